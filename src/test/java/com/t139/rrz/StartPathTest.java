/*
 * Follows the app's start path: SplashActivity opened by the launcher Intent, then the guide
 * (WelcomeActivity) on a first start, or MainActivity on a later one. launch() builds the splash,
 * waits for the screen it starts and returns that Intent; the tests build the next screen from it.
 * Every test begins as a first start because setUp resets the app's saved state.
 */
package com.t139.rrz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lidroid.xutils.util.AppInfoUtils;
import com.t139.kz.R;
import com.t139.rrz.utils.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher Intent through SplashActivity, the guide on a first start, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /** Starts SplashActivity as the launcher does; it waits 2 s on its own thread and starts the next screen. */
    private static Intent launch() {
        // The Intent comes from the package manager's launch entry for "com.t139.kz", so the
        // splash receives what a launcher would send.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.t139.kz");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // waitFor sleeps and advances the looper clock in steps, which covers the splash's 2 s
        // delay inside its roughly 5 s limit.
        assertTrue(TestBackend.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private static void assertOpens(Class<? extends Activity> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void firstStartShowsGuideWhoseStartOpensMainThenNextStartSkipsIt() {
        Intent guideIntent = launch();
        assertOpens(WelcomeActivity.class, guideIntent);

        WelcomeActivity guide = Robolectric.buildActivity(WelcomeActivity.class, guideIntent).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.guidePagers);
        assertEquals(5, pager.getAdapter().getCount());
        // The pager is moved to its last page; the loop then scans every page view the pager keeps
        // attached and takes the one whose start button is visible.
        pager.setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        View start = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.adapter_guide_button);
            if (button.getVisibility() == View.VISIBLE) {
                start = button;
            }
        }
        start.performClick();
        assertOpens(MainActivity.class, shadowOf(guide).getNextStartedActivity());
        assertTrue(guide.isFinishing());

        // State saved by the guide's start button persists within this test, so a second launch
        // skips the guide.
        assertOpens(MainActivity.class, launch());
    }

    @Test
    public void laterStartRestoresTheCachedUser() {
        String uid = TestBackend.loggedIn("13800000001", "123456").getUid();
        // Clearing the user means only the splash's restore from cache can set it again; storing
        // the current version code marks this as a later start, so the guide is skipped.
        MainApplication.userinfo = null;
        PreferenceManager.setVersionCode(AppInfoUtils.getVersionCode());

        assertOpens(MainActivity.class, launch());
        assertEquals(uid, MainApplication.userinfo.getUid());
    }
}

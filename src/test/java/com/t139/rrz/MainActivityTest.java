/*
 * Exercises MainActivity's five-tab layout, its login gating, and the setup a logged-in user
 * triggers: the push tag, the gift dialog and the update prompt. start builds the activity and
 * caches the pager and the tab strip, so each test calls it before touching either. Tab changes
 * are also driven by messages broadcast through AppModule, and the pager position is the observed
 * outcome.
 */
package com.t139.rrz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.msg.AppModule;
import com.t139.kz.R;
import com.t139.oprate.ACache;
import com.t139.rrz.ui.WxnsDialog;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** MainActivity's five tabs, the login prompt, and what a logged-in user gets. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private ViewPager pager;
    private ViewGroup tabs;

    @Before
    public void setUp() {
        TestBackend.start();
        // shareMode is static and outlives a test. Setting it to -1 lets the logged-out test wait
        // for the activity to set it to 1.
        MainApplication.shareMode = -1;
    }

    private void start() {
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        pager = (ViewPager) main.findViewById(R.id.pager);
        // The indicator's first child holds one view per tab, indexed the same way as the pager
        // pages.
        tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.indicator)).getChildAt(0);
    }

    /**
     * Counts every WxnsDialog shown since the test began, so a second showing of the gift would
     * show up as 2.
     */
    private long giftDialogs() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof WxnsDialog).count();
    }

    /**
     * True only when the latest alert dialog's title is the update-available string; false when no
     * alert has been shown.
     */
    private boolean updateOffered() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && main.getString(com.lidroid.xutils.R.string.newUpdateAvailable)
                .equals(String.valueOf(shadowOf(dialog).getTitle()));
    }

    @Test
    public void loggedOutUserSeesFiveTabsAndIsAskedToLogInForThree() {
        start();
        String[] titles = {"\u6587\u7ae0", "\u6536\u5165", "\u6536\u5f92", "\u7b7e\u5230", "\u6211\u7684"};
        assertEquals(titles.length, tabs.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        assertEquals(0, pager.getCurrentItem());
        // Tabs 1 to 3 need a login: each click opens LoginSelectActivity and leaves the pager on
        // page 0. Tab 4 switches without asking.
        for (int i = 1; i <= 3; i++) {
            tabs.getChildAt(i).performClick();
            assertEquals(LoginSelectActivity.class.getName(), TestBackend.nextStarted());
            assertEquals(0, pager.getCurrentItem());
        }
        tabs.getChildAt(4).performClick();
        assertEquals(4, pager.getCurrentItem());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Waits for the activity to move shareMode from the -1 set in setUp to 1.
        assertTrue(TestBackend.waitFor(() -> MainApplication.shareMode == 1));
        assertEquals(0, giftDialogs());
        assertEquals(Collections.emptySet(), JPushInterface.getTags(app));
        // The update file offers the app's own version: no dialog however long one waits.
        assertFalse(TestBackend.waitFor(this::updateOffered));
    }

    @Test
    public void loggedInUserOpensOnIncomeWithPushTagGiftAndOfferedUpdate() {
        String uid = TestBackend.loggedIn("13800000001", "123456").getUid();
        // The backend offers an update before start, so the activity sees it on launch.
        TestBackend.offerUpdate(2);
        start();

        // A logged-in start opens on the income page, index 1, with its tab selected.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());
        // The push tag is a fixed prefix followed by the uid.
        assertEquals(Collections.singleton("wangzhuan_" + uid), JPushInterface.getTags(app));
        assertEquals(1, giftDialogs());
        assertTrue(TestBackend.waitFor(this::updateOffered));
        // schemeOf reports which scheme the update file was fetched with.
        assertEquals("https", TestBackend.schemeOf("server.example/wangzhuan/update"));
    }

    @Test
    public void messagesSwitchTabsAndLoginBringsTheGiftOncePerDay() {
        start();
        String uid = TestBackend.loggedIn("13800000002", "222222").getUid();
        // Message 4097, sent while the activity is already running after a login, moves the pager
        // to page 1 and shows the gift once.
        AppModule.instace().broadcast(app, 4097, null);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, giftDialogs());
        assertEquals(Collections.singleton("wangzhuan_" + uid), JPushInterface.getTags(app));

        // The gift pick marks the day under the uid; a later login message shows no second dialog.
        ACache.get(app).put(uid, "1", 3600 * 24);
        // Message 4100 with payload 4 selects page 4, so the next 4097 produces a visible page
        // change.
        AppModule.instace().broadcast(app, 4100, 4);
        assertEquals(4, pager.getCurrentItem());
        AppModule.instace().broadcast(app, 4097, null);
        assertEquals(1, pager.getCurrentItem());
        // The count is still 1 because the day mark stored under the uid holds back a second gift.
        assertEquals(1, giftDialogs());

        // Messages 4101 and 4102 also carry the page index, and 4102 shows a toast as well.
        AppModule.instace().broadcast(app, 4101, 2);
        assertEquals(2, pager.getCurrentItem());
        AppModule.instace().broadcast(app, 4102, 0);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("\u5206\u4eab\u6587\u7ae0\u83b7\u5f97\u6536\u76ca", ShadowToast.getTextOfLatestToast());
    }
}

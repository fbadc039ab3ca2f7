/*
 * Robolectric tests of MineFragment hosted alone through TestBackend.host, with the backend
 * started fresh before each test. When logged out, the login row shows and protected links either
 * start LoginSelectActivity or first ask in a dialog; when logged in, the user's name and phone
 * show and the same links open their screens. Other tests cover logout through a confirm dialog,
 * which clears the user and its cache entry and broadcasts 4099, the 4097 and 4098 broadcasts that
 * redraw the view, and the cache-clear dialog. The click and confirm helpers both call waitFor(()
 * -> true) before the result is read.
 */
package com.t139.rrz.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.msg.AppModule;
import com.t139.kz.R;
import com.t139.oprate.ACache;
import com.t139.rrz.CustomServiceActivity;
import com.t139.rrz.LoginSelectActivity;
import com.t139.rrz.MainApplication;
import com.t139.rrz.MyCodeActivity;
import com.t139.rrz.MyrewardActivity;
import com.t139.rrz.TestBackend;
import com.t139.rrz.WebviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The mine tab, hosted alone in an activity. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private FragmentActivity activity;
    private MineFragment fragment;

    @Before
    public void setUp() {
        TestBackend.start();
    }

    private void show() {
        // Each call makes a new fragment and host activity, so the fields always point at the
        // latest show.
        fragment = new MineFragment();
        activity = TestBackend.host(fragment);
    }

    private View view(int id) {
        return fragment.getView().findViewById(id);
    }

    private String text(int id) {
        return TestBackend.text(fragment.getView(), id);
    }

    private Intent click(int id) {
        view(id).performClick();
        TestBackend.waitFor(() -> true);
        // Returns null when the click started no activity, as for the links that open a dialog
        // first.
        return shadowOf(activity).getNextStartedActivity();
    }

    private String dialogText() {
        // The latest dialog's text1 holds the question being asked.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text1)).getText().toString();
    }

    private void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // right_btn is the button pressed to agree to the dialog.
        dialog.findViewById(R.id.right_btn).performClick();
        TestBackend.waitFor(() -> true);
    }

    @Test
    public void loggedOutShowsLoginRowAndLinksAskToLogIn() {
        show();
        assertEquals(View.VISIBLE, view(R.id.frag_tab_i_rl_not_login).getVisibility());
        assertEquals(View.GONE, view(R.id.frag_tab_i_rl_is_login).getVisibility());
        assertEquals(View.GONE, view(R.id.logout_zhuxiao).getVisibility());

        Intent login = click(R.id.frag_tab_i_btn_to_login);
        assertEquals(LoginSelectActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is started with an index extra of 4.
        assertEquals(4, login.getIntExtra("index", 0));

        // For reward and myreward while logged out, nothing starts at once, a login_regist dialog
        // appears, and confirming it starts LoginSelectActivity.
        for (int id : new int[]{R.id.frag_tab_i_btn_reward, R.id.frag_tab_i_btn_myreward}) {
            assertNull(click(id));
            assertEquals(activity.getString(R.string.login_regist), dialogText());
            confirm();
            assertEquals(LoginSelectActivity.class.getName(), TestBackend.nextStarted());
        }
        // Opinion goes straight to the login screen without a dialog.
        assertEquals(LoginSelectActivity.class.getName(),
                click(R.id.frag_tab_i_btn_opinion).getComponent().getClassName());

        Intent notice = click(R.id.frag_tab_i_btn_msg);
        assertEquals(WebviewActivity.class.getName(), notice.getComponent().getClassName());
        // The web links are checked only by how their url extra ends or what it contains.
        assertTrue(notice.getStringExtra("url").endsWith("notice.php?dataType=0"));
        assertTrue(click(R.id.frag_tab_i_btn_earn_method).getStringExtra("url").contains("gl.php"));
        assertTrue(click(R.id.frag_tab_i_btn_about).getStringExtra("url").contains("about.php"));
    }

    @Test
    public void loggedInShowsUserMarkAndOpensPointsRewardsAndMessages() {
        TestBackend.loggedIn("13800000001", "123456");
        show();
        View mark = view(R.id.frag_tab_i_new_service);
        // The mark appears only after the user data loads, so it is waited for; after the service
        // screen is opened it must be GONE.
        assertTrue(TestBackend.waitFor(() -> mark.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, view(R.id.frag_tab_i_rl_is_login).getVisibility());
        assertEquals("Lily", text(R.id.frag_tab_i_tv_nickname));
        assertEquals("13800000001", text(R.id.frag_tab_i_tv_phone));
        assertEquals(View.VISIBLE, view(R.id.logout_zhuxiao).getVisibility());

        assertEquals(MyCodeActivity.class.getName(), click(R.id.frag_tab_i_btn_reward).getComponent().getClassName());
        assertEquals(MyrewardActivity.class.getName(),
                click(R.id.frag_tab_i_btn_myreward).getComponent().getClassName());
        assertEquals(CustomServiceActivity.class.getName(),
                click(R.id.frag_tab_i_btn_opinion).getComponent().getClassName());
        assertEquals(View.GONE, mark.getVisibility());

        // 4098 redraws the name: a user without a nickname shows the "not set" text.
        MainApplication.userinfo.setNickName("");
        AppModule.instace().broadcast(activity, 4098, null);
        assertEquals("未设置昵称", text(R.id.frag_tab_i_tv_nickname));
    }

    @Test
    public void logoutClearsUserAndBroadcasts4099AndLoginRedraws() {
        TestBackend.loggedIn("13800000001", "123456");
        show();
        List<Integer> heard = new ArrayList<>();
        // The listener records every message code broadcast while the logout runs.
        AppModule.instace().RegisterMsg((context, what, obj) -> {
            heard.add(what);
            return false;
        });

        click(R.id.logout_zhuxiao);
        assertEquals(activity.getString(R.string.loginoff), dialogText());
        confirm();
        // Logout must clear both the in-memory userinfo and the "userinfo" entry in ACache.
        assertNull(MainApplication.userinfo);
        assertNull(ACache.get(activity).getAsObject("userinfo"));
        assertTrue(heard.contains(4099));
        assertEquals(View.VISIBLE, view(R.id.frag_tab_i_rl_not_login).getVisibility());
        assertEquals(View.GONE, view(R.id.logout_zhuxiao).getVisibility());

        // A login elsewhere (4097) brings the user back.
        TestBackend.loggedIn("13800000001", "123456");
        // Storing a login and broadcasting 4097 must switch the tab back to the logged-in row
        // without rebuilding the fragment.
        AppModule.instace().broadcast(activity, 4097, null);
        assertEquals(View.VISIBLE, view(R.id.frag_tab_i_rl_is_login).getVisibility());
    }

    @Test
    public void clearCacheAsksFirst() {
        // Cache clearing works while logged out; the toast appears only after the dialog is
        // confirmed.
        show();
        click(R.id.frag_tab_i_btn_cache_clear);
        assertEquals(activity.getString(R.string.clear_cache), dialogText());
        confirm();
        assertEquals("清除缓存", ShadowToast.getTextOfLatestToast());
    }
}

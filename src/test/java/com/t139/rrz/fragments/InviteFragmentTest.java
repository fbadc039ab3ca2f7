/*
 * Robolectric tests of InviteFragment hosted in a FragmentActivity through TestBackend.host. The
 * first test logs in after the fragment is shown and sends the login message 4097 to handleMessage
 * so the invite figures load. It then drives the share popup through copy-link, QQ and both WeChat
 * choices, before and after the WeChat package is installed, and finally opens the invited-people
 * list. The second test starts with the network down and checks that a moments share leaves no
 * progress dialog showing. Each test sets root before text or share reads it.
 */
package com.t139.rrz.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.PopupWindow;

import com.t139.kz.R;
import com.t139.rrz.TestBackend;
import com.t139.rrz.YQPersonActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteFragmentTest {

    /**
     * The application is where popups, the clipboard and started activities are looked up.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private View root;

    @Before
    public void setUp() {
        TestBackend.start();
    }

    private String text(int id) {
        return TestBackend.text(root, id);
    }

    /** Opens the share popup and taps one of its choices. */
    private void share(int choice) {
        root.findViewById(R.id.zzfx_btn).performClick();
        // Waiting for the popup to close after the tap means the next share call finds a fresh
        // popup as the latest one.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(choice).performClick();
        TestBackend.waitFor(() -> !popup.isShowing());
    }

    @Test
    public void loadsAfterLoginSharesAndOpensInvitedPeople() {
        InviteFragment fragment = new InviteFragment();
        FragmentActivity activity = TestBackend.host(fragment);
        root = fragment.getView();

        // Opened logged out; the login message (4097) loads the user's invite figures.
        TestBackend.loggedIn("13800000001", "123456");
        fragment.handleMessage(activity, 4097, null);
        assertTrue(TestBackend.waitFor(() -> "2人".equals(text(R.id.frag_tab_invite_tv_invite_friend_count))));
        assertEquals("注册码:10001", text(R.id.uid_tv));
        assertEquals("￥1.7", text(R.id.frag_tab_invite_tv_total_dividend_price));

        share(R.id.copy_link_rly);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link carries the same uid, 10001, that uid_tv shows.
        assertEquals("http://api.app.example/invite.php?uid=10001",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制到剪切板", ShadowToast.getTextOfLatestToast());

        share(R.id.share_qq);
        // With neither the QQ nor the WeChat package installed, each share only shows a toast.
        assertEquals("您没有安装qq客户端", ShadowToast.getTextOfLatestToast());
        share(R.id.share_wechat_circle);
        assertEquals("您没有安装微信客户端", ShadowToast.getTextOfLatestToast());

        TestBackend.install("com.tencent.mm");
        share(R.id.share_wechat_circle);
        Intent circle = shadowOf(app).getNextStartedActivity();
        // Once com.tencent.mm is installed, the moments share starts an intent aimed at that
        // package with scene 1; the default of -1 makes a missing extra fail the check.
        assertEquals("com.tencent.mm", circle.getPackage());
        assertEquals(1, circle.getIntExtra("wxapi_sendmessagetowx_req_scene", -1));
        share(R.id.share_wechat);
        // The plain WeChat intent can be started later, so the test waits for one to be queued
        // before reading its scene, which must be 0.
        assertTrue(TestBackend.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(0, shadowOf(app).getNextStartedActivity().getIntExtra("wxapi_sendmessagetowx_req_scene", -1));

        root.findViewById(R.id.frag_tab_invite_btn_viewall).performClick();
        assertEquals(YQPersonActivity.class.getName(), TestBackend.nextStarted());
    }

    @Test
    public void momentsShareAfterAFailedLoadDropsItsSpinner() {
        TestBackend.loggedIn("13800000001", "123456");
        TestBackend.networkDown();
        InviteFragment fragment = new InviteFragment();
        TestBackend.host(fragment);
        root = fragment.getView();
        // The failed load of the invite figures shows the server-connection toast.
        assertTrue(TestBackend.toastIs("服务器连接异常,请稍后重试!"));

        share(R.id.share_wechat_circle);
        // The moments share opens a ProgressDialog, which must still be dismissed even though the
        // earlier load failed.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof ProgressDialog);
        assertTrue(TestBackend.waitFor(() -> !spinner.isShowing()));
    }
}

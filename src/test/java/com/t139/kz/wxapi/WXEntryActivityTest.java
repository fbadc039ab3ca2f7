/*
 * Drives WeChat login and WeChat replies under Robolectric. LoginSelectActivity sends an
 * authorisation request to the WeChat package. WXEntryActivity is then opened with a reply Intent
 * built the way the SDK writes one. For a login code it logs the user in; for cancelled, refused
 * and share replies it shows a toast and closes. Each test first starts TestBackend and marks
 * WeChat as installed.
 */
package com.t139.kz.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.t139.kz.R;
import com.t139.oprate.ACache;
import com.t139.rrz.LoginSelectActivity;
import com.t139.rrz.MainApplication;
import com.t139.rrz.TestBackend;
import com.t139.rrz.beans.UserInfo;
import com.t139.rrz.utils.PreferenceManager;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** WeChat login: LoginSelectActivity asks WeChat, WeChat's reply opens WXEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestBackend.start();
        MainApplication.loginType = 1;
        // Without this package, the WeChat button ends in a toast instead of a request, as
        // AccountScreensTest checks.
        TestBackend.install("com.tencent.mm");
    }

    /** WeChat's reply as the SDK writes it into the Intent that opens WXEntryActivity. */
    private Intent replyIntent(BaseResp resp, int errCode) {
        // errCode is set before toBundle so that it is written into the extras along with the rest
        // of the response.
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        return new Intent(app, WXEntryActivity.class).putExtras(extras);
    }

    private WXEntryActivity reply(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // setup() takes the Activity through create, start and resume, with the reply as its
        // launch Intent.
        return Robolectric.buildActivity(WXEntryActivity.class, replyIntent(resp, errCode)).setup().get();
    }

    @Test
    public void weChatLoginAsksWeChatThenItsCodeLogsTheUserIn() {
        LoginSelectActivity select = Robolectric.buildActivity(LoginSelectActivity.class).setup().get();
        select.findViewById(R.id.wx).performClick();
        // The progress dialog comes up asynchronously after the click, hence the wait.
        assertTrue(TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        assertTrue(TestBackend.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getPackage());
        assertEquals("snsapi_userinfo", toWeChat.getStringExtra("wxapi_sendauth_req_scope"));
        // The dialog closes once the request has gone to WeChat.
        assertTrue(TestBackend.waitFor(() -> !progress.isShowing()));

        // The backend exchanges the reply's code for user 10004, and the login is complete when
        // the entry screen finishes.
        WXEntryActivity entry = reply(BaseResp.ErrCode.ERR_OK, "wxcode-1");
        assertTrue(TestBackend.waitFor(entry::isFinishing));
        assertEquals("10004", MainApplication.userinfo.getUid());
        assertEquals("13800000004", PreferenceManager.getUserName());
        // A WeChat login saves the account's phone number but an empty password.
        assertEquals("", PreferenceManager.getPassword());
        UserInfo cached = (UserInfo) ACache.get(app).getAsObject("userinfo");
        assertEquals(MainApplication.userinfo.getToken(), cached.getToken());
        assertTrue(select.isFinishing());
        // The weixinLogin request went over https.
        assertEquals("https", TestBackend.schemeOf("service.example/api.php?ac=weixinLogin"));
    }

    @Test
    public void cancelledReplyShowsItsMessageAndCloses() {
        WXEntryActivity entry = reply(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        // The toast is already there when setup returns, so no wait is needed.
        assertEquals("取消分享", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        assertNull(MainApplication.userinfo);
    }

    @Test
    public void shareResultsAndRefusalsCloseAndALaterReplyIsHandled() {
        Intent shared = replyIntent(new SendMessageToWX.Resp(), BaseResp.ErrCode.ERR_OK);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, shared).setup().get();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());

        // Error code -4 also closes the screen, and no login follows.
        assertTrue(reply(-4, null).isFinishing()); // a refused login

        // The open callback screen gets WeChat's next reply as a new Intent.
        ActivityController<WXEntryActivity> open =
                Robolectric.buildActivity(WXEntryActivity.class, new Intent(app, WXEntryActivity.class)).setup();
        // Opened with no reply extras, the screen stays open.
        assertFalse(open.get().isFinishing());
        // newIntent hands the reply to the running Activity, which handles it like a launch reply:
        // the same toast, then it closes.
        open.newIntent(replyIntent(new SendAuth.Resp(), BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("取消分享", ShadowToast.getTextOfLatestToast());
        assertTrue(open.get().isFinishing());
    }
}

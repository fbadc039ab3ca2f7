/*
 * Covers NewsActivity: loading an article from a NewsBean in its Intent, the notice bar, copying
 * the link, back navigation inside the WebView, the page's refresh call, and the timed reading
 * reward. It also covers sharing through the popup, with and without a login and with and without
 * the WeChat and QQ apps installed. openArticle builds the activity from a fixed bean and keeps
 * the controller, so tearDown can pause, stop and destroy it. Checks read the shadow WebView, the
 * latest toast or dialog, and the queues of started Intents. Waits go through TestBackend.waitFor
 * because backend answers arrive asynchronously.
 */
package com.t139.rrz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.t139.kz.R;
import com.t139.rrz.beans.NewsBean;
import com.t139.rrz.ui.CommonDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/** Reading an article and sharing it (SharePopupWindow with WXShareHandler and QQShareHandler). */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    /**
     * The bean's link, with 0 in the last path segment; the logged-out share test expects the uid
     * there after login.
     */
    private static final String LINK = "http://news.app.example/a/102-0.html";

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<NewsActivity> controller;
    private NewsActivity activity;

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /** Pausing stops the reading timer, so no reward request outlives the test. */
    @After
    public void tearDown() {
        // The controller is null when a test failed before building the activity.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private void openArticle() {
        // Id, title, picture and link are the fields that later assertions read back; the title
        // and link both appear in the QQ share text.
        NewsBean bean = new NewsBean();
        bean.setId("102");
        bean.setTitle("Tech story 2");
        bean.setPic("http://img.app.example/img/news3.png");
        bean.setLinkUrl(LINK);
        controller = Robolectric.buildActivity(NewsActivity.class,
                new Intent(app, NewsActivity.class).putExtra("newsbean", bean)).setup();
        activity = controller.get();
    }

    /**
     * Reads the reward text from a toast's custom view. It returns null for no toast, a toast
     * without a view, or a view without vcoin_content, which lets the reward loop poll past plain
     * text toasts.
     */
    private static String vcoinText(Toast toast) {
        TextView text = toast == null || toast.getView() == null ? null
                : (TextView) toast.getView().findViewById(R.id.vcoin_content);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void readsTheArticleWithNoticeCopyRefreshBackAndReward() {
        TestBackend.loggedIn("13800000001", "123456");
        openArticle();
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webview));
        // The WebView first loads the bean's link exactly as given.
        assertEquals(LINK, web.getLastLoadedUrl());

        TextView notice = (TextView) activity.findViewById(R.id.notice_text);
        // The notice text comes from the backend, so it is polled.
        assertTrue(TestBackend.waitFor(
                () -> "New: earn points by reading articles every day.".equals(notice.getText().toString())));
        activity.findViewById(R.id.notice_bar).performClick();
        assertEquals("http://news.app.example/notice.html", web.getLastLoadedUrl());

        // copyLink copies the page currently shown; after the notice click that is the notice URL,
        // not the article.
        activity.copyLink();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://news.app.example/notice.html", clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("复制到剪切板", ShadowToast.getTextOfLatestToast());

        // Two history entries give the WebView a page to go back to, so back is handled by goBack
        // and returns true instead of closing the screen.
        web.pushEntryToHistory(LINK);
        web.pushEntryToHistory("http://news.app.example/notice.html");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, web.getGoBackInvocations());

        // the page's refresh call shows the backend's answer; confirming restarts the app
        ((NewsActivity.WebAppInterface) web.getJavascriptInterface("commInterface")).refresh();
        // refresh is called as the page's JavaScript would call it, through the interface
        // registered as commInterface, and the backend's answer shows as an alert.
        assertTrue(TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Your account is up to date"));
        // Confirming kills the process and starts SplashActivity through the application, which is
        // why the application's shadow queue is read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(TestBackend.waitFor(() -> ShadowProcess.wasKilled(Process.myPid())));
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the reading reward comes 15 to 25 s after opening
        for (int i = 0; i < 7 && vcoinText(ShadowToast.getLatestToast()) == null; i++) {
            TestBackend.waitFor(() -> vcoinText(ShadowToast.getLatestToast()) != null);
        }
        assertEquals("+10 points for reading", vcoinText(ShadowToast.getLatestToast()));
        // leaving and coming back after the reward starts no new timer
        controller.pause().resume();
        // myThread is read reflectively. Once the reward has been paid, a dead thread after resume
        // shows that no new timer was started.
        assertFalse(ReflectionHelpers.<Thread>getField(activity, "myThread").isAlive());
    }

    /** Opened with no article in its Intent, the screen still pauses and resumes. */
    @Test
    public void withoutAnArticlePausesAndResumes() {
        // The Intent carries no newsbean extra; the test only needs the lifecycle to run without
        // the screen finishing.
        controller = Robolectric.buildActivity(NewsActivity.class, new Intent(app, NewsActivity.class)).setup();
        controller.pause().resume();
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void loggedOutShareAsksToLogIn() {
        openArticle();
        // Logged out, the share button shows a CommonDialog asking the user to log in instead of
        // the share popup.
        activity.findViewById(R.id.right_btn).performClick();
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.login_regist), ((TextView) dialog.findViewById(R.id.text1)).getText());
        dialog.findViewById(R.id.right_btn).performClick();
        assertEquals(LoginSelectActivity.class.getName(), TestBackend.nextStarted());
        assertFalse(activity.isFinishing());
        // back from logging in, the page reloads with the user's id
        String uid = TestBackend.loggedIn("13800000001", "123456").getUid();
        // Delivering RESULT_OK for the login screen makes the page reload with the uid in place of
        // 0.
        shadowOf(activity).receiveResult(new Intent(activity, LoginSelectActivity.class), Activity.RESULT_OK, null);
        assertEquals("http://news.app.example/a/102-" + uid + ".html",
                shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * Opens the share popup anew on each call, since a choice closes it, and returns the requested
     * button from its content.
     */
    private View shareButton(int id) {
        activity.findViewById(R.id.right_btn).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(id);
    }

    /**
     * Polls the application's started-activity queue, because the share handlers start the other
     * apps from there. The one-element array lets the lambda keep the first Intent it dequeues, so
     * that Intent is not lost between polls.
     */
    private Intent nextStarted() {
        final Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }

    @Test
    public void sharesToWeChatAndQqOrSaysTheyAreMissing() {
        TestBackend.loggedIn("13800000001", "123456");
        openArticle();
        View friend = shareButton(R.id.share_wechat);
        // The tips text is in the popup's own view tree and is reached through the button's root
        // view.
        TextView tips = (TextView) friend.getRootView().findViewById(R.id.tips_tv);
        assertTrue(TestBackend.waitFor(() -> "Share to WeChat Moments for the best reward.".equals(tips.getText().toString())));
        friend.performClick();
        // Without the packages installed, each share target only shows a toast.
        assertTrue(TestBackend.toastIs("您没有安装微信客户端"));
        shareButton(R.id.share_qzone).performClick();
        assertTrue(TestBackend.toastIs("您没有安装qq客户端"));

        // Installing both packages makes the following taps start those apps instead.
        TestBackend.install("com.tencent.mm");
        TestBackend.install("com.tencent.mobileqq");
        shareButton(R.id.share_wechat_circle).performClick();
        Intent wx = nextStarted();
        assertEquals("com.tencent.mm", wx.getPackage());
        // The moments button sends scene 1 and the article link as the web page URL.
        assertEquals(1, wx.getIntExtra("wxapi_sendmessagetowx_req_scene", -1));
        assertEquals(LINK, wx.getStringExtra("wxapi_webpageobject_url"));

        shareButton(R.id.share_qq).performClick();
        Intent qq = nextStarted();
        assertEquals("com.tencent.mobileqq", qq.getPackage());
        // The QQ share is plain text: the title, a newline, then the link.
        assertEquals("Tech story 2\n" + LINK, qq.getStringExtra(Intent.EXTRA_TEXT));
    }
}

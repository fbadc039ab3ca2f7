/*
 * Exercises the login choice, phone login and password reset screens against TestBackend. The
 * tests click buttons, then read toasts, dialogs, started Activities, saved preferences and the
 * cached user. They wait with TestBackend.waitFor wherever a backend reply decides the outcome.
 * Field checks made on the screen give their toast at once. Backend refusals, such as a wrong
 * password or an unregistered number, are checked with toastIs.
 */
package com.t139.rrz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.t139.rrz.TestBackend.nextStarted;
import static com.t139.rrz.TestBackend.toastIs;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.t139.kz.R;
import com.t139.oprate.ACache;
import com.t139.rrz.beans.UserInfo;
import com.t139.rrz.utils.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login choice, phone login and password reset. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * The registered account: password 123456 logs it in as uid 10001, and the reset test changes
     * that password to 654321.
     */
    private static final String PHONE = "13800000001";

    @Before
    public void setUp() {
        TestBackend.start();
        MainApplication.loginType = 1;
    }

    @Test
    public void loginChoiceShowsHelpOpensPhoneLoginAndTellsWeChatIsMissing() {
        LoginSelectActivity select = Robolectric.buildActivity(LoginSelectActivity.class).setup().get();
        TextView kefu = select.findViewById(R.id.kefu);
        // The help text arrives from the backend after the screen is set up.
        assertTrue(TestBackend.waitFor(() -> kefu.getText().toString().startsWith("Need help? Leave us")));

        select.findViewById(R.id.phone).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted());

        select.findViewById(R.id.wx).performClick();
        assertTrue(TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        Dialog progress = ShadowDialog.getLatestDialog();
        // WeChat is not installed in this test, so the attempt ends in a toast, the dialog is
        // dismissed and no Activity is started.
        assertTrue(toastIs("\u60a8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef"));
        assertFalse(progress.isShowing());
        assertEquals(null, nextStarted());
    }

    @Test
    public void phoneLoginChecksFieldsRefusesAWrongPasswordAndLinksToReset() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.act_login_edt_phone);
        EditText pwd = login.findViewById(R.id.act_login_edt_pwd);
        phone.setText("");
        pwd.setText("");
        login.findViewById(R.id.act_login_but_submit).performClick();
        // An empty phone number is refused before any request is made, so no progress dialog
        // appears.
        assertEquals("\u8bf7\u8f93\u5165\u624b\u673a\u53f7", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());
        phone.setText(PHONE);
        login.findViewById(R.id.act_login_but_submit).performClick();
        assertEquals("\u8bf7\u8f93\u5165\u5bc6\u7801", ShadowToast.getTextOfLatestToast());

        pwd.setText("654321");
        login.findViewById(R.id.act_login_but_submit).performClick();
        // The backend refuses the wrong password; the user stays logged out and the screen stays
        // open.
        assertTrue(toastIs("Wrong password"));
        assertEquals(null, MainApplication.userinfo);
        assertFalse(login.isFinishing());

        login.findViewById(R.id.to_reset_pwd_tv).performClick();
        Intent reset = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        // LoginActivity passes tag 1 when it opens the reset screen.
        assertEquals(1, reset.getIntExtra("tag", 0));
    }

    @Test
    public void phoneLoginKeepsTheUserAndClosesTheLoginScreens() {
        // The choice screen is built first so the test can see that a successful login closes it
        // too.
        LoginSelectActivity select = Robolectric.buildActivity(LoginSelectActivity.class).setup().get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.act_login_edt_phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.act_login_edt_pwd)).setText("123456");
        login.findViewById(R.id.act_login_but_submit).performClick();

        assertTrue(TestBackend.waitFor(login::isFinishing));
        assertEquals("10001", MainApplication.userinfo.getUid());
        assertEquals(PHONE, PreferenceManager.getUserName());
        // Phone login stores the entered password, unlike WeChat login, which stores an empty one.
        assertEquals("123456", PreferenceManager.getPassword());
        UserInfo cached = (UserInfo) ACache.get(login).getAsObject("userinfo");
        assertEquals(MainApplication.userinfo.getToken(), cached.getToken());
        assertTrue(select.isFinishing());
        assertEquals("https", TestBackend.schemeOf("api.app.example/api.php?ac=dologin"));
    }

    @Test
    public void resetCodeRequestStartsTheCountdownOrSaysWhyNot() {
        ForgetPasswordActivity reset = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        EditText phone = reset.findViewById(R.id.act_reset_password_edt_phone);
        Button code = reset.findViewById(R.id.act_reset_password_btn_code);
        code.performClick();
        // Each click below tries one more case: an empty phone number, an unregistered number, a
        // network failure, and finally the registered number.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        phone.setText("13900000009");
        code.performClick();
        assertTrue(toastIs("该手机没有注册"));

        TestBackend.networkDown();
        code.performClick();
        assertTrue(toastIs("验证码获取失败"));
        // networkUp restores requests so the last click can succeed.
        TestBackend.networkUp();

        phone.setText(PHONE);
        code.performClick();
        assertTrue(toastIs("验证码发送成功"));
        // A successful request turns the button into a seconds countdown and makes it unclickable.
        assertTrue(code.getText().toString().matches("\\d+秒后可重新获取"));
        assertFalse(code.isClickable());
        // TestBackend records the code it sent to the number.
        assertTrue(TestBackend.sentCode(PHONE) != null);
    }

    @Test
    public void resetChecksFieldsInOrderThenTheNewPasswordLogsIn() {
        ForgetPasswordActivity reset = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        int[] fields = {R.id.act_reset_password_edt_phone, R.id.act_reset_password_edt_code,
                R.id.act_reset_password_edt_pwd, R.id.act_reset_password_edt_pwds};
        // Pairs of rows: the four field values to enter, then the toast expected on submit. The
        // checks run in field order, then the two passwords must match, then the length rule,
        // which the five-character 12345 fails.
        String[][] steps = {
                {"", "", "", ""}, {"请输入手机号"},
                {PHONE, "", "", ""}, {"请输入验证码"},
                {PHONE, "1", "", ""}, {"请输入新密码"},
                {PHONE, "1", "12345", ""}, {"请输入确认密码"},
                {PHONE, "1", "12345", "12346"}, {"两次密码输入不一致"},
                {PHONE, "1", "12345", "12345"}, {"密码长度为6~20位"}};
        // Steps by 2, so i indexes an input row and i + 1 its expected toast.
        for (int i = 0; i < steps.length; i += 2) {
            for (int f = 0; f < fields.length; f++) {
                ((EditText) reset.findViewById(fields[f])).setText(steps[i][f]);
            }
            reset.findViewById(R.id.act_reset_password_btn_resetpwd).performClick();
            assertEquals(steps[i + 1][0], ShadowToast.getTextOfLatestToast());
        }

        // A real code is needed now; the screen's own check only requires the code field to be
        // non-empty, which is why "1" passed above.
        reset.findViewById(R.id.act_reset_password_btn_code).performClick();
        assertTrue(TestBackend.waitFor(() -> TestBackend.sentCode(PHONE) != null));
        ((EditText) reset.findViewById(fields[1])).setText(TestBackend.sentCode(PHONE));
        ((EditText) reset.findViewById(fields[2])).setText("654321");
        ((EditText) reset.findViewById(fields[3])).setText("654321");
        reset.findViewById(R.id.act_reset_password_btn_resetpwd).performClick();

        // After a successful reset the screen finishes and the login choice screen is started.
        assertTrue(toastIs("重置于密码成功"));
        assertTrue(reset.isFinishing());
        assertEquals(LoginSelectActivity.class.getName(), nextStarted());
        assertEquals("https", TestBackend.schemeOf("api.app.example/api.php?ac=changPasswd"));
        // The same account now logs in with the new password.
        assertEquals("10001", TestBackend.loggedIn(PHONE, "654321").getUid());
    }
}

/*
 * Drives the withdrawal screens against the TestBackend server: the QR share to WeChat on
 * FocusActivity, the fixed first withdrawal on FirtsTxActivity, the field checks and submission on
 * TxActivity, and the TxRecordActivity list. Each test logs in as one of the seeded phone numbers.
 * loggedInWithTxInfo also fetches the user's MzUserInfo into MainApplication.txUserInfo before the
 * screens that use it are built. submit clears the toasts, clicks submit and waits for the next
 * toast, so each step of the form is checked by its message; a successful withdrawal also changes
 * what the records screen lists later in the same test.
 */
package com.t139.rrz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.t139.rrz.TestBackend.nextStarted;
import static com.t139.rrz.TestBackend.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.t139.kz.R;
import com.t139.rrz.beans.MzUserInfo;
import com.t139.rrz.beans.UserInfo;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

/** The withdrawal screens (FocusActivity, FirtsTxActivity, TxActivity) and the withdrawal records. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawJobsTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /** Logs in and keeps the user's withdrawal state as the income tab's withdraw button does. */
    private static void loggedInWithTxInfo(String phone, String password) {
        UserInfo user = TestBackend.loggedIn(phone, password);
        // Cleared first so the wait below ends only on this fetch;
        // firstWithdrawalIsRefusedBelowItsAmountElseDone logs in twice, and the second fetch must
        // not be mistaken for the first.
        MainApplication.txUserInfo = null;
        BaseRequestCallBack<MzUserInfo> callBack = new BaseRequestCallBack<>();
        // doFail does nothing, so a failed fetch leaves txUserInfo null and the assertTrue after
        // waitFor fails the test.
        callBack.init(new CommonMyRequestCallBack<MzUserInfo>() {
            public void doSuccess(MzUserInfo info) {
                MainApplication.txUserInfo = info;
            }

            public void doFail() {
            }
        }, null, MzUserInfo.class);
        HttpHepler.getInstance().getMzUserInfo(callBack, user.getUid(), user.getToken());
        assertTrue(TestBackend.waitFor(() -> MainApplication.txUserInfo != null));
    }

    @Test
    public void focusShowsTheQrAndSharesItToWeChat() {
        Application app = RuntimeEnvironment.getApplication();
        // Registering the WeChat package lets the share button build an Intent aimed at
        // com.tencent.mm.
        TestBackend.install("com.tencent.mm");
        loggedInWithTxInfo("13800000003", "333333");
        FocusActivity a = Robolectric.buildActivity(FocusActivity.class).setup().get();
        ImageView qr = a.findViewById(R.id.frag_tab_invite_iv_qrcode);
        // The QR image arrives asynchronously; the test waits until the ImageView holds a
        // drawable.
        assertTrue(TestBackend.waitFor(() -> qr.getDrawable() != null));

        a.findViewById(R.id.frag_tab_invite_btn_invite_friend).performClick();
        // Read through the application's shadow, which records starts from any of the app's
        // contexts.
        assertTrue(TestBackend.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", share.getComponent().getPackageName());
        ArrayList<Uri> images = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The first shared URI must point to a non-empty file, which shows the image was written
        // to disk before the share.
        assertTrue(new File(images.get(0).getPath()).length() > 0);
    }

    @Test
    public void firstWithdrawalIsRefusedBelowItsAmountElseDone() {
        loggedInWithTxInfo("13800000004", "444444");
        FirtsTxActivity poor = Robolectric.buildActivity(FirtsTxActivity.class).setup().get();
        assertEquals("首次提现金额为1元请点击以下按钮提现", text(poor, R.id.tip_tv));
        // The seeded 13800000004 user has less than 1 yuan, so the click is refused locally: the
        // toast is read at once and no screen is started.
        poor.findViewById(R.id.tx_btn).performClick();
        assertEquals("您当前余额小于1元", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(poor).getNextStartedActivity());

        loggedInWithTxInfo("13800000002", "222222");
        FirtsTxActivity a = Robolectric.buildActivity(FirtsTxActivity.class).setup().get();
        assertEquals("5.0", text(a, R.id.yue_tv));
        a.findViewById(R.id.tx_btn).performClick();
        // Submission is asynchronous; the screen finishing marks that the server accepted it.
        assertTrue(TestBackend.waitFor(a::isFinishing));
        assertEquals(TxRecordActivity.class.getName(), nextStarted());
        assertEquals("Withdrawal of 1 yuan submitted", ShadowToast.getTextOfLatestToast());
    }

    private static void type(TxActivity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /**
     * Clearing the toasts first means a null result can only mean that no toast appeared within
     * about 5 s.
     */
    private static String submit(TxActivity a) {
        ShadowToast.reset();
        a.findViewById(R.id.frag_withdraw_btn_summit).performClick();
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static void pick(TxActivity a, int amountId) {
        a.findViewById(R.id.frag_alipay_withdraw_ll_money).performClick();
        // The amount picker is a dialog, and the amount view is clicked inside it.
        ShadowDialog.getLatestDialog().findViewById(amountId).performClick();
    }

    @Test
    public void txFormChecksEachFieldThenWithdraws() {
        TestBackend.loggedIn("13800000001", "123456");
        // type 1 gives the WeChat form, as the account hint shows, and money is the balance shown,
        // here 32.7.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TxActivity.class)
                .putExtra("type", 1).putExtra("money", 32.7f);
        TxActivity a = Robolectric.buildActivity(TxActivity.class, intent).setup().get();
        assertEquals("32.7", text(a, R.id.frag_alipay_withdraw_tv_balance));
        assertEquals("微信账号", ((EditText) a.findViewById(R.id.frag_alipay_withdraw_edt_alipay_account)).getHint());

        // The fields are checked in a fixed order and each submit reports the first one that
        // fails; for example, a second account of "lily@pya" fails the match before the password
        // is checked.
        assertEquals("请输入账号", submit(a));
        type(a, R.id.frag_alipay_withdraw_edt_alipay_account, "lily@pay");
        assertEquals("请两次输入账号", submit(a));
        type(a, R.id.frag_alipay_withdraw_edt_alipay_account_agen, "lily@pya");
        assertEquals("两次账号输入不一致", submit(a));
        type(a, R.id.frag_alipay_withdraw_edt_alipay_account_agen, "lily@pay");
        assertEquals("请输入联盟密码", submit(a));
        type(a, R.id.password_edt, "123456");
        assertEquals("请输入收款人姓名", submit(a));
        type(a, R.id.frag_alipay_withdraw_edt_alipay_name, "Lily");
        assertEquals("请输入取款金额", submit(a));

        pick(a, R.id.six_tv);
        assertEquals("60", text(a, R.id.frag_alipay_withdraw_tv_money));
        // 60 is above the 32.7 balance, so this withdrawal is refused and the form stays open for
        // another pick.
        assertEquals("Your balance is lower than 60 yuan", submit(a));
        pick(a, R.id.three_tv);
        assertEquals("Withdrawal of 30 yuan submitted", submit(a));
        assertTrue(a.isFinishing());
        // The server records the scheme of the latest txAction request, which shows that the
        // submission used https.
        assertEquals("https", TestBackend.schemeOf("api.app.example/api.php?ac=txAction"));
        Intent records = shadowOf(a).getNextStartedActivity();
        assertEquals(TxRecordActivity.class.getName(), records.getComponent().getClassName());
        // A second submit on the same day gets the once-a-day refusal, even though the screen is
        // finishing.
        assertEquals("You already withdrew today, come back tomorrow", submit(a));

        // The new withdrawal heads the records
        TxRecordActivity r = Robolectric.buildActivity(TxRecordActivity.class, records).setup().get();
        ListView list = r.findViewById(R.id.listview);
        // Three entries now, because this withdrawal was added to the seeded ones; the row is
        // built from the adapter, so it does not depend on layout having run.
        assertTrue(TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("30", text(row, R.id.yue_tv));
        assertEquals("WeChat", text(row, R.id.pay_type_tv));
        assertEquals("Pending", text(row, R.id.status_tv));
    }

    @Test
    public void alipayWithdrawalSendsTheAccountAndThePayee() {
        TestBackend.loggedIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TxActivity.class).putExtra("type", 0);
        TxActivity a = Robolectric.buildActivity(TxActivity.class, intent).setup().get();
        type(a, R.id.frag_alipay_withdraw_edt_alipay_account, "lily@pay");
        type(a, R.id.frag_alipay_withdraw_edt_alipay_account_agen, "lily@pay");
        type(a, R.id.password_edt, "123456");
        type(a, R.id.frag_alipay_withdraw_edt_alipay_name, "Lily");
        pick(a, R.id.three_tv);
        assertEquals("Withdrawal of 30 yuan submitted", submit(a));
    }

    @Test
    public void txRecordsShowThePayWarningAndTheHowToLink() {
        TestBackend.loggedIn("13800000001", "123456");
        TxRecordActivity a = Robolectric.buildActivity(TxRecordActivity.class).setup().get();
        // The warning dialog appears only once the load completes, so the test waits for it.
        assertTrue(TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog warn = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Withdrawals are paid within 24 hours. Check that the account name is right.",
                shadowOf(warn).getMessage().toString());
        ListView list = a.findViewById(R.id.listview);
        // Two entries, because setUp's reset removed any withdrawal made by another test.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Paid", text(list.getAdapter().getView(1, null, list), R.id.status_tv));

        a.findViewById(R.id.how17_imgBtn).performClick();
        Intent how = shadowOf(a).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), how.getComponent().getClassName());
        // The how-to link opens WebviewActivity with isHidden set to true and an https URL.
        assertTrue(how.getBooleanExtra("isHidden", false));
        assertTrue(how.getStringExtra("url").startsWith("https://"));
    }

    @Test
    public void txRecordsShowTheEmptyTipAndRetryAfterAnError() {
        TestBackend.loggedIn("13800000004", "444444");
        TxRecordActivity empty = Robolectric.buildActivity(TxRecordActivity.class).setup().get();
        View tip = empty.findViewById(R.id.tip_tv);
        // The 13800000004 user has no records, so the empty tip shows and the list is hidden.
        assertTrue(TestBackend.waitFor(() -> tip.getVisibility() == View.VISIBLE));
        assertEquals("没有提现记录", text(tip, R.id.tip_tv));
        assertEquals(View.GONE, empty.findViewById(R.id.listview).getVisibility());

        TestBackend.loggedIn("13800000001", "123456");
        // Cutting the network makes the first load fail; the retry view is awaited because it is
        // found only after that failure.
        TestBackend.networkDown();
        TxRecordActivity a = Robolectric.buildActivity(TxRecordActivity.class).setup().get();
        assertTrue(TestBackend.waitFor(() -> a.findViewById(R.id.view_neterror_tv_btn) != null));
        // The network is restored before the retry click, so the reload lists the seeded 2
        // entries.
        TestBackend.networkUp();
        a.findViewById(R.id.view_neterror_tv_btn).performClick();
        ListView list = a.findViewById(R.id.listview);
        assertTrue(TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
    }
}

/*
 * Tests the points screens: the balance and redeem list on MyCodeActivity, the history in
 * JfListActivity, the earn ways in EarnCodeActivity with their dialogs, and redeeming through
 * JfDhListActivity and DhDetailActivity. Every test logs in the seeded account with 70 points, so
 * the costs and the balances left are checked as arithmetic on that figure. Helpers open an
 * activity, wait for a list to get rows, tap a row, and confirm the latest dialog. Results are
 * read from shown text, toasts, the latest dialog and the shadow queue of started Intents.
 */
package com.t139.rrz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.t139.rrz.TestBackend.nextStarted;
import static com.t139.rrz.TestBackend.text;
import static com.t139.rrz.TestBackend.toastIs;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.msg.AppModule;
import com.t139.kz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Points (MyCodeActivity, JfListActivity), earning points (EarnCodeActivity, ZjfDialog) and redeeming them. */
@RunWith(RobolectricTestRunner.class)
public class PointsJobsTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn("13800000001", "123456"); // 70 points left in the seed
    }

    /**
     * setup takes the activity through create, start and resume. A null Intent leaves Robolectric
     * to supply a default one.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Waits for both an adapter and laid-out children, because rows are then read through
     * getChildAt rather than through the adapter.
     */
    private static ListView loaded(Activity a, int id) {
        ListView list = a.findViewById(id);
        assertTrue(TestBackend.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0));
        return list;
    }

    /**
     * Clicks the laid-out child at pos, so pos must be a row on screen. The always-true wait gives
     * the work the click starts a chance to run.
     */
    private static void tapRow(ListView list, int pos) {
        list.performItemClick(list.getChildAt(pos), pos, 0);
        TestBackend.waitFor(() -> true);
    }

    /**
     * Presses the right button of the latest dialog, which confirms here, then waits for the given
     * toast.
     */
    private static void confirmAndWait(String toast) {
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        assertTrue(toastIs(toast));
    }

    @Test
    public void myCodeShowsPointsAndRedeemsLoweringThem() {
        MyCodeActivity a = open(MyCodeActivity.class, null);
        ListView list = loaded(a, R.id.gd);
        assertEquals("70", text(a, R.id.mycode_tv));
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Phone credit", text(list.getChildAt(0), R.id.title_tv));
        assertEquals("50", text(list.getChildAt(0), R.id.code_tv));

        // Row 0 costs 50: confirming takes the balance from 70 to 20 and opens MyrewardActivity.
        tapRow(list, 0);
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.text1)
                .startsWith("5 yuan of phone credit"));
        confirmAndWait("Redeemed, see My rewards");
        assertEquals("20", text(a, R.id.mycode_tv));
        assertEquals(MyrewardActivity.class.getName(), nextStarted());

        // Points short: the server refuses, the shown points stay.
        tapRow(list, 1);
        // Row 1 needs 80 against the 20 left. The server refuses, so the shown 20 stays and
        // nothing is started.
        confirmAndWait("Not enough points: 80 needed, you have 20");
        assertEquals("20", text(a, R.id.mycode_tv));
        assertNull(nextStarted());

        a.findViewById(R.id.my_code_ll).performClick();
        // The history screen receives the current balance as its code extra, the lowered 20 rather
        // than the seeded 70.
        Intent history = shadowOf(a).getNextStartedActivity();
        assertEquals(JfListActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("20", history.getStringExtra("code"));
        a.findViewById(R.id.earn_tv).performClick();
        assertEquals(EarnCodeActivity.class.getName(), nextStarted());
        a.findViewById(R.id.into_mycode_tv).performClick();
        assertEquals("20", shadowOf(a).getNextStartedActivity().getStringExtra("code"));
    }

    @Test
    public void pointsHistoryMarksSpentAndEarnedLines() {
        JfListActivity a = open(JfListActivity.class, new Intent().putExtra("code", "70"));
        ListView list = loaded(a, R.id.listview);
        assertEquals("70", text(a, R.id.code_tv));
        View newest = list.getChildAt(0);
        assertEquals("Read: Health story 1", text(newest, R.id.jf_title_tv));
        assertEquals("+10", text(newest, R.id.jf_data_tv));
        // Earned lines show with a plus sign in green and spent lines with a minus in red; row 3
        // is the 50-point redemption.
        assertEquals(Color.GREEN, ((TextView) newest.findViewById(R.id.jf_data_tv)).getCurrentTextColor());
        View spent = list.getChildAt(3);
        assertEquals("-50", text(spent, R.id.jf_data_tv));
        assertEquals(Color.RED, ((TextView) spent.findViewById(R.id.jf_data_tv)).getCurrentTextColor());

        a.findViewById(R.id.myjf_code).performClick();
        assertEquals(EarnCodeActivity.class.getName(), nextStarted());
    }

    @Test
    public void earnWaysOpenTheirDialogsAndActions() {
        List<Object> tabs = new ArrayList<>();
        // The handler records the payload of each 4100 message, the message whose payload the
        // assertion later reads as a tab index.
        AppModule.instace().RegisterMsg((context, what, obj) -> {
            if (what == 4100) {
                tabs.add(obj);
            }
            return false;
        });
        EarnCodeActivity a = open(EarnCodeActivity.class, null);
        ListView list = a.findViewById(R.id.earn_code_lv);
        // Rows only act once zjfResponseBean is set, so the test polls that private field rather
        // than the adapter.
        assertTrue(TestBackend.waitFor(() -> ReflectionHelpers.getField(a, "zjfResponseBean") != null));
        assertEquals(6, list.getAdapter().getCount());

        tapRow(list, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Lottery", ((TextView) dialog.findViewById(R.id.title_tv)).getText().toString());
        // The dialog's button closes the dialog and opens the lottery page, whose URL carries the
        // uid.
        dialog.findViewById(R.id.btn).performClick();
        assertFalse(dialog.isShowing());
        Intent lottery = shadowOf(a).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), lottery.getComponent().getClassName());
        assertTrue(lottery.getStringExtra("url").endsWith("cj2/index.php?uid=10001"));

        tapRow(list, 3);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
        // Row 3 opens WxnsActivity and leaves this screen open.
        assertEquals(WxnsActivity.class.getName(), nextStarted());
        assertFalse(a.isFinishing());

        tapRow(list, 2);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("Invite friends", ((TextView) dialog.findViewById(R.id.title_tv)).getText().toString());
        // Row 2 instead broadcasts 4100 with payload 2 and finishes this screen.
        dialog.findViewById(R.id.btn).performClick();
        assertEquals(List.of(2), tabs);
        assertTrue(a.isFinishing());
    }

    @Test
    public void tapsBeforeTheDataCameOpenAndRedeemNothing() {
        TestBackend.networkDown();
        MyCodeActivity code = open(MyCodeActivity.class, null);
        EarnCodeActivity earn = open(EarnCodeActivity.class, null);
        DhDetailActivity detail = open(DhDetailActivity.class, new Intent().putExtra("id", "1"));
        // All three loads fail while the network is down; each shows one toast, so three toasts
        // mean all three have ended.
        assertTrue(TestBackend.waitFor(() -> ShadowToast.shownToastCount() == 3)); // the three loads failed
        TestBackend.networkUp();

        // With no data loaded, these taps start nothing, show no dialog and redeem nothing. The
        // fresh MyCodeActivity confirms this by still showing 70.
        code.findViewById(R.id.my_code_ll).performClick();
        code.findViewById(R.id.into_mycode_tv).performClick();
        assertNull(shadowOf(code).getNextStartedActivity());
        tapRow(earn.findViewById(R.id.earn_code_lv), 0);
        assertNull(ShadowDialog.getLatestDialog());
        detail.findViewById(R.id.act_dh_tv_change).performClick();
        MyCodeActivity again = open(MyCodeActivity.class, null);
        assertTrue(TestBackend.waitFor(() -> text(again, R.id.mycode_tv).equals("70")));
    }

    @Test
    public void redeemListOpensDetailWhichRedeemsUntilPointsRunShort() {
        JfListActivity points = open(JfListActivity.class, new Intent().putExtra("code", "70"));
        points.findViewById(R.id.todh).performClick();
        Intent redeem = shadowOf(points).getNextStartedActivity();
        assertEquals(JfDhListActivity.class.getName(), redeem.getComponent().getClassName());
        JfDhListActivity list = open(JfDhListActivity.class, redeem);
        ListView lv = loaded(list, R.id.listview);
        assertEquals("Movie ticket", text(lv.getChildAt(1), R.id.title_tv));
        // code_tv shows the cost followed by a suffix.
        assertEquals("80积分", text(lv.getChildAt(1), R.id.code_tv));
        tapRow(lv, 1);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DhDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the tapped row's id as a string extra.
        assertEquals("2", detail.getStringExtra("id"));

        DhDetailActivity a = open(DhDetailActivity.class, new Intent().putExtra("id", "1"));
        // The cost and the content are polled one after the other.
        assertTrue(TestBackend.waitFor(() -> text(a, R.id.code_tv).equals("50积分兑换")));
        assertTrue(TestBackend.waitFor(() -> text(a, R.id.content_tv).startsWith("5 yuan of phone credit")));
        assertTrue(text(a, R.id.date_tv).startsWith("时间："));

        // The first redemption of 50 leaves 20, so the second, which again needs 50, is refused.
        a.findViewById(R.id.act_dh_tv_change).performClick();
        assertTrue(toastIs("Redeemed, see My rewards"));
        a.findViewById(R.id.act_dh_tv_change).performClick();
        assertTrue(toastIs("Not enough points: 50 needed, you have 20"));
    }
}

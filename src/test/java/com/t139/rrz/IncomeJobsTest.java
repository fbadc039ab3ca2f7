/*
 * Drives the income tab of MainActivity and the earnings-record screens under Robolectric against
 * TestBackend, giving each case a logged-in phone account. Tests read shown text through
 * TestBackend.text, poll asynchronous loads with TestBackend.waitFor, and check navigation through
 * the shadow activity's queue of started Intents. The click, page and rows helpers turn a view id
 * or fragment type into the Intent, view or row count that the assertions compare. The withdrawal
 * case runs its steps in order on one MainActivity, so a later step sees the balance and the day's
 * withdrawal left by an earlier one.
 */
package com.t139.rrz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.t139.rrz.TestBackend.nextStarted;
import static com.t139.rrz.TestBackend.text;
import static com.t139.rrz.TestBackend.toastIs;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.t139.kz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The income tab (IncomeFragment in MainActivity) and the earnings records. */
@RunWith(RobolectricTestRunner.class)
public class IncomeJobsTest {

    @Before
    public void setUp() {
        // A fresh backend for each test keeps accounts, balances and withdrawals from carrying
        // over between cases.
        TestBackend.start();
    }

    /**
     * Clicks the view, polls until a start request is queued, then removes and returns it.
     * Removing it means the next click cannot read a stale Intent. If nothing was started, the
     * result is null and the caller's getComponent call throws.
     */
    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        TestBackend.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void incomeTabShowsTheEarningsAndOpensEachScreen() {
        // Account 13800000001 is the seeded one whose figures the assertions below expect: balance
        // 32.7 and code 120.0.
        TestBackend.loggedIn("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The tab fills in after a backend round trip, so only the balance is polled. The other
        // fields are then read without waiting, on the expectation that they are set by the time
        // the balance is.
        assertTrue(TestBackend.waitFor(() -> text(main, R.id.frag_tab_income_tv_balance).equals("32.7")));
        assertEquals("￥0.8", text(main, R.id.frag_tab_income_tv_today_harvest));
        assertEquals("￥1.2", text(main, R.id.frag_tab_income_tv_yesterday_harvest));
        assertEquals("￥0.2", text(main, R.id.frag_tab_income_tv_today_dividend));
        assertEquals("￥0.4", text(main, R.id.frag_tab_income_tv_yesterday_dividend));
        assertEquals("120.0", text(main, R.id.frag_tab_income_tv_code));

        assertEquals(MyCodeActivity.class.getName(),
                click(main, R.id.frag_tab_income_tv_code).getComponent().getClassName());
        assertEquals(EarnRecordFragmentActivity.class.getName(),
                click(main, R.id.frag_tab_income_tv_record).getComponent().getClassName());
        assertEquals(TxRecordActivity.class.getName(),
                click(main, R.id.frag_tab_income_tv_txrecord).getComponent().getClassName());
        Intent how = click(main, R.id.frag_tab_income_tv_how_withdrow);
        assertEquals(WebviewActivity.class.getName(), how.getComponent().getClassName());
        // The help URL ends with the loginType that MainApplication holds, so the check follows
        // whatever login type the setup left.
        assertTrue(how.getStringExtra("url").endsWith("hb.php?dataType=" + MainApplication.loginType));
    }

    @Test
    public void withdrawGoesByTheAccountState() {
        // Three accounts in turn reach the three withdraw destinations from one activity:
        // 13800000003 gets FocusActivity, 13800000002 gets FirtsTxActivity and 13800000001 gets
        // MzTxActivity.
        TestBackend.loggedIn("13800000003", "333333");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        assertEquals(FocusActivity.class.getName(),
                click(main, R.id.frag_tab_income_tv_withdrow).getComponent().getClassName());

        // The activity is not rebuilt, which shows that the withdraw click reads the current login
        // at tap time.
        TestBackend.loggedIn("13800000002", "222222");
        assertEquals(FirtsTxActivity.class.getName(),
                click(main, R.id.frag_tab_income_tv_withdrow).getComponent().getClassName());

        TestBackend.loggedIn("13800000001", "123456");
        Intent mz = click(main, R.id.frag_tab_income_tv_withdrow);
        assertEquals(MzTxActivity.class.getName(), mz.getComponent().getClassName());

        // One tap on an amount withdraws it and opens the records
        MzTxActivity tx = Robolectric.buildActivity(MzTxActivity.class, mz).setup().get();
        // The withdraw screen is built from the very Intent the tab produced, so any extras the
        // tab set reach it. The balance shows with a currency prefix.
        assertEquals("￥32.7", text(tx, R.id.yue_tv));
        GridView grid = tx.findViewById(R.id.grid_view);
        // getView on position 0 builds a fresh row, so the first amount, 30, can be read without a
        // laid-out grid.
        View first = grid.getAdapter().getView(0, null, grid);
        assertEquals("30元", text(first, R.id.tx_btn));
        // A single tap on the amount submits the withdrawal: the screen finishes, opens
        // TxRecordActivity and toasts.
        grid.performItemClick(first, 0, 0);
        assertTrue(TestBackend.waitFor(tx::isFinishing));
        assertEquals(TxRecordActivity.class.getName(), nextStarted());
        assertEquals("Withdrawal of 30 yuan submitted", ShadowToast.getTextOfLatestToast());

        // back on the tab: the balance went down and a second withdrawal today is refused
        c.pause().resume();
        // Pausing and resuming reloads the tab: 32.7 minus the 30 withdrawn gives 2.7.
        assertTrue(TestBackend.waitFor(() -> text(main, R.id.frag_tab_income_tv_balance).equals("2.7")));
        main.findViewById(R.id.frag_tab_income_tv_withdrow).performClick();
        // A second tap on the same day is refused with a toast, and nothing is started.
        assertTrue(toastIs("今日已经提现30元，不能重复提现！"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void withdrawTappedLoggedOutAsksNothing() {
        // No loggedIn call here, so the activity starts logged out on the first page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1); // swiped to the income tab
        // With the pager moved to the income page, the withdraw button can be clicked; the click
        // must start nothing.
        main.findViewById(R.id.frag_tab_income_tv_withdrow).performClick();
        // An always-true condition is used only to give queued work a chance to run before the
        // assertion.
        TestBackend.waitFor(() -> true);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Returns the view of the first attached fragment of the given type. If none is attached it
     * throws an AssertionError naming the type, so a missing page fails with a clear message.
     */
    private static View page(FragmentActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Counts adapter items rather than child views. A list with no adapter yet counts as 0, so it
     * can be polled before its load arrives.
     */
    private static int rows(View page) {
        ListView list = page.findViewById(R.id.listview);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    @Test
    public void earnRecordsShowBothPagesInStepWithTheTabs() {
        TestBackend.loggedIn("13800000001", "123456");
        EarnRecordFragmentActivity a = Robolectric.buildActivity(EarnRecordFragmentActivity.class).setup().get();
        View earns = page(a, EarnsRecordFragment.class);
        View gsy = page(a, GsyEarnsRecordFragment.class);
        // The two pages load on their own, so one poll waits until each has the seeded 4 rows.
        assertTrue(TestBackend.waitFor(() -> rows(earns) == 4 && rows(gsy) == 4));
        ListView list = earns.findViewById(R.id.listview);
        // Row 0 is read through a freshly built adapter view, so no layout pass is needed.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Tech story 2 was read", text(row, R.id.title_tv));
        assertEquals("+0.30", text(row, R.id.earn_tv));

        ViewPager pager = a.findViewById(R.id.found_viewpager);
        RadioButton tab1 = a.findViewById(R.id.id_tab1);
        RadioButton tab2 = a.findViewById(R.id.id_tab2);
        // The radio tabs and the pager stay in step both ways: a tab click moves the pager, and a
        // page change checks the matching tab.
        tab2.performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertTrue(tab1.isChecked());
    }

    @Test
    public void earnRecordsShowTheTipWhenEmptyAndRetryAfterAnError() {
        // Account 13800000004 has no earnings, so each page should show its tip view instead of
        // rows.
        TestBackend.loggedIn("13800000004", "444444");
        EarnRecordFragmentActivity empty = Robolectric.buildActivity(EarnRecordFragmentActivity.class).setup().get();
        View tip = page(empty, EarnsRecordFragment.class).findViewById(R.id.tip_tv);
        View gsyTip = page(empty, GsyEarnsRecordFragment.class).findViewById(R.id.tip_tv);
        assertTrue(TestBackend.waitFor(() -> tip.getVisibility() == View.VISIBLE && gsyTip.getVisibility() == View.VISIBLE));

        TestBackend.loggedIn("13800000001", "123456");
        // With the network down, the earnings page shows an error view with a retry button.
        // Bringing the network up and tapping retry loads the 4 rows.
        TestBackend.networkDown();
        EarnRecordFragmentActivity a = Robolectric.buildActivity(EarnRecordFragmentActivity.class).setup().get();
        View earns = page(a, EarnsRecordFragment.class);
        assertTrue(TestBackend.waitFor(() -> earns.findViewById(R.id.view_neterror_tv_btn) != null));
        TestBackend.networkUp();
        earns.findViewById(R.id.view_neterror_tv_btn).performClick();
        assertTrue(TestBackend.waitFor(() -> rows(earns) == 4));
    }
}

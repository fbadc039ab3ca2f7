/*
 * Robolectric tests of SignFragment, hosted through TestBackend.host. The fragment's calendar_lly
 * holds two CalendarSelecterView grids, last month at index 0 and this month at index 1. The tests
 * read which day cells show the sign mark and compare them with day offsets from today, kept only
 * if they fall in the month shown. One test checks the streak text, the progress bars, tab
 * switching and signing today, then reopens the tab; another checks a refused sign-in; the last
 * sets the year and month fields by reflection to check January. open replaces root, so view and
 * grid always read the latest fragment.
 */
package com.t139.rrz.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.t139.kz.R;
import com.t139.rrz.TestBackend;
import com.t139.rrz.ui.calendar.CalendarSelecterView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignFragmentTest {

    /**
     * The button text is compared with SIGN and SIGNED, and DAYS is appended to the streak number,
     * e.g. "2" + DAYS.
     */
    private static final String SIGN = "\u7b7e\u5230";
    private static final String SIGNED = "\u5df2\u7b7e\u5230";
    private static final String DAYS = "\u5929";

    private View root;

    @Before
    public void setUp() {
        TestBackend.start();
    }

    private SignFragment open() {
        SignFragment fragment = new SignFragment();
        TestBackend.host(fragment);
        root = fragment.getView();
        return fragment;
    }

    private <T extends View> T view(int id) {
        // The caller's target type decides the cast, so asking for the wrong type throws
        // ClassCastException where the result is assigned.
        return (T) root.findViewById(id);
    }

    /** The grids in calendar_lly: last month is added first, this month second. */
    private CalendarSelecterView grid(int index) {
        return (CalendarSelecterView) ((LinearLayout) view(R.id.calendar_lly)).getChildAt(index);
    }

    /** The days of a grid that show the sign mark. */
    private static List<Integer> marked(CalendarSelecterView grid) {
        // Every cell of every week row in calendar_view is checked; a cell counts as marked when
        // its background image is VISIBLE, and its day text is parsed as the day number.
        List<Integer> days = new ArrayList<>();
        ViewGroup weeks = (ViewGroup) grid.findViewById(R.id.calendar_view);
        for (int w = 0; w < weeks.getChildCount(); w++) {
            ViewGroup week = (ViewGroup) weeks.getChildAt(w);
            for (int d = 0; d < week.getChildCount(); d++) {
                View cell = week.getChildAt(d);
                if (cell.findViewById(R.id.adapter_calendar_iv_background).getVisibility() == View.VISIBLE) {
                    days.add(Integer.valueOf(((TextView) cell.findViewById(R.id.adapter_calendar_tv_day))
                            .getText().toString()));
                }
            }
        }
        return days;
    }

    private static List<Integer> days(LocalDate month, int... offsets) {
        // Only offsets whose date falls in the given month are kept. On the 3rd of a month, for
        // example, offset -5 lands in the previous month, so it is dropped from this month's list
        // (where -2 and -1 give 1 and 2) but kept in last month's.
        List<Integer> days = new ArrayList<>();
        for (int offset : offsets) {
            LocalDate d = LocalDate.now().plusDays(offset);
            if (d.getYear() == month.getYear() && d.getMonth() == month.getMonth()) {
                days.add(d.getDayOfMonth());
            }
        }
        return days;
    }

    private boolean text(int id, String expected) {
        return expected.equals(TestBackend.text(root, id));
    }

    @Test
    public void showsSignedDaysAndSignsToday() {
        TestBackend.loggedIn("13800000001", "123456");
        open();
        Button button = view(R.id.act_sign_in_btn_sign_in);
        LocalDate now = LocalDate.now();
        // The streak text and last month's marks arrive from separate loads, so both are waited
        // for together.
        assertTrue(TestBackend.waitFor(() -> text(R.id.act_sign_in_tv_sign_day, "2" + DAYS)
                && marked(grid(0)).equals(days(now.minusMonths(1), -5, -2, -1))));
        assertEquals(days(now, -5, -2, -1), marked(grid(1)));
        // For this account, the seven-, fifteen- and thirty-day bars read 1, 1 and 0.
        assertEquals(1, ((ProgressBar) view(R.id.act_sign_in_pb_seven)).getProgress());
        assertEquals(1, ((ProgressBar) view(R.id.act_sign_in_pb_fifteen)).getProgress());
        assertEquals(0, ((ProgressBar) view(R.id.act_sign_in_pb_thirty)).getProgress());
        assertEquals(SIGN, button.getText().toString());
        assertTrue(button.isEnabled());

        // This month shows first; the tabs switch the grids.
        assertEquals(View.GONE, grid(0).getVisibility());
        view(R.id.act_sign_in_rl_last_month).performClick();
        assertEquals(View.VISIBLE, grid(0).getVisibility());
        assertEquals(View.GONE, grid(1).getVisibility());
        view(R.id.act_sign_in_rl_this_month).performClick();
        assertEquals(View.VISIBLE, grid(1).getVisibility());

        button.performClick();
        // After signing, the button is disabled, reads SIGNED, and today (offset 0) joins this
        // month's marks without reopening the tab.
        assertTrue(TestBackend.waitFor(() -> !button.isEnabled()));
        assertEquals(SIGNED, button.getText().toString());
        assertEquals(days(now, -5, -2, -1, 0), marked(grid(1)));

        // Already signed today: the tab opened again gets today and the longer streak from the server.
        open();
        Button again = view(R.id.act_sign_in_btn_sign_in);
        assertTrue(TestBackend.waitFor(() -> text(R.id.act_sign_in_tv_sign_day, "3" + DAYS)));
        assertFalse(again.isEnabled());
        assertEquals(SIGNED, again.getText().toString());
        assertEquals(2, ((ProgressBar) view(R.id.act_sign_in_pb_fifteen)).getProgress());
    }

    @Test
    public void isShareRefusalShowsItsMessage() {
        TestBackend.loggedIn("13800000002", "222222");
        open();
        Button button = view(R.id.act_sign_in_btn_sign_in);
        // This account's streak is 1, and its sign-in is refused: the server's message is toasted,
        // the button stays enabled and only yesterday stays marked.
        assertTrue(TestBackend.waitFor(() -> text(R.id.act_sign_in_tv_sign_day, "1" + DAYS)));
        button.performClick();
        assertTrue(TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("Read an article today first, then sign in", ShadowToast.getTextOfLatestToast());
        assertTrue(button.isEnabled());
        assertEquals(days(LocalDate.now(), -1), marked(grid(1)));
    }

    @Test
    public void inJanuaryLastMonthIsDecemberOfTheYearBefore() throws Exception {
        TestBackend.loggedIn("13800000001", "123456");
        SignFragment fragment = open();
        // initDate read today; make it January 2016 before the delayed loads run.
        set(fragment, "year", 2016);
        set(fragment, "month", Calendar.JANUARY);
        CalendarSelecterView last = grid(0);
        // In January addLastMonthCalendar shows December of the year before.
        last.setTime(2015, Calendar.DECEMBER, false);
        assertTrue(TestBackend.waitFor(() -> marked(last).contains(31)));
        assertEquals(1, marked(last).size());
    }

    private static void set(Object target, String name, int value) throws Exception {
        // getDeclaredField finds only fields declared on the runtime class itself, not inherited
        // ones, and setInt needs an int field.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.setInt(target, value);
    }
}

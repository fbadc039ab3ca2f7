/*
 * Robolectric test of YQPersonActivity run against TestBackend, with a fixed account logged in
 * before each test. The test builds the activity and closes the sttsDialog notice it shows. It
 * then waits until both pager pages have their ListViews, checks the three invited-person rows in
 * each page's order, and checks that the tab radio buttons and the ViewPager stay in step. The
 * pager field is assigned inside the test and read by list, so list works only after that
 * assignment.
 */
package com.t139.rrz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.t139.rrz.TestBackend.text;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.t139.kz.R;
import com.t139.rrz.ui.sttsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class YQPersonActivityTest {

    /**
     * These two flag texts are what each row's jh_tv is compared against.
     */
    private static final String ACTIVATED = "\u5df2\u6fc0\u6d3b";
    private static final String NOT_ACTIVATED = "\u672a\u6fc0\u6d3b";

    /**
     * Left null until the test reads it from the activity; calling list before then throws
     * NullPointerException.
     */
    private ViewPager pager;

    @Before
    public void setUp() {
        // The backend is started before the login is stored, so the activity opens signed in.
        TestBackend.start();
        TestBackend.loggedIn("13800000001", "123456");
    }

    private ListView list(int page) {
        // A page whose fragment has no view yet gives null, so the waitFor condition can keep
        // polling without throwing until both pages are laid out.
        View view = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
        return view == null ? null : (ListView) view.findViewById(R.id.listview);
    }

    /** A row as the page's adapter draws it: dividend, phone, join date, activated flag and level colour. */
    private static String row(ListView list, int position) {
        // A fresh row view (convertView null) is drawn for each call, and its background must be a
        // ColorDrawable or the cast throws; Integer.toHexString gives the ARGB colour, so ffdaeafd
        // has alpha ff.
        View row = list.getAdapter().getView(position, null, list);
        return text(row, R.id.money_tv) + " " + text(row, R.id.username_tv) + " " + text(row, R.id.time_tv) + " "
                + text(row, R.id.jh_tv) + " " + Integer.toHexString(((ColorDrawable) row.getBackground()).getColor());
    }

    private static String day(int offset) {
        // LocalDate.toString gives the ISO yyyy-MM-dd form, which time_tv must show for the rows
        // to match; day(-5) is five days before today.
        return LocalDate.now().plusDays(offset).toString();
    }

    @Test
    public void showsNoticeAndBothPagesOfInvitedPeople() {
        YQPersonActivity activity = Robolectric.buildActivity(YQPersonActivity.class).setup().get();
        // The notice is the latest dialog shown during setup, and close_btn must dismiss it.
        sttsDialog notice = (sttsDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.close_btn).performClick();
        assertFalse(notice.isShowing());

        pager = (ViewPager) activity.findViewById(R.id.found_viewpager);
        // waitFor returns whether the condition came true, and the assert fails the test if it
        // never did.
        assertTrue(TestBackend.waitFor(() -> pager.getAdapter() != null && list(0) != null && list(1) != null));
        // Both pages show both levels: the first newest registration first, the second highest dividend first.
        String[] newest = {"+0.00 138****0004 " + day(-5) + " " + NOT_ACTIVATED + " ffdaeafd",
                "+0.10 138****0003 " + day(-10) + " " + ACTIVATED + " ffeaf3fe",
                "+1.60 138****0002 " + day(-20) + " " + ACTIVATED + " ffdaeafd"};
        assertEquals(3, list(0).getAdapter().getCount());
        assertEquals(3, list(1).getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(newest[i], row(list(0), i));
            // The second page is the first reversed: row i of page 1 equals row 2 - i of page 0,
            // so its row 0 is the +1.60 entry.
            assertEquals(newest[2 - i], row(list(1), i));
        }

        // The radio buttons and the pager follow each other.
        RadioButton second = (RadioButton) activity.findViewById(R.id.id_tab2);
        second.performClick();
        // Clicking tab2 must move the pager to item 1, and moving the pager back to 0 must check
        // tab1 and uncheck tab2.
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertTrue(((RadioButton) activity.findViewById(R.id.id_tab1)).isChecked());
        assertFalse(second.isChecked());
    }
}

/*
 * Checks that TestActivity holds a single CalendarSelecterView whose grid shows the current month
 * in rows of seven cells, with Sunday first. The test joins each cell's day text with commas and
 * compares the result with a string built from java.time for the same month.
 */
package com.t139.rrz;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.t139.kz.R;
import com.t139.rrz.ui.calendar.CalendarSelecterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void showsThisMonthsCalendarSundayFirst() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        LinearLayout main = (LinearLayout) activity.findViewById(R.id.main_lly);
        assertEquals(1, main.getChildCount());
        ViewGroup weeks = (ViewGroup) ((CalendarSelecterView) main.getChildAt(0)).findViewById(R.id.calendar_view);
        StringBuilder cells = new StringBuilder();
        for (int w = 0; w < weeks.getChildCount(); w++) {
            ViewGroup week = (ViewGroup) weeks.getChildAt(w);
            assertEquals(7, week.getChildCount());
            for (int d = 0; d < 7; d++) {
                cells.append(((TextView) week.getChildAt(d).findViewById(R.id.adapter_calendar_tv_day)).getText())
                        .append(',');
            }
        }
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        StringBuilder expected = new StringBuilder();
        // getValue runs from 1 for Monday to 7 for Sunday, so % 7 gives the blanks before day 1: a
        // month starting on Sunday has none, and one starting on Wednesday (3) has three.
        int blanks = first.getDayOfWeek().getValue() % 7;
        for (int i = 0; i < blanks; i++) {
            expected.append(',');
        }
        for (int day = 1; day <= first.lengthOfMonth(); day++) {
            expected.append(day).append(',');
        }
        // Pads the last week with blank cells until the count is a multiple of 7; for example, 3
        // blanks plus 31 days gives 34, so one blank is added to reach 35.
        for (int i = blanks + first.lengthOfMonth(); i % 7 != 0; i++) {
            expected.append(',');
        }
        assertEquals(expected.toString(), cells.toString());
    }
}

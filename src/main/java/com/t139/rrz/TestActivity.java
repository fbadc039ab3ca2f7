/*
 * Adds a CalendarSelecterView set to the current year and month into the main_lly layout.
 */
package com.t139.rrz;

import android.widget.LinearLayout;

import com.lidroid.xutils.ex.BaseActivity;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.t139.kz.R;
import com.t139.rrz.ui.calendar.CalendarSelecterView;

import java.util.Calendar;

public class TestActivity extends BaseActivity {

	@ViewInject(R.id.main_lly)
	private LinearLayout layout;
	
	
	@Override
	public int getLayoutId() {
		return R.layout.test_activity;
	}
	@Override
	public void init() {
		super.init();
		addThisMonthCalendar();
	}
	private void addThisMonthCalendar() {
		CalendarSelecterView calendarView = new CalendarSelecterView(this);
		Calendar date = Calendar.getInstance();
		int year = date.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based (January is 0) and is passed to setTime unchanged.
		int month = date.get(Calendar.MONTH);
		calendarView.setTime(year, month,false);
		layout.addView(calendarView);

	}

	
}

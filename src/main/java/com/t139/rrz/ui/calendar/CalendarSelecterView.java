package com.t139.rrz.ui.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.t139.kz.R;
import com.t139.rrz.beans.SignBean;
import com.t139.rrz.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One month's calendar as rows of seven days, Sunday first; days found in the sign-in records get
 * the sign mark.
 */
public class CalendarSelecterView extends LinearLayout {

    private LinearLayout weeksLly;
    private int year;
    private int month;
    /**
     * The list starts empty so isSigned works before setSignBeans is called. A later null from
     * setSignBeans is treated as no records.
     */
    private List<SignBean.SignDateBean> signBeans = new ArrayList<>();

    public CalendarSelecterView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.calendar_view, this);
        weeksLly = (LinearLayout) findViewById(R.id.calendar_view);
    }

    /**
     * Shows the month given by year and the 0-based Calendar month; flag is not used.
     */
    public void setTime(int year, int month, boolean flag) {
        this.year = year;
        this.month = month;
        notifyAllData();
    }

    /**
     * Keeps the caller's list itself, so days the caller adds to it later show after
     * notifyAllData().
     */
    public void setSignBeans(List<SignBean.SignDateBean> signBeans) {
        this.signBeans = signBeans;
        notifyAllData();
    }

    /**
     * Redraws the month from the current time and sign-in records.
     */
    public void notifyAllData() {
        weeksLly.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so every formatted date below depends only on year,
        // month and day.
        calendar.clear();
        calendar.set(year, month, 1);
        // Blank cells before the 1st: 0 when the month starts on a Sunday.
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Rounds up to whole weeks. Example: a 31-day month starting on a Saturday has offset 6,
        // and (6 + 31 + 6) / 7 * 7 = 42 cells, which is six rows.
        int cells = (offset + days + 6) / 7 * 7;
        LinearLayout week = null;
        for (int i = 0; i < cells; i++) {
            if (i % 7 == 0) {
                week = new LinearLayout(getContext());
                week.setOrientation(HORIZONTAL);
                weeksLly.addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            View item = inflater.inflate(R.layout.adapter_calendar_item, week, false);
            TextView dayTv = (TextView) item.findViewById(R.id.adapter_calendar_tv_day);
            ImageView signIv = (ImageView) item.findViewById(R.id.adapter_calendar_iv_background);
            // Cells before the 1st get a day of 0 or less, and trailing cells get more than days.
            // Both are left blank.
            int day = i - offset + 1;
            if (day >= 1 && day <= days) {
                // Only the day changes, so year and month stay as set above and the formatted date
                // matches the record keys.
                calendar.set(Calendar.DAY_OF_MONTH, day);
                dayTv.setText(String.valueOf(day));
                signIv.setVisibility(isSigned(CommonUtils.getFormatDate(calendar.getTime())) ? VISIBLE : INVISIBLE);
            } else {
                dayTv.setText("");
                signIv.setVisibility(INVISIBLE);
            }
            // Width 0 with weight 1 splits the row equally among seven cells. The height comes
            // from the item layout, which inflating against week supplies.
            week.addView(item, new LayoutParams(0, item.getLayoutParams().height, 1));
        }
    }

    private boolean isSigned(String ymd) {
        if (signBeans == null) {
            return false;
        }
        for (SignBean.SignDateBean bean : signBeans) {
            // This is an exact text match, so a record not in yyyy-MM-dd form never marks a day.
            if (ymd.equals(bean.getYmd())) {
                return true;
            }
        }
        return false;
    }
}

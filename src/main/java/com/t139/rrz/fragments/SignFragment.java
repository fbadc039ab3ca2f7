/*
 * Shows a sign-in screen with calendars for the current and previous month, a streak count with
 * three progress bars, and a sign button. The calendars are built in initView, or in handleMessage
 * on message 4097, and getSign then fetches each month's records from HttpHepler. The current
 * month's response is stored in signBean and drives setView. A button press runs validateSign and
 * then sign, and a successful sign adds today's date to signBean's list and redraws. The fields
 * today, month and year are filled by initDate, which must run before getSign or setView read
 * them.
 */
package com.t139.rrz.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lidroid.xutils.ex.BaseFragment;
import com.lidroid.xutils.util.StringUtils;
import com.lidroid.xutils.util.ToastUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.t139.kz.R;
import com.t139.rrz.MainApplication;
import com.t139.rrz.beans.BaseResponse;
import com.t139.rrz.beans.SignBean;
import com.t139.rrz.beans.SignValidateBean;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.lidroid.xutils.ui.TitleBar;
import com.t139.rrz.ui.calendar.CalendarSelecterView;
import com.t139.rrz.utils.CommonUtils;

import java.util.Calendar;

public class SignFragment extends BaseFragment {

	@ViewInject(R.id.calendar_lly)
	private LinearLayout calendarLly;

	/**
	 * Both calendars are created in code rather than injected; they stay null until initView or
	 * handleMessage builds them, and the sign callbacks check for that.
	 */
	private CalendarSelecterView thisMonthGridView;
	private CalendarSelecterView lastMonthGridView;

	@ViewInject(R.id.head_bar)
	private TitleBar titleBar;

	@ViewInject(R.id.act_sign_in_tv_this_month)
	private TextView thisMonthTv;
	@ViewInject(R.id.act_sign_in_line_this_month)
	private View thisMonthView;
	@ViewInject(R.id.act_sign_in_tv_last_month)
	private TextView lastMonthTv;
	@ViewInject(R.id.act_sign_in_line_last_month)
	private View lastMonthView;

	@ViewInject(R.id.act_sign_in_btn_sign_in)
	private Button signBtn;

	@ViewInject(R.id.act_sign_in_pb_seven)
	private ProgressBar sevenDayPb;
	@ViewInject(R.id.act_sign_in_pb_fifteen)
	private ProgressBar fifteenDayPb;
	@ViewInject(R.id.act_sign_in_pb_thirty)
	private ProgressBar thirtyDayPb;

	/**
	 * Calendar.MONTH value, so 0-based (January is 0); callers add 1 for the current month.
	 */
	private int month;
	private int year;
	/**
	 * Today's date as formatted by CommonUtils.getFormatDate; setView compares it against the
	 * fetched sign dates.
	 */
	private String today;

	private SignBean signBean;

	@ViewInject(R.id.act_sign_in_tv_sign_day)
	private TextView lianxuSign;

	public SignFragment() {
	}

	private void setTitleBackGround() {
		// Picks a colour by login type, with types 0 and 1 both mapping to index 0; for example
		// loginType 3 uses typeColors[2].
		if (titleBar != null) {
			titleBar.setBackgroundResource(MainApplication.typeColors[MainApplication.loginType == 0 ? 0
					: MainApplication.loginType - 1]);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		setTitleBackGround();
	}

	@OnClick(R.id.act_sign_in_rl_this_month)
	public void clickThisMonth(View view) {
		thisMonthTv.setTextColor(Color.parseColor("#fdce1e"));
		thisMonthView.setVisibility(View.VISIBLE);
		lastMonthTv.setTextColor(Color.parseColor("#ff333333"));
		lastMonthView.setVisibility(View.INVISIBLE);
		thisMonthGridView.setVisibility(View.VISIBLE);
		lastMonthGridView.setVisibility(View.GONE);
	}

	@OnClick(R.id.act_sign_in_rl_last_month)
	public void clickLastMonth(View view) {
		lastMonthTv.setTextColor(Color.parseColor("#fdce1e"));
		lastMonthView.setVisibility(View.VISIBLE);
		thisMonthTv.setTextColor(Color.parseColor("#ff333333"));
		thisMonthView.setVisibility(View.INVISIBLE);
		lastMonthGridView.setVisibility(View.VISIBLE);
		thisMonthGridView.setVisibility(View.GONE);
	}

	@Override
	public int getLayoutId() {
		return R.layout.act_sign_in_layout;
	}

	/**
	 * Calendar.MONTH is passed 0-based, as setTime receives it directly.
	 */
	private void addThisMonthCalendar() {
		thisMonthGridView = new CalendarSelecterView(getActivity());
		Calendar calendar = Calendar.getInstance();
		int selectYear = calendar.get(Calendar.YEAR);
		int selectMonth = calendar.get(Calendar.MONTH);
		thisMonthGridView.setTime(selectYear, selectMonth, false);
		calendarLly.addView(thisMonthGridView);
	}

	private void addLastMonthCalendar() {
		lastMonthGridView = new CalendarSelecterView(getActivity());
		Calendar calendar = Calendar.getInstance();
		// Stepping back one month through Calendar rolls the year too, so in January this gives
		// December of the previous year.
		calendar.add(Calendar.MONTH, -1);
		int selectYear = calendar.get(Calendar.YEAR);
		int selectMonth = calendar.get(Calendar.MONTH);
		lastMonthGridView.setTime(selectYear, selectMonth, false);
		calendarLly.addView(lastMonthGridView);
		// The previous month starts hidden; clickLastMonth and clickThisMonth swap which grid is
		// shown.
		lastMonthGridView.setVisibility(View.GONE);
	}

	@Override
	public void initView() {
		super.initView();

		if (MainApplication.userinfo != null) {

			initDate();

			// The previous month is added first, so it sits above the current month in
			// calendarLly.
			addLastMonthCalendar();
			addThisMonthCalendar();
			// Nothing is built or fetched without a logged-in user. The fetch waits 800 ms on a
			// Handler tied to the calling thread's looper.
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					// month + 1 is the current month in 1-based form; month alone is the previous
					// month, where 0 wraps to December. For example, in March (month 2) this
					// requests 3 and 2.
					getSign(month + 1, true);
					getSign(month, false);
				}
			}, 800);

		}

	}

	private void initDate() {
		Calendar calendar=Calendar.getInstance();
		today = CommonUtils.getFormatDate(calendar.getTime());
		month = calendar.get(Calendar.MONTH);
		year = calendar.get(Calendar.YEAR);
	}

	/**
	 * month is a 1-based query month, not the field of the same name; the asynchronous result is
	 * routed to one grid by isThis.
	 */
	private void getSign(final int month, final boolean isThis) {
		BaseRequestCallBack<SignBean> getSignCallBack = new BaseRequestCallBack<SignBean>();
		getSignCallBack.init(new CommonMyRequestCallBack<SignBean>() {

			@Override
			public void doSuccess(SignBean t) {
				// Only the current month's response replaces signBean and refreshes the streak and
				// button, and only once that grid exists; the previous month only feeds its own
				// grid.
				if (t != null && t.getSignDate() != null) {
					if (isThis) {
						signBean = t;
						if (thisMonthGridView != null) {
							thisMonthGridView.setSignBeans(t.getSignDate());
							setView();
						}
					} else {
						if (lastMonthGridView != null) {
							lastMonthGridView.setSignBeans(t.getSignDate());
						}
					}

				}
			}

			@Override
			public void doFail() {
			}
		}, getActivity(), SignBean.class);
		// month is 1-based here; 0 stands for December of the previous year
		int queryYear = year;
		int queryMonth = month;
		if (queryMonth < 1) {
			queryYear--;
			queryMonth = 12;
		}
		HttpHepler.getInstance().getSignRecord(queryYear + "", queryMonth + "", getSignCallBack);
	}

	/**
	 * Requires signBean and today to be set, which getSign guarantees before calling it.
	 */
	private void setView() {
		SignBean.SignDateBean todayBean = new SignBean.SignDateBean();
		todayBean.setYmd(today);
		int lianxuday = StringUtils.parseInt(signBean.getSigndays());
		lianxuSign.setText("" + lianxuday + "\u5929");
		// The three bars split the streak into 1, 9 and 20 steps. Example: a 15-day streak gives
		// sevenDayPb = 1, fifteenDayPb = 9, thirtyDayPb = 5. At 30 days or more every bar is capped.
		if (lianxuday < 1) {
			sevenDayPb.setProgress(0);
			fifteenDayPb.setProgress(0);
			thirtyDayPb.setProgress(0);
		}
		if (lianxuday >= 1 && lianxuday < 10) {
			sevenDayPb.setProgress(1);
			fifteenDayPb.setProgress(lianxuday - 1);
		}
		if (lianxuday >= 10 && lianxuday < 30) {
			sevenDayPb.setProgress(1);
			fifteenDayPb.setProgress(9);
			thirtyDayPb.setProgress(lianxuday - 10);
		}
		if (lianxuday >= 30) {
			sevenDayPb.setProgress(1);
			fifteenDayPb.setProgress(9);
			thirtyDayPb.setProgress(20);
		}
		// contains matches by equals, so the signed-today check relies on how SignDateBean defines
		// equality with a bean holding only ymd.
		if (signBean.getSignDate().contains(todayBean)) {
			signBtn.setEnabled(false);
			signBtn.setText("\u5df2\u7b7e\u5230");
		} else {
			signBtn.setText("\u7b7e\u5230");
			signBtn.setEnabled(true);
		}
	}

	@OnClick(R.id.act_sign_in_btn_sign_in)
	public void doSign(View view) {
		// The sign request is not sent directly; the validation step decides whether it goes
		// ahead.
		validateSign();
	}

	private void sign() {
		BaseRequestCallBack<BaseResponse> doSignCallBack = new BaseRequestCallBack<BaseResponse>();
		doSignCallBack.init(new CommonMyRequestCallBack<BaseResponse>() {

			@Override
			public void doSuccess(BaseResponse t) {
				// On success today's date is appended locally instead of refetching, then the grid
				// is redrawn and setView recomputes the streak text and button state.
				if (t != null && t.getStatus().equals("ok")) {
					if (signBean != null && signBean.getSignDate() != null) {
						Calendar calendar = Calendar.getInstance();
						// Takes a fresh date rather than the today field, which may be stale if
						// the screen stayed open past midnight.
						String dateStr = CommonUtils.getFormatDate(calendar
								.getTime());
						SignBean.SignDateBean todayBean = new SignBean.SignDateBean();
						todayBean.setYmd(dateStr);
						signBean.getSignDate().add(todayBean);
						thisMonthGridView.notifyAllData();
						setView();
					}
				} else {
					signBtn.setEnabled(true);
					ToastUtil.showShort(getActivity(), "\u7b7e\u5230\u5931\u8d25");
				}
			}

			@Override
			public void doFail() {
				signBtn.setEnabled(true);
				ToastUtil.showShort(getActivity(), "\u7b7e\u5230\u5931\u8d25");
			}
		}, getActivity(), BaseResponse.class);
		HttpHepler.getInstance().doSign(doSignCallBack);
	}

	@Override
	public boolean handleMessage(Context context, int what, Object data) {
		boolean handled = false;
		switch (what) {
		// Rebuilds state for message 4097: resets the dates, creates the calendars if initView
		// skipped them, and refetches both months. Without a logged-in user the message is not
		// passed on and false is returned.
		case 4097:
			if (MainApplication.userinfo != null) {
				initDate();
				if (thisMonthGridView == null || lastMonthGridView == null) {
					addLastMonthCalendar();
					addThisMonthCalendar();
				}
				getSign(month + 1, true);
				getSign(month, false);
				handled = super.handleMessage(context, what, data);
			}
			break;
		default:
			handled = super.handleMessage(context, what, data);
			break;
		}
		return handled;
	}

	private void validateSign() {
		BaseRequestCallBack<SignValidateBean> validateCallBack = new BaseRequestCallBack<SignValidateBean>();
		validateCallBack.init(new CommonMyRequestCallBack<SignValidateBean>() {

			@Override
			public void doSuccess(SignValidateBean t) {
				// A code of 0 stops the flow and shows the server message. Any other code, or a
				// null response, goes on to sign.
				if (t != null && t.getCode() == 0) {
					ToastUtil.showLong(getActivity(), t.getMsg());
				} else {
					sign();
				}
			}

			@Override
			public void doFail() {
				signBtn.setEnabled(true);
				ToastUtil.showShort(getActivity(), "\u7b7e\u5230\u5931\u8d25");
			}
		}, getActivity(), SignValidateBean.class);
		HttpHepler.getInstance().doSignValidate(validateCallBack);
	}
}

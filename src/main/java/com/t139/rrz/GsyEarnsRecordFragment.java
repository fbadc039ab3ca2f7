/*
 * Shows the current user's earnings records in a ListView. initView starts the loading view and
 * calls getRecord. getRecord hides any earlier error view, sends the request, and on success
 * appends every returned record to datas, then either creates MyAdapter or refreshes it. If datas
 * is still empty after a call, the tip text replaces the list. A failed request inflates or
 * reshows the network error stub, whose retry button calls getRecord again. No code clears datas,
 * so records from each successful call are appended after those already shown.
 */
package com.t139.rrz;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ex.BaseFragment;
import com.lidroid.xutils.ui.LoadingView;
import com.lidroid.xutils.util.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.t139.kz.R;
import com.t139.rrz.beans.EarnRecordBean;
import com.t139.rrz.beans.EarnRecordBeanList;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.lidroid.xutils.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class GsyEarnsRecordFragment extends BaseFragment {

	@ViewInject(R.id.listview)
	private ListView listView;
	private MyAdapter myAdapter;
	@ViewInject(R.id.tip_tv)
	private TextView tipTv;

	@ViewInject(R.id.head_bar)
	private TitleBar titleBar;

	/**
	 * Sent as the ac argument of getEarnsHistory alongside the user's uid.
	 */
	public String getAc() {
		return "getggy";
	}

	/**
	 * Injected at start; doFail looks it up and inflates it if it is null, and later setVisibility
	 * calls on a ViewStub apply to the view it inflated.
	 */
	@ViewInject(R.id.base_net_error)
	private ViewStub viewStub;

	@Override
	public int getLayoutId() {
		return R.layout.earns_record;
	}

	@OnClick(R.id.tohow_withdraw)
	public void toHowWithDraw(View view) {
		Intent intent = new Intent(getActivity(), WebviewActivity.class);
		// The current loginType is appended as the dataType query value, and isHidden is passed to
		// WebviewActivity as true.
		String url = "https://www.app-server.example/apkup/html/hb.php?dataType="
				+ MainApplication.loginType;
		intent.putExtra("url", url);
		intent.putExtra("isHidden", true);
		startActivity(intent);
	}

	@ViewInject(R.id.loadingview)
	private LoadingView loadingView;

	@Override
	public void initView() {
		super.initView();
		loadingView.loadView();
		getRecord();
	}

	private List<EarnRecordBean> datas = new ArrayList<EarnRecordBean>();

	private void getRecord() {
		// Hides an error view left by an earlier failure before the loading view is shown for this
		// attempt.
		if (viewStub != null)
			viewStub.setVisibility(View.GONE);
		loadingView.startLoadingView();
		BaseRequestCallBack<EarnRecordBeanList> callBack = new BaseRequestCallBack<EarnRecordBeanList>();
		callBack.init(new CommonMyRequestCallBack<EarnRecordBeanList>() {

			@Override
			public void doSuccess(EarnRecordBeanList t) {
				// A null response adds nothing, but the empty check below still runs and the
				// loading view is still stopped.
				if (t != null) {
					for (EarnRecordBean earnRecordBean : t.getDetail()) {
						datas.add(earnRecordBean);
					}
					tipTv.setVisibility(View.GONE);
					if (myAdapter == null) {
						myAdapter = new MyAdapter();
						listView.setAdapter(myAdapter);
					} else {
						myAdapter.notifyDataSetChanged();
					}
				}

				// Only a zero total hides the list: for example, a first load whose detail list is
				// empty shows the tip text.
				if (datas.size() == 0) {
					tipTv.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);

				}

				loadingView.stopLoadingView();
			}

			@Override
			public void toLogin(Activity cxt) {
				// Stops the loading view before handing over to the base login redirect.
				loadingView.stopLoadingView();
				super.toLogin(cxt);
			}

			@Override
			public void doFail() {
				loadingView.stopLoadingView();
				if (viewStub == null) {
					viewStub = (ViewStub) findViewById(R.id.base_net_error);
					viewStub.inflate();
				} else {
					viewStub.setVisibility(View.VISIBLE);
				}
				// The retry listener is attached after each failure and simply repeats getRecord,
				// which hides this error view again.
				findViewById(R.id.view_neterror_tv_btn).setOnClickListener(
						new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								getRecord();
							}
						});
			}
		}, getActivity(), EarnRecordBeanList.class);

		if (MainApplication.userinfo != null) {
			String uid = MainApplication.userinfo.getUid();
			HttpHepler.getInstance().getEarnsHistory(uid, getAc(), callBack);
		}

	}

	/**
	 * Rows come straight from datas; getItem returns null and getItemId returns 0, so the list's
	 * own item lookups carry no record data.
	 */
	class MyAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return datas.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(getActivity(), R.layout.earn_item,
						null);
			}

			EarnRecordBean earnRecordBean = datas.get(position);

			TextView earnTv = ViewHolder.get(convertView, R.id.earn_tv);
			TextView titleTv = ViewHolder.get(convertView, R.id.title_tv);
			TextView timeTv = ViewHolder.get(convertView, R.id.time_tv);

			// The amount is shown with a leading plus sign, for example money 0.5 shows "+0.5".
			earnTv.setText("+" + earnRecordBean.getMoney());
			titleTv.setText(earnRecordBean.getTitle());
			timeTv.setText(earnRecordBean.getReadtime());

			return convertView;
		}

	}
}

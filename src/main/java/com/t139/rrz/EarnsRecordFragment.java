/*
 * Loads the logged-in user's earnings history and lists it, managing a loading indicator, an
 * empty-list tip and a network-error view with a retry button. initView starts the loader and
 * calls getRecord. getRecord hides any error view, shows loading and sends the history request,
 * using getAc for the action name. Successful results are appended to datas, which the list
 * adapter reads directly. A failure shows the error view, whose button calls getRecord again.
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

public class EarnsRecordFragment extends BaseFragment {

	@ViewInject(R.id.head_bar)
	private TitleBar titleBar;
	@ViewInject(R.id.base_net_error)
	private ViewStub viewStub;
	@ViewInject(R.id.loadingview)
	private LoadingView loadingView;
	@ViewInject(R.id.listview)
	private ListView listView;
	@ViewInject(R.id.tip_tv)
	private TextView tipTv;

	/**
	 * Entries are only appended, never cleared, and the adapter reads this list in place.
	 */
	private List<EarnRecordBean> datas = new ArrayList<EarnRecordBean>();
	private MyAdapter myAdapter;

	/**
	 * Opens a web page whose dataType query parameter is the current login type, with isHidden set
	 * to true.
	 */
	@OnClick(R.id.how_get_tv)
	public void toHowWithDraw(View v) {
		Intent intent = new Intent(getActivity(), WebviewActivity.class);
		String url = "https://www.web-host.example/apkup/html/hb.php?dataType="
				+ MainApplication.loginType;
		intent.putExtra("url", url);
		intent.putExtra("isHidden", true);
		startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.earns_record;
	}

	@Override
	public void initView() {
		super.initView();
		loadingView.loadView();
		getRecord();

	}

	private void getRecord() {
		// Hides an error view left visible by an earlier failure before a retry.
		if (viewStub != null)
			viewStub.setVisibility(View.GONE);
		loadingView.startLoadingView();
		BaseRequestCallBack<EarnRecordBeanList> callBack = new BaseRequestCallBack<EarnRecordBeanList>();
		callBack.init(new CommonMyRequestCallBack<EarnRecordBeanList>() {

			@Override
			public void doSuccess(EarnRecordBeanList t) {
				if (t != null) {
					// Each entry of the response detail list is appended to datas in server order.
					for (EarnRecordBean earnRecordBean : t.getDetail()) {
						datas.add(earnRecordBean);
					}
					tipTv.setVisibility(View.GONE);
					// The first success creates and attaches the adapter; later successes only
					// notify it, since it already reads datas.
					if (myAdapter == null) {
						myAdapter = new MyAdapter();
						listView.setAdapter(myAdapter);
					} else {
						myAdapter.notifyDataSetChanged();
					}
				}
				// Runs even when t is null, so an empty result hides the list and shows the tip.
				if (datas.size() == 0) {
					tipTv.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
				}
				loadingView.stopLoadingView();
			}

			@Override
			public void toLogin(Activity cxt) {
				loadingView.stopLoadingView();
				super.toLogin(cxt);
			}

			@Override
			public void doFail() {
				loadingView.stopLoadingView();
				// On the first failure the stub is looked up and inflated; on later ones it is
				// made visible again.
				if (viewStub == null) {
					viewStub = (ViewStub) findViewById(R.id.base_net_error);
					viewStub.inflate();
				} else {
					viewStub.setVisibility(View.VISIBLE);
				}
				// The retry button repeats the whole request path, including hiding this error
				// view.
				findViewById(R.id.view_neterror_tv_btn)
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								getRecord();
							}
						});
			}
		}, getActivity(), EarnRecordBeanList.class);
		// With no logged-in user no request is sent, so none of the callbacks above run.
		if (MainApplication.userinfo != null) {
			String uid = MainApplication.userinfo.getUid();
			HttpHepler.getInstance().getEarnsHistory(uid,getAc(), callBack);
		}
	}
	/**
	 * Supplies the action argument for the history request.
	 */
	public String getAc(){
		return "getHistory";
	}
	class MyAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return datas.size();
		}

		@Override
		public Object getItem(int position) {
			// The adapter needs no item objects or ids, because getView reads datas by position.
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
			// The amount is shown with a leading "+" and no formatting.
			earnTv.setText("+" + earnRecordBean.getMoney());
			titleTv.setText(earnRecordBean.getTitle());
			timeTv.setText(earnRecordBean.getReadtime());
			return convertView;
		}
	}
}

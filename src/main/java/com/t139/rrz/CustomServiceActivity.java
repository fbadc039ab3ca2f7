/*
 * Customer-service chat screen that shows the message history fetched for the logged-in user and
 * lets the user send new messages. init starts the history request and adds a greeting header
 * naming the service type chosen by loginType. Server messages and locally sent ones share the
 * msgBeans list, which feeds the adapter, and each item's hid picks the left or right bubble
 * layout. Sending adds the message locally at once, clears the input, then posts it; a failure
 * only shows a toast, and the message stays in the list.
 */
package com.t139.rrz;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.adapter.BaseAdapterHelper;
import com.lidroid.xutils.adapter.CommonAdapter;
import com.lidroid.xutils.adapter.MultiItemTypeSupport;
import com.lidroid.xutils.ex.BaseActivity;
import com.lidroid.xutils.util.ToastUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.t139.kz.R;
import com.t139.rrz.beans.MsgBeans;
import com.t139.rrz.beans.MsgBeans.MsgBean;
import com.t139.rrz.beans.SignValidateBean;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.lidroid.xutils.ui.TitleBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class CustomServiceActivity extends BaseActivity {

	@ViewInject(R.id.act_customer_service_edt_input)
	private EditText msgEdt;

	@ViewInject(R.id.act_customer_service_lv_message)
	private ListView listView;

	@ViewInject(R.id.head_bar)
	private TitleBar titleBar;

	/**
	 * History from the server is appended here, and this list is handed to the adapter when it is
	 * first built and again through replaceAll on later loads.
	 */
	private ArrayList<MsgBean> msgBeans = new ArrayList<MsgBeans.MsgBean>();
	/**
	 * Stays null until the first history response arrives.
	 */
	private MyAdapter myAdapter;

	class MyAdapter extends CommonAdapter<MsgBean> {

		public MyAdapter(Context context, ArrayList<MsgBean> data,
				MultiItemTypeSupport<MsgBean> multiItemSupport) {
			super(context, data, multiItemSupport);
		}

		@Override
		protected void convert(BaseAdapterHelper helper, MsgBean item,
				boolean itemChanged) {
			// Only the text is bound here; which side the bubble sits on comes from the layout
			// chosen by the MultiItemTypeSupport.
			helper.setText(R.id.adapter_customer_service_tv_msg, item.getMsg());
		}
	}

	private void addMsg(String msg) {
		MsgBean bean = new MsgBean();

		// hid 0 marks a message as the user's own, which getLayoutId maps to the right-hand
		// layout.
		bean.setHid(0);
		bean.setMsg(msg);
		// Before the history has loaded there is no adapter, so a message sent then is posted to
		// the server but not added to the screen.
		if (myAdapter != null) {
			myAdapter.add(bean);
			myAdapter.notifyDataSetChanged();
		}
	}

	@OnClick(R.id.act_customer_service_tv_send)
	public void sendMsg(View view) {
		String msg = msgEdt.getText().toString();
		if (TextUtils.isEmpty(msg))
			ToastUtil.showShort(this, "请输入内容");
		else {
			addMsg(msg);
			// Cleared before the request is made, so the field is ready for the next message
			// whatever the outcome.
			msgEdt.setText("");
			BaseRequestCallBack<SignValidateBean> callBack = new BaseRequestCallBack<SignValidateBean>();
			callBack.init(
					new BaseRequestCallBack.MyRequestCallBack<SignValidateBean>() {

						@Override
						public void doFail() {
							ToastUtil.showShort(CustomServiceActivity.this,
									"发送失败");
						}

						@Override
						public void doSuccess(SignValidateBean t) {
							// Only code 1 counts as delivered; the message stays on screen either
							// way.
							if (t == null || t.getCode() != 1)
								ToastUtil.showShort(CustomServiceActivity.this,
										"发送失败");
						}

						@Override
						public void toLogin(Activity cxt) {

						}
					}, this, SignValidateBean.class);
			HttpHepler.getInstance().addMsg(msg, callBack);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.act_customer_service_layout;
	}

	private void setTitleBackGround() {
		if (titleBar != null)
			titleBar.setBackgroundResource(MainApplication.typeColors[(MainApplication.loginType == 0 ? 1
					: MainApplication.loginType) - 1]);
	}

	@Override
	protected void onResume() {
		super.onResume();
		setTitleBackGround();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void init() {
		super.init();
		getMsg();
		View view = View.inflate(this, R.layout.adapter_customer_service_left,
				null);
		TextView greetingTv = (TextView) view
				.findViewById(R.id.adapter_customer_service_tv_msg);
		// Uses the same index rule as the title colour: loginType 0 or 1 reads types[0], and
		// loginType 2 reads types[1].
		greetingTv.setText("我是"
				+ MainApplication.types[(MainApplication.loginType == 0 ? 1 : MainApplication.loginType) - 1]
				+ "客服，很高兴能为您服务");
		listView.addHeaderView(view);
	}

	private void getMsg() {
		BaseRequestCallBack<MsgBeans> callBack = new BaseRequestCallBack<MsgBeans>();
		callBack.init(new BaseRequestCallBack.MyRequestCallBack<MsgBeans>() {

			@Override
			public void doFail() {

			}

			@Override
			public void doSuccess(MsgBeans t) {
				if (t != null && t.getMsg() != null) {
					// Messages are appended, not replaced, so a second call to getMsg would add
					// the fetched messages after those already held.
					for (MsgBean msg : t.getMsg()) {
						msgBeans.add(msg);
					}
					// The first response builds the adapter with two layouts keyed on hid; later
					// responses push the list into the existing adapter.
					if (myAdapter == null) {
						myAdapter = new MyAdapter(CustomServiceActivity.this,
								msgBeans, new MultiItemTypeSupport<MsgBean>() {

									@Override
									public int getLayoutId(int position,
											MsgBean msg) {
										if (msg.getHid() == 0)
											return R.layout.adapter_customer_service_right;
										else
											return R.layout.adapter_customer_service_left;
									}

									@Override
									public int getViewTypeCount() {
										// Must match the number of distinct layouts that
										// getLayoutId above can return.
										return 2;
									}
								});
						listView.setAdapter(myAdapter);
					} else {
						myAdapter.replaceAll(msgBeans);
						myAdapter.notifyDataSetChanged();
					}
				}
			}

			@Override
			public void toLogin(Activity cxt) {

			}
		}, this, MsgBeans.class);
		HttpHepler.getInstance().getMsg(MainApplication.userinfo.getUid(), callBack);
	}
}

/*
 * Shows the details of one redeemable item, identified by the "id" extra, and lets the user redeem
 * it. init reads the id and fetches the details. The response is kept in codeResponseBean and
 * fills the image, rich-text content, points cost and date. Redeeming needs both a logged-in user
 * and loaded details; when the status is "ok" it broadcasts code 1101 with the item's
 * integral_value parsed as an int.
 */
package com.t139.rrz;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ex.BaseActivity;
import com.lidroid.xutils.msg.AppModule;
import com.lidroid.xutils.util.ToastUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.t139.kz.R;
import com.t139.rrz.beans.BaseResponse;
import com.t139.rrz.beans.ChangeCodeResponseBean;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.t139.rrz.utils.GlideImgManager;
import com.t139.rrz.utils.ImageTextUtil;

public class DhDetailActivity extends BaseActivity {

	@ViewInject(R.id.img)
	private ImageView imageView;

	@ViewInject(R.id.content_tv)
	private TextView contentTv;

	@ViewInject(R.id.date_tv)
	private TextView dateTv;

	@ViewInject(R.id.code_tv)
	private TextView codeTv;

	private String id;

	/**
	 * Null until getData succeeds; doChange reads the broadcast value from it and sends nothing
	 * while it is null.
	 */
	private ChangeCodeResponseBean codeResponseBean;

	@Override
	public void init() {
		super.init();
		id = getIntent().getStringExtra("id");
		getData();
	}

	@OnClick(R.id.act_dh_tv_change)
	public void change(View view) {
		doChange();
	}

	private void doChange() {
		BaseRequestCallBack<BaseResponse> callBack = new BaseRequestCallBack<BaseResponse>();
		callBack.init(
				new CommonMyRequestCallBack<BaseResponse>() {
					@Override
					public void doSuccess(BaseResponse t) {
						// The server message is toasted for any non-null response, while a null
						// response gets a generic error toast.
						if (t != null) {
							ToastUtil.showShort(DhDetailActivity.this,
									t.getMsg());
							if (TextUtils.equals("ok", t.getStatus())) {
								AppModule
										.instace()
										.broadcast(
												DhDetailActivity.this,
												1101,
												Integer.parseInt(codeResponseBean
														.getDuihlist()
														.getIntegral_value()));
							}
						} else
							ToastUtil.showShort(DhDetailActivity.this, "其它错误");
					}

					@Override
					public void doFail() {

					}
				}, this, BaseResponse.class);
		// Tapping before the details load, or with no user logged in, sends nothing and shows
		// nothing.
		if (MainApplication.userinfo != null && codeResponseBean != null) {
			String uid = MainApplication.userinfo.getUid();
			HttpHepler.getInstance().doDh(uid, id, callBack);
		}
	}

	private void getData() {
		BaseRequestCallBack<ChangeCodeResponseBean> callBack = new BaseRequestCallBack<ChangeCodeResponseBean>();
		callBack.init(
				new CommonMyRequestCallBack<ChangeCodeResponseBean>() {
					@Override
					public void doSuccess(ChangeCodeResponseBean t) {
						// A null response leaves the views and codeResponseBean unchanged.
						if (t == null)
							return;
						codeResponseBean = t;
						ImageTextUtil.setImageText(contentTv, t.getDuihlist()
								.getContent());
						GlideImgManager.glideLoader(DhDetailActivity.this, t
								.getDuihlist().getImg_url(),
								R.drawable.ic_loading_failure,
								R.drawable.ic_image_loading_small, imageView);
						// Displays the integral_value string followed by a fixed suffix, so a
						// value of "50" appears as 50 followed by that suffix.
						codeTv.setText(t.getDuihlist().getIntegral_value()
								+ "积分兑换");
						dateTv.setText("时间：" + t.getDuihlist().getAdd_time());
					}

					@Override
					public void doFail() {

					}
				}, this, ChangeCodeResponseBean.class);
		// Details are requested only when a user is logged in; otherwise the screen stays empty.
		if (MainApplication.userinfo != null) {
			HttpHepler.getInstance().getDhdetail("8", id, callBack);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_dhdetail;
	}
}

/*
 * Lets the user choose male or female and saves the choice on the server. Two check images mirror
 * the selection. init shows the stored sex, and a tap updates the images at once and sends the
 * request. On failure the images are reset from MainApplication.userinfo; on a response code of 1
 * the new sex is stored locally and the screen closes with RESULT_OK.
 */
package com.t139.rrz;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.ex.BaseActivity;
import com.lidroid.xutils.util.ToastUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.t139.kz.R;
import com.t139.rrz.beans.SignValidateBean;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.lidroid.xutils.ui.TitleBar;
import com.umeng.analytics.MobclickAgent;

public class ChangeSexActivity extends BaseActivity {

	@ViewInject(R.id.head_bar)
	private TitleBar titleBar;

	@ViewInject(R.id.male_img)
	private ImageView maleImg;

	@ViewInject(R.id.female_img)
	private ImageView femaleImg;

	@Override
	public int getLayoutId() {
		return R.layout.act_change_sex_layout;
	}

	private void setTitleBackGround() {
		if (titleBar != null)
			titleBar.setBackgroundResource(MainApplication.typeColors[(MainApplication.loginType == 0 ? 1
					: MainApplication.loginType) - 1]);
	}

	@Override
	protected void onResume() {
		super.onResume();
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
		if (MainApplication.userinfo != null) {
			setImgShow(MainApplication.userinfo.getSex());
		}
	}

	/**
	 * Sex codes: 0 hides both marks, 1 shows male and 2 shows female; any other value leaves the
	 * images as they are.
	 */
	private void setImgShow(int sex) {
		switch (sex) {
		case 0:
			maleImg.setVisibility(View.GONE);
			femaleImg.setVisibility(View.GONE);
			break;
		case 1:
			maleImg.setVisibility(View.VISIBLE);
			femaleImg.setVisibility(View.GONE);
			break;
		case 2:
			maleImg.setVisibility(View.GONE);
			femaleImg.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}
	}

	@OnClick(R.id.act_change_sex_lly_male)
	public void changeMale(View view) {
		// The marks switch right after the request is issued, without waiting for the reply;
		// doFail and a rejected response restore them.
		doChangeSex(1);
		maleImg.setVisibility(View.VISIBLE);
		femaleImg.setVisibility(View.GONE);
	}

	@OnClick(R.id.act_change_sex_lly_female)
	public void changeFemale(View view) {
		doChangeSex(2);
		maleImg.setVisibility(View.GONE);
		femaleImg.setVisibility(View.VISIBLE);
	}

	private void doChangeSex(final int sex) {
		BaseRequestCallBack<SignValidateBean> callBack = new BaseRequestCallBack<SignValidateBean>();
		callBack.init(new BaseRequestCallBack.MyRequestCallBack<SignValidateBean>() {

			@Override
			public void doFail() {
				ToastUtil.showShort(ChangeSexActivity.this, "性别修改失败");
				// userinfo still holds the old value here, because setSex runs only on success, so
				// this rolls the display back to it.
				setImgShow(MainApplication.userinfo.getSex());
			}

			@Override
			public void doSuccess(SignValidateBean t) {
				if (t != null && t.getCode() == 1) {
					setResult(RESULT_OK);
					finish();
					// Runs after finish is called; finish only schedules the close, so this
					// assignment still happens.
					MainApplication.userinfo.setSex(sex);
				} else {
					ToastUtil.showShort(ChangeSexActivity.this, "性别修改失败");
					setImgShow(MainApplication.userinfo.getSex());
				}
			}

			@Override
			public void toLogin(Activity cxt) {

			}
		}, this, SignValidateBean.class);
		HttpHepler.getInstance().updateSex(sex, callBack);
	}

}

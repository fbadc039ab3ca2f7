/*
 * Signs a user in by phone number and password. init fills both fields from PreferenceManager, and
 * doLogin checks that neither is empty, shows the loading dialog and calls login, which posts the
 * credentials through HttpHepler. A reply with a non-empty uid is stored in
 * MainApplication.userinfo, the credentials and auto-login flag are saved, broadcast 4097 is sent,
 * the user info is cached for a day and the screen closes. Any other reply leaves the screen open
 * and shows the reply's message if there is one.
 */
package com.t139.rrz;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lidroid.xutils.ex.BaseActivity;
import com.lidroid.xutils.msg.AppModule;
import com.lidroid.xutils.util.ToastUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.t139.kz.R;
import com.t139.oprate.ACache;
import com.t139.rrz.beans.UserInfo;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.t139.rrz.ui.ClearEditText;
import com.t139.rrz.ui.LoadingDialog;
import com.t139.rrz.utils.PreferenceManager;
import com.umeng.analytics.MobclickAgent;

public class LoginActivity extends BaseActivity {
	private LoadingDialog loadingDialog;
	@ViewInject(R.id.act_login_edt_phone)
	private ClearEditText phoneEdt;
	@ViewInject(R.id.act_login_edt_pwd)
	private ClearEditText passwordEdt;
	@Override
	public int getLayoutId() {
		return R.layout.activity_login;
	}
	@Override
	public void init() {
		super.init();
		// The fields are filled with the values saved by the last successful login in doSuccess.
		phoneEdt.setText(PreferenceManager.getUserName());
		passwordEdt.setText(PreferenceManager.getPassword());
		loadingDialog =new LoadingDialog(this);
	}
	@OnClick(R.id.act_login_but_submit)
	public void doLogin(View view) {
		String phone = phoneEdt.getText().toString();
		String pwd = passwordEdt.getText().toString();
		if(TextUtils.isEmpty(phone)){
			ToastUtil.showShort(this, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
			return;
		}
		if(TextUtils.isEmpty(pwd)){
			ToastUtil.showShort(this, "\u8bf7\u8f93\u5165\u5bc6\u7801");
			return;
		}
		// The dialog is shown only while the activity is still alive, because showing a dialog on
		// a finishing activity can fail with a window error.
		if(loadingDialog != null && !loadingDialog.isShowing() && !this.isFinishing()){
			loadingDialog.show();
		}
		login(phone, pwd);
	}
	private void login(String phone,String pwd){
		BaseRequestCallBack<UserInfo> cb = new BaseRequestCallBack<UserInfo>();
		cb.init(new CommonMyRequestCallBack<UserInfo>() {

			@Override
			public void doSuccess(UserInfo t) {
				// The dialog is dismissed before the reply is judged, so it closes whether the
				// login succeeded or not.
				if(loadingDialog.isShowing()&& !LoginActivity.this.isFinishing()){
					loadingDialog.dismiss();
				}
				// A null reply or one without a uid counts as a failed login; only a non-null
				// reply has a message to show.
				if(t==null || TextUtils.isEmpty(t.getUid())){
					if(t != null){
						ToastUtil.showShort(LoginActivity.this, t.getMsg());
					}
				}else{
					MainApplication.userinfo = t;
					Intent data = getIntent();
					// Result code 2 goes back with the launching intent, so a caller that started
					// this screen for a result can tell that a login happened.
					LoginActivity.this.setResult(2, data);
					PreferenceManager.setUserName(phoneEdt.getText().toString());
					PreferenceManager.setPassword(passwordEdt.getText().toString());
					PreferenceManager.putIsAutoLogin(true);
					// Message 4097 is the login-success signal; LoginSelectActivity finishes and
					// MainActivity refreshes when they get it in handleMessage.
					AppModule.instace().broadcast(LoginActivity.this, 4097, null);
					ACache aCache = ACache.get(LoginActivity.this);
					// The user info is cached under "userinfo" with a lifetime of 24*60*60 = 86400
					// seconds, which is one day.
					aCache.put("userinfo", t, 24*60*60);
					finish();
				}
				
			}

			@Override
			public void doFail() {
				if(loadingDialog.isShowing() && !LoginActivity.this.isFinishing()){
					loadingDialog.dismiss();
				}
			}
		}, this, UserInfo.class);
		HttpHepler.getInstance().doLogin(phone, pwd, cb);
	}
	@OnClick(R.id.to_reset_pwd_tv)
	public void toResetPwd(View v){
		Intent intent = new Intent(this, ForgetPasswordActivity.class);
		// ForgetPasswordActivity gets extra "tag" set to 1, and this screen finishes, so going
		// back from there does not return here.
		intent.putExtra("tag", 1);
		startActivity(intent);
		finish();
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}
	/**
	 * Keeps the index of the last dialog choice and hands it out through getWhich; which stays 0
	 * until a click happens.
	 */
	private class ChoiceOnClickListener implements DialogInterface.OnClickListener{
		private int which = 0;
		@Override
		public void onClick(DialogInterface dialog, int which) {
			this.which = which;
		}
		public int getWhich(){
			return which;
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		// Analytics session tracking pairs this onResume call with the onPause call below.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
}

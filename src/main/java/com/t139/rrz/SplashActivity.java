/*
 * Launch screen: it fades in the root layout, loads the saved loginType, and after a two-second
 * wait on a background thread leaves for the next screen. If the stored version code differs from
 * the installed one, it opens WelcomeActivity. Otherwise it restores any cached userinfo and opens
 * MainActivity. Both routes finish the splash.
 */
package com.t139.rrz;

import android.content.Intent;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import com.lidroid.xutils.ex.BaseActivity;
import com.lidroid.xutils.util.AppInfoUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.t139.kz.R;
import com.t139.oprate.ACache;
import com.t139.rrz.beans.UserInfo;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.t139.rrz.utils.PreferenceManager;
import com.umeng.analytics.MobclickAgent;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity {

	@ViewInject(R.id.splash_root)
	private LinearLayout rootLayout;
	/*** 睡眠时长 */
	private static final int SLEEP_TIME = 2000;

	@Override
	public int getLayoutId() {
		return R.layout.act_loading_launcher_layout;
	}

	@Override
	public void init() {
		super.init();
		// The fade runs from 0.3 to full opacity over 1500 ms, inside the 2000 ms wait, so it
		// completes before the screen is left.
		AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1.0f);
		alphaAnimation.setDuration(1500);
		rootLayout.startAnimation(alphaAnimation);
		// Loaded here so later screens can pick their title color from loginType.
		MainApplication.loginType = PreferenceManager.getLoginType();
	}
	

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// 表示延迟2秒执行
		new Thread(new Runnable() {

			@Override
			public void run() {
				// A version mismatch, for example a newly installed or upgraded build whose code
				// differs from the stored one, shows WelcomeActivity instead of the main screen.
				if (PreferenceManager.getVersionCode() != getVersion()) {
					try {
						Thread.sleep(SLEEP_TIME);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					Intent intent = new Intent(SplashActivity.this,
							WelcomeActivity.class);
					SplashActivity.this.startActivity(intent);
					SplashActivity.this.finish();
				} else {
					try {
						Thread.sleep(SLEEP_TIME);
					} catch (InterruptedException e) {
						
					}
					
					// A null result, meaning nothing cached under "userinfo", leaves
					// MainApplication.userinfo unchanged.
					UserInfo info=(UserInfo) ACache.get(SplashActivity.this).getAsObject("userinfo");
					if (info!=null) {
						MainApplication.userinfo = info;
					}
					
					toMain();

				}
			}
		}).start();

	}
	
	/**
	 * finish() removes the splash, so Back from the main screen does not return to it.
	 */
	private void toMain(){
		Intent intent = new Intent(SplashActivity.this, MainActivity.class);
		SplashActivity.this.startActivity(intent);
		SplashActivity.this.finish();
	}

	private int getVersion() {
		return AppInfoUtils.getVersionCode();
	}

	private void login(String name, String pwd) {
		// 自动登录
		BaseRequestCallBack<UserInfo> callBack = new BaseRequestCallBack<UserInfo>();
		callBack.init(new CommonMyRequestCallBack<UserInfo>() {

			@Override
			public void doSuccess(UserInfo t) {
				// Only a response with a non-empty uid replaces userinfo. Both success and failure
				// continue to the main screen, so a failed login never blocks startup.
				if (t != null && !TextUtils.isEmpty(t.getUid())) {
					MainApplication.userinfo = t;
				} 
				toMain();
			}

			@Override
			public void doFail() {
				toMain();
			}

		}, this, UserInfo.class);
		HttpHepler.getInstance().doLogin(name, pwd, callBack);
	}

}

/*
 * Withdrawal form. init reads the payout type and balance from the intent; the amount is chosen in
 * TxSelectDialog and shown in txMoneyTv. doTx checks the inputs in a fixed order and toasts only
 * the first failure. When all checks pass, it sends a TxRequestBean; an error value of 1 opens the
 * withdrawal records and closes this screen.
 */
package com.t139.rrz;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lidroid.xutils.ex.BaseActivity;
import com.lidroid.xutils.util.ToastUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.t139.kz.R;
import com.t139.rrz.beans.TxRequestBean;
import com.t139.rrz.beans.TxResponeBean;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.t139.rrz.ui.ClearEditText;
import com.lidroid.xutils.ui.TitleBar;
import com.t139.rrz.ui.TxSelectDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * 提现
 */
public class TxActivity extends BaseActivity {

	/**
	 * 提现方式:0支付宝1微信
	 */
	public static int payType = 0;

	@ViewInject(R.id.frag_alipay_withdraw_edt_alipay_account)
	private ClearEditText accountEdt;
	@ViewInject(R.id.frag_alipay_withdraw_edt_alipay_account_agen)
	private ClearEditText accountAgainEdt;
	@ViewInject(R.id.frag_alipay_withdraw_tv_balance)
	private TextView moneyTv;
	@ViewInject(R.id.frag_alipay_withdraw_edt_alipay_name)
	private EditText usernameEdt;
	@ViewInject(R.id.frag_alipay_withdraw_tv_money)
	private TextView txMoneyTv;
	@ViewInject(R.id.head_bar)
	private TitleBar titleBar;
	@ViewInject(R.id.password_edt)
	private ClearEditText passwordEdt;

	private float totalMoney;

	/**
	 * The callbacks map as follows: twe sets 120, three sets 30, six sets 60, eight sets 180.
	 */
	@OnClick(R.id.frag_alipay_withdraw_ll_money)
	public void selectMoney(View v) {
		TxSelectDialog dialog = new TxSelectDialog(this);
		dialog.setClickListenner(new TxSelectDialog.ClickListenner() {

			@Override
			public void twe() {
				txMoneyTv.setText("120");
			}

			@Override
			public void three() {
				txMoneyTv.setText("30");
			}

			@Override
			public void six() {
				txMoneyTv.setText("60");
			}

			@Override
			public void eight() {
				txMoneyTv.setText("180");
			}
		});
		dialog.show();
	}

	@Override
	public int getLayoutId() {
		return R.layout.frag_withdraw_layout;
	}

	private void setTitleBackGround() {
		if (titleBar != null) {
			titleBar
			.setBackgroundResource(MainApplication.typeColors[MainApplication.loginType == 0 ? 0
					: MainApplication.loginType - 1]);
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
		setTitleBackGround();
		MobclickAgent.onResume(this);
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void init() {
		super.init();
		Intent intent = getIntent();
		// When the "type" extra is missing, the default is 0.
		payType = intent.getIntExtra("type", 0);

		// Type 0 sets the first account hint; any other value sets the second.
		if (payType == 0) {
			accountEdt.setHint("支付宝账号");
		} else {
			accountEdt.setHint("微信账号");
		}
		// Shown as float text, for example 12.5 appears as "12.5"; it defaults to 0.0 when the
		// extra is absent.
		totalMoney = intent.getFloatExtra("money", 0f);
		moneyTv.setText(totalMoney + "");
	}

	@OnClick(R.id.frag_withdraw_btn_summit)
	public void doTx(View view) {
		String account = accountEdt.getText().toString();
		String accountAgain = accountAgainEdt.getText().toString();
		String password = passwordEdt.getText().toString();
		String username = usernameEdt.getText().toString();
		String money = txMoneyTv.getText().toString();
		// Each check runs only if the earlier ones passed, and any failure sends no request.
		if (TextUtils.isEmpty(account)) {
			ToastUtil.showShort(this, "请输入账号");
		}else if (TextUtils.isEmpty(accountAgain)) {
			ToastUtil.showShort(this, "请两次输入账号");
		}else if (!TextUtils.equals(accountAgain, account)) {
			ToastUtil.showShort(this, "两次账号输入不一致");
		} else if (TextUtils.isEmpty(password)) {
			ToastUtil.showShort(this, "请输入联盟密码");
		} else if (TextUtils.isEmpty(username)) {
			ToastUtil.showShort(this, "请输入收款人姓名");
		} else if (TextUtils.isEmpty(money)) {
			ToastUtil.showShort(this, "请输入取款金额");
		}
		else {
			// 提现请求
			TxRequestBean bean = new TxRequestBean(MainApplication.userinfo.getUid(),payType,Integer.parseInt(money),account,username,password);
			BaseRequestCallBack<TxResponeBean> callBack=new BaseRequestCallBack<TxResponeBean>();
			callBack.init(new CommonMyRequestCallBack<TxResponeBean>(){
				@Override
				public void doSuccess(TxResponeBean t) { 
					// error == 1 is the success path: it shows the records screen and finishes
					// this one.
					if (t!=null&&t.getError()==1) {
						startActivity(new Intent(TxActivity.this, TxRecordActivity.class));
						TxActivity.this.finish();
					} 
					// The server message is toasted for every non-null response, whether it
					// succeeded or failed.
					if (t != null) {
						ToastUtil.showShort(TxActivity.this, t.getMsg());
					}
				}

				@Override
				public void doFail() {
					System.out.println("");
				}
			}, this, TxResponeBean.class);
			// The response comes back through the callback above.
			HttpHepler.getInstance().txRequest(bean, callBack);
		}

	}
	
}

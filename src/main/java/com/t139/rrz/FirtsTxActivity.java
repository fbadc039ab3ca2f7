/*
 * First-withdrawal screen. It shows the balance from MainApplication.txUserInfo and uses the first
 * entry of its txmoney list as the fixed withdrawal amount. The button compares the balance with
 * that amount, and if it is enough sends a withdrawal request. A response whose error code is 1
 * opens the withdrawal records screen and closes this one. Any non-null response's message is
 * shown as a toast.
 */
package com.t139.rrz;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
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
import com.lidroid.xutils.ui.TitleBar;

public class FirtsTxActivity extends BaseActivity {

	@ViewInject(R.id.head_bar)
	private TitleBar titleBar;
	@ViewInject(R.id.yue_tv)
	private TextView yueTv;
	@ViewInject(R.id.tip_tv)
	private TextView tipTv;
	@ViewInject(R.id.tx_btn)
	private Button txBtn;

	@Override
	public int getLayoutId() {
		return R.layout.first_tx;
	}

	private void setTitleBackGround() {
		if (titleBar != null) {
			titleBar.setBackgroundResource(MainApplication.typeColors[MainApplication.loginType==0?0:MainApplication.loginType-1]);
		}
	}

	@Override
	public void init() {
		super.init();
		setTitleBackGround();
		yueTv.setText("" + MainApplication.txUserInfo.getShengyu());
		// txmoney entries are strings parsed with Integer.parseInt, which throws
		// NumberFormatException on non-numeric text.
		tipTv.setText("首次提现金额为"
				+ Integer.parseInt(MainApplication.txUserInfo.getTxmoney().get(
						0)) + "元请点击以下按钮提现");
		txBtn.setText("点我提现（"
				+ Integer.parseInt(MainApplication.txUserInfo.getTxmoney().get(
						0)) + "元）");

	}

	@OnClick(R.id.tx_btn)
	public void tx(View v) {
		// For example, a balance of 5 and a first amount of "10" show the "balance below 10" toast
		// and send nothing.
		if (MainApplication.txUserInfo.getShengyu() < Integer
				.parseInt(MainApplication.txUserInfo.getTxmoney().get(0))) {
			ToastUtil.showShort(this, "您当前余额小于"
					+ Integer.parseInt(MainApplication.txUserInfo.getTxmoney()
							.get(0)) + "元");
		} else {
			tx(MainApplication.txUserInfo.getTxmoney().get(0));
		}

	}

	private void tx(String money) {
		// Request built from the user's uid, the constant 1, and the amount as an int.
		TxRequestBean bean = new TxRequestBean(MainApplication.userinfo.getUid(), 1,
				Integer.parseInt(money));
		BaseRequestCallBack<TxResponeBean> callBack = new BaseRequestCallBack<TxResponeBean>();
		callBack.init(new CommonMyRequestCallBack<TxResponeBean>() {

			@Override
			public void doSuccess(TxResponeBean t) {
				// An error value of 1 counts as success here.
				if (t != null && t.getError() == 1) {
					startActivity(new Intent(FirtsTxActivity.this,
							TxRecordActivity.class));
					finish();
				}
				if (t != null) {
					ToastUtil.showShort(FirtsTxActivity.this, t.getMsg());
				}

			}

			@Override
			public void doFail() {
				System.out.println("");

			}
		}, FirtsTxActivity.this, TxResponeBean.class);
		HttpHepler.getInstance().txRequest(bean, callBack);
	}

}

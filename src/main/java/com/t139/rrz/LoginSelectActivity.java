/*
 * Offers two ways to sign in and shows a help text fetched from the server. The phone button opens
 * LoginActivity. The wx button starts a worker thread that posts message 10 to show a spinner,
 * waits two seconds and then passes the handler to WXShareHandler.toAccess. The handler answers
 * 4097 with a toast and closes the spinner on 4097 or 11. The screen finishes when the app-wide
 * broadcast 4097 for a successful login arrives.
 */
package com.t139.rrz;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ex.BaseActivity;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.t139.kz.R;
import com.t139.rrz.beans.BaseResponse;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.t139.rrz.utils.WXShareHandler;

public class LoginSelectActivity extends BaseActivity{

	@ViewInject(R.id.kefu)
	private TextView kefuTv;
	/**
	 * The handler is created on the main thread, so the worker thread in wxLogin changes the
	 * dialog only by sending messages here; code 4097 on this handler is separate from the 4097
	 * broadcast in handleMessage below.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 4097:
				Toast.makeText(LoginSelectActivity.this, "\u60a8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef", Toast.LENGTH_SHORT).show();
				dismissDialog();
				break;
			case 10:
				showProgress();
				break;
			case 11:
				dismissDialog();
				break;
			default:
				break;
			}
			
		}
	};
	private ProgressDialog pd;
	private void showProgress(){
		// The dialog is built once and reused, and the user cannot cancel it, so only handler
		// message 4097 or 11 closes it.
		if(pd == null){
			pd = new ProgressDialog(this);
			pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			pd.setMessage("\u6b63\u5728\u6253\u5f00\u5fae\u4fe1...");
			pd.setCancelable(false);
		}
		pd.show();
	}
	private void dismissDialog(){
		if(pd != null && pd.isShowing()){
			pd.dismiss();
		}
	}
	@Override
	public int getLayoutId() {
		return R.layout.loginselect;
	}
	@OnClick(R.id.phone)
	public void phoneLogin(View v){
		startActivity(new Intent(this,LoginActivity.class));
	}
	@OnClick(R.id.wx)
	public void wxLogin(View v){
		// The two-second sleep runs off the main thread, so the spinner from message 10 can show
		// during the wait.
		new Thread(){
			@Override
			public void run() {
				handler.sendEmptyMessage(10);
				try {
					Thread.sleep(2000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				WXShareHandler wxShareHandler = WXShareHandler.getInstance(LoginSelectActivity.this);
				wxShareHandler.toAccess(handler);
			}
		}.start();
	}
	
	@Override
	public boolean handleMessage(Context context, int what, Object tag) {
		switch (what) {
		case 4097:		//登陆成功
			finish();
			break;
		default:
			break;
		}
		return super.handleMessage(context, what, tag);
	}
	
	private void getKefu(){
		BaseRequestCallBack<BaseResponse> cb = new BaseRequestCallBack<BaseResponse>();
		cb.init(new CommonMyRequestCallBack<BaseResponse>() {

			@Override
			public void doSuccess(BaseResponse t) {
				// Only a reply with status "ok" replaces the help text; a failed request leaves
				// the layout's text as it is.
				if(t!= null && t.getStatus().equals("ok")){
					kefuTv.setText(t.getMsg());
				}
			}

			@Override
			public void doFail() {
				
			}
		}, this , BaseResponse.class);
		HttpHepler.getInstance().getHelp(cb);
	}
	@Override
	public void bindAction() {
		super.bindAction();
		// The help text is requested once the actions are bound.
		getKefu();
	}
}

/*
 * Turns an xUtils string-response callback into typed results for a MyRequestCallBack supplied
 * through init. On success the body is first probed as a SignValidateBean: code 111 or 112 routes
 * to toLogin, and anything else, including a body that fails the probe, is parsed into clz and
 * passed to doSuccess. That bean may be null when parsing fails. On failure a toast is chosen by
 * whether the message mentions a timeout, then doFail runs. init must be called before the request
 * finishes, because both callbacks dereference its fields.
 */
package com.t139.rrz.http;

import android.app.Activity;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.ToastUtil;
import com.t139.rrz.beans.SignValidateBean;

public class BaseRequestCallBack<T> extends RequestCallBack<String> {

	private Class<T> clz;


	public void init(MyRequestCallBack<T> callback, Activity activity,
					 Class<T> clz) {
		this.requestCallBack = callback;
		this.mActivity = activity;
		this.clz = clz;
	}

	private Activity mActivity;
	private MyRequestCallBack<T> requestCallBack;

	@Override
	public void onFailure(HttpException error, String msg) {
		if (msg.contains("timed out")) {
			ToastUtil.showShort(mActivity, "网络连接超时,请检查您的网络!");
		} else {
			ToastUtil.showShort(mActivity, "服务器连接异常,请稍后重试!");
		}
		requestCallBack.doFail();
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		Gson gson = new Gson();
		SignValidateBean signValidateBean=null;
		T bean=null;
		// The probe's parse errors are swallowed, so a body that does not fit SignValidateBean
		// falls through to the plain typed parse below.
		try {signValidateBean = gson.fromJson(responseInfo.result,
				SignValidateBean.class);}catch (Exception e){}
		if (signValidateBean == null) {
			try {bean = gson.fromJson(responseInfo.result, clz);}catch (Exception e){e.printStackTrace();}

			requestCallBack.doSuccess(bean);
		} else if (signValidateBean.getCode() == 111 || signValidateBean.getCode() == 112) {
			requestCallBack.toLogin(mActivity);
		} else {
			try {bean = gson.fromJson(responseInfo.result, clz);}catch (Exception e){e.printStackTrace();}
			requestCallBack.doSuccess(bean);
		}

	}

	public interface MyRequestCallBack<T> {

		void doSuccess(T bean);

		void doFail();

		void toLogin(Activity activity);

	}

}

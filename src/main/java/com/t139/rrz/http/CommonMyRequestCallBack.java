/*
 * Gives each MyRequestCallBack the same token-expiry handling, leaving doSuccess and doFail to
 * subclasses.
 */
package com.t139.rrz.http;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.lidroid.xutils.util.ToastUtil;
import com.t139.rrz.LoginSelectActivity;
import com.t139.rrz.MainApplication;
import com.t139.rrz.utils.PreferenceManager;

public abstract class CommonMyRequestCallBack<T> implements BaseRequestCallBack.MyRequestCallBack<T> {

    @Override
    public void toLogin(Activity activity) {
        ToastUtil.showShort(activity, "Token失效");
        Log.e("TokenFail", "TokenFail");
        // The cached user is cleared and auto-login turned off before the login screen opens, so
        // the rejected session is not reused; request code 1 is what the activity's
        // onActivityResult receives.
        MainApplication.userinfo = null;
        PreferenceManager.putIsAutoLogin(false);
        activity.startActivityForResult(new Intent(activity, LoginSelectActivity.class), 1);
    }
}

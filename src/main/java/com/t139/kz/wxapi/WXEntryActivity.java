/*
 * Receives results from the WeChat SDK for both sharing and login. onCreate and onNewIntent hand
 * each intent to WXShareHandler with this activity as handler, so replies arrive in onReq and
 * onResp. A share reply shows a toast and closes the activity. A successful login reply passes its
 * code to WxOprate, which calls back authorSuccess or authorFail. authorSuccess uploads the login
 * to the server on a new thread. On an "ok" status it stores the user in MainApplication, in
 * ACache and in PreferenceManager, then broadcasts to the app.
 */
package com.t139.kz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.msg.AppModule;
import com.lidroid.xutils.util.ToastUtil;
import com.t139.oprate.ACache;
import com.t139.oprate.WxOprate;
import com.t139.rrz.MainApplication;
import com.t139.rrz.beans.SxModel;
import com.t139.rrz.beans.UserInfo;
import com.t139.rrz.http.HttpHepler;
import com.t139.rrz.utils.PreferenceManager;
import com.t139.rrz.utils.Util;
import com.t139.rrz.utils.WXShareHandler;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler, WxOprate.AuthorListenner {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this as the handler is what routes SDK replies to onReq and onResp.
        WXShareHandler.getInstance(this).handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent returns the latest one, and hands it to the SDK.
        setIntent(intent);
        WXShareHandler.getInstance(this).handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        System.out.println(req);
        Log.i("onReq", req.toString());
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i("onResp", "" + resp.errCode);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Any successful reply whose type is not send-message is cast to SendAuth.Resp.
                if (ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX == resp.getType()) {
                    Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    // 授权登录成功，用返回的code换取token
                    SendAuth.Resp authResp = (SendAuth.Resp) resp;
                    String code = authResp.code;
                    // WxOprate exchanges the code for a token and then user info, and calls
                    // authorSuccess when both succeed, authorFail when either fails.
                    WxOprate wxOprate = new WxOprate(code, this);
                    wxOprate.getToken();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //发送取消
                Toast.makeText(this, "取消分享", Toast.LENGTH_SHORT).show();
                finish();
                break;
            // Other error codes close the activity, with no message shown.
            default:
                finish();
                break;
        }
    }


    /**
     * WxOprate calls this when either its token request or its user-info request fails.
     */
    public void authorFail() {
        ToastUtil.showShort(this, "服务器连接异常,请稍后重试!");
        finish();
    }

    public void authorSuccess() {

        // The file read and the upload request are started from a new thread rather than the
        // calling thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                SxModel sxModel = Util.getFileContent(WXEntryActivity.this);
                // When no model is read from the file, an empty sx string is uploaded.
                String sx = "";
                if (sxModel != null) {
                    sx = sxModel.getSx();
                }
                HttpHepler.getInstance().uploadWxInfo(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Gson gson = new Gson();
                        UserInfo userInfo = gson.fromJson(responseInfo.result, UserInfo.class);
                        // Gson gives null for an empty body. On that path a toast is shown and the
                        // method returns before finish.
                        if (userInfo == null) {
                            ToastUtil.showShort(WXEntryActivity.this, "服务器异常");
                            return;
                        }
                        if (TextUtils.equals("ok", userInfo.getStatus())) {
                            MainApplication.userinfo = userInfo;
                            // 60 * 60 * 24 = 86400 seconds, so the cached user info expires after
                            // one day.
                            ACache.get(WXEntryActivity.this).put("userinfo", userInfo, 60 * 60 * 24);
                            PreferenceManager.setUserName(userInfo.getQ_tel());
                            // The phone field becomes the saved user name, and any saved password
                            // is replaced with an empty one.
                            PreferenceManager.setPassword("");
                            // Broadcasts message 4097 through AppModule with a null payload after
                            // the user is stored.
                            AppModule.instace().broadcast(WXEntryActivity.this, 4097, null);
                        } else {
                            ToastUtil.showShort(WXEntryActivity.this, userInfo.getMsg());
                        }
                        finish();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // A failed upload closes the activity without any message.
                        finish();
                    }
                }, sx);
            }
        }.start();
    }
}

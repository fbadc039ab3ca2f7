/*
 * Runs a two-step login. getToken sends the code and parses the reply into
 * MainApplication.s_TokenInfo. It then calls getUserInfo, which sends that static token and parses
 * the reply into MainApplication.s_WxUserInfo. The order matters because getUserInfo reads the
 * token that getToken has just stored. Success at both steps calls authorSuccess. Failure at
 * either step calls authorFail.
 */
package com.t139.oprate;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.t139.rrz.MainApplication;
import com.t139.rrz.beans.TokenInfo;
import com.t139.rrz.beans.WxUserInfo;
import com.t139.rrz.http.HttpHepler;

public class WxOprate {

    private String code;

    private AuthorListenner authorListenner;

    public WxOprate(String code, AuthorListenner authorListenner) {
        this.code = code;
        this.authorListenner = authorListenner;
    }


    public void getToken(){
        HttpHepler.getInstance().getWxToken(code,new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Gson gson = new Gson();
                MainApplication.s_TokenInfo = gson.fromJson(responseInfo.result, TokenInfo.class);
                getUserInfo();
            }

            // A failed token request ends the chain, and the listener is told.
            @Override
            public void onFailure(HttpException error, String msg) {
                authorListenner.authorFail();
            }
        });
    }


    private void getUserInfo(){
        HttpHepler.getInstance().getWxUserInfo(MainApplication.s_TokenInfo, new RequestCallBack<String>(){
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Gson gson = new Gson();
                MainApplication.s_WxUserInfo = gson.fromJson(responseInfo.result,WxUserInfo.class);
                // Success is reported only when a listener was given.
                if(authorListenner != null){
                    authorListenner.authorSuccess();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                authorListenner.authorFail();
            }
        });
    }


    public interface AuthorListenner{
        void authorSuccess();

        void authorFail();
    }

}

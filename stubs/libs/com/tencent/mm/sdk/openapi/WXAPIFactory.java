// Stand-in for the WeChat Open SDK (com.tencent.mm.sdk): creates the IWXAPI. Requests go to the WeChat package
// (com.tencent.mm) as an Activity Intent carrying the request's fields; replies come back to the app's
// WXEntryActivity as an Intent carrying the response's fields.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    /**
     * This stub ignores appId and checkSignature, while the WeChat SDK keeps the app id and can
     * check WeChat's signature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApi(context.getApplicationContext());
    }

    private static class WXApi implements IWXAPI {
        static final String WECHAT_PACKAGE = "com.tencent.mm";

        private final Context context;

        WXApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!isWXAppInstalled()) {
                return false;
            }
            Bundle extras = new Bundle();
            req.toBundle(extras);
            context.startActivity(new Intent("com.tencent.mm.sdk.openapi.ACTION_REQUEST").setPackage(WECHAT_PACKAGE)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(extras));
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent.getExtras();
            if (extras == null || !extras.containsKey(BaseResp.KEY_COMMAND_TYPE)) {
                return false;
            }
            BaseResp resp = extras.getInt(BaseResp.KEY_COMMAND_TYPE) == ConstantsAPI.COMMAND_SENDAUTH
                    ? new SendAuth.Resp() : new SendMessageToWX.Resp();
            resp.fromBundle(extras);
            // This stub never calls onReq, while the WeChat SDK also delivers WeChat's requests
            // there.
            handler.onResp(resp);
            return true;
        }
    }
}

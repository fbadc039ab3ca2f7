// Stand-in for the WeChat Open SDK (com.tencent.mm.sdk): the app's handle on WeChat (see WXAPIFactory).
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** True when the PackageManager holds the WeChat package com.tencent.mm. */
    boolean isWXAppInstalled();

    /** Starts WeChat with the request in the Intent's extras; false when WeChat isn't installed. */
    boolean sendReq(BaseReq req);

    /** Turns WeChat's reply Intent back into its response and calls handler.onResp; false when it holds none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}

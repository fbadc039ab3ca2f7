// Stand-in for the WeChat Open SDK (com.tencent.mm.sdk): a request the app sends to WeChat with IWXAPI.sendReq.
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

/**
 * The WeChat SDK's BaseReq also declares checkArgs(); this one has none.
 */
public abstract class BaseReq {

    public String transaction;

    public abstract int getType();

    /** Writes the request into the extras of the Intent that starts WeChat. */
    public void toBundle(Bundle bundle) {
        bundle.putInt("wxapi_req_command_type", getType());
        bundle.putString("wxapi_req_transaction", transaction);
    }
}

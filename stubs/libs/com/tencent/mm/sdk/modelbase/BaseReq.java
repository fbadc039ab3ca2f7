// Stand-in for the WeChat Open SDK (com.tencent.mm.sdk): a request the app sends to WeChat with IWXAPI.sendReq.
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {

    /** Extra key holding the request's command type (ConstantsAPI). */
    public static final String KEY_COMMAND_TYPE = "wxapi_req_command_type";
    private static final String KEY_TRANSACTION = "wxapi_req_transaction";

    public String transaction;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_COMMAND_TYPE, getType());
        bundle.putString(KEY_TRANSACTION, transaction);
    }

    public void fromBundle(Bundle bundle) {
        transaction = bundle.getString(KEY_TRANSACTION);
    }
}

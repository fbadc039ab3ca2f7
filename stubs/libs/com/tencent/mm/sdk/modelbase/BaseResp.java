// Stand-in for the WeChat Open SDK (com.tencent.mm.sdk): WeChat's answer, which IWXAPI.handleIntent rebuilds
// from the reply Intent and hands to IWXAPIEventHandler.onResp.
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {

    /**
     * The WeChat SDK also has ERR_COMM (-1) and ERR_AUTH_DENIED (-4), among others.
     */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    /** Extra key holding the response's command type (ConstantsAPI). */
    public static final String KEY_COMMAND_TYPE = "wxapi_resp_command_type";
    private static final String KEY_ERR_CODE = "wxapi_resp_err_code";

    public int errCode;

    public abstract int getType();

    /** Writes the answer into the extras of the reply Intent, as WeChat does. */
    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_COMMAND_TYPE, getType());
        bundle.putInt(KEY_ERR_CODE, errCode);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt(KEY_ERR_CODE);
    }
}

// Stand-in for the WeChat Open SDK (com.tencent.mm.sdk): the command types a request/response reports in getType().
package com.tencent.mm.sdk.constants;

public final class ConstantsAPI {

    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_SENDMESSAGE_TO_WX = 2;

    private ConstantsAPI() {
    }
}

package com.t139.rrz.utils;

/**
 * The WeChat app's id and secret; plain placeholders here.
 */
public class ConstDef {
    /**
     * WXShareHandler passes this to createWXAPI, registerApp and every shareWXRX call.
     */
    public static final String APP_ID = "wx_placeholder_app_id";
    public static final String SECRET = "wx_placeholder_secret";
}

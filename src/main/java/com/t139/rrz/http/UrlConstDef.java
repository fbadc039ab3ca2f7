/*
 * Holds endpoint URLs for WeChat OAuth and for the app's own API.
 */
package com.t139.rrz.http;

import com.t139.rrz.utils.ConstDef;

public class UrlConstDef {

    /**
     * CODE here, and ACCESS_TOKEN and OPENID below, stay in the strings as literal text, so
     * callers must substitute them before sending.
     */
    public static String OAUTH_URL=
            "https://api.weixin.qq.com/sns/oauth2/access_token?appid="+ConstDef.APP_ID
                    +"&secret="+ConstDef.SECRET+"&code=CODE&grant_type=authorization_code";

    public static String USERINFO_URL=
            "https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID&lang=zh_CN";

    public static String BASE_URL ="https://service.example/api.php?";

    /**
     * Computed once at class initialization, so later reassigning BASE_URL does not change it.
     */
    public static String wx_login = UrlConstDef.BASE_URL+"ac=weixinLogin";
}

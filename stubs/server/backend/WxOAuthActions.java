/*
 * Stand-in for WeChat's OAuth sign-in service (api.weixin.qq.com/sns, part of the backend stand-in, see
 * BackendServer): /sns/oauth2/access_token turns a login code into an access token bound to the seed's WeChat
 * account with that code; /sns/userinfo gives that account's profile for the token and openid. Errors answer
 * errcode/errmsg as WeChat does.
 */
package backend;

class WxOAuthActions {

    static final String HOST = "api.weixin.qq.com";

    static void register(BackendServer s) {
        s.on(HOST, "/sns/oauth2/access_token", null, req -> accessToken(s.state(), req));
        s.on(HOST, "/sns/userinfo", null, req -> userInfo(s.state(), req));
    }

    private static Object accessToken(State st, BackendServer.Request req) {
        State.WxUser wx = null;
        for (State.WxUser w : st.wxUsers) {
            if (w.code.equals(req.param("code"))) {
                wx = w;
            }
        }
        if (wx == null || req.param("appid").isEmpty()) {
            return BackendServer.json("errcode", 40029, "errmsg", "invalid code");
        }
        String token = "wxat-" + wx.openid + "-" + st.newId();
        st.wxTokens.put(token, wx.openid);
        return BackendServer.json("access_token", token, "expires_in", 7200, "refresh_token", "wxrt-" + token,
                "openid", wx.openid, "scope", "snsapi_userinfo", "unionid", wx.unionid);
    }

    private static Object userInfo(State st, BackendServer.Request req) {
        String openid = st.wxTokens.get(req.param("access_token"));
        if (openid == null || !openid.equals(req.param("openid"))) {
            return BackendServer.json("errcode", 40001, "errmsg", "invalid credential, access_token is invalid");
        }
        State.WxUser wx = st.wxUser(openid);
        return BackendServer.json("openid", wx.openid, "nickname", wx.nickname, "sex", wx.sex,
                "headimgurl", wx.headimgurl, "unionid", wx.unionid);
    }
}

/*
 * Stand-in for WeChat's OAuth sign-in service (api.weixin.qq.com/sns, part of the backend stand-in, see
 * BackendServer): /sns/oauth2/access_token turns a login code into an access token bound to the seed's WeChat
 * account with that code; /sns/userinfo gives that account's profile for the token and openid. Errors answer
 * errcode/errmsg as WeChat does.
 */
package backend;

import static backend.BackendServer.json;

class WxOAuthActions {

    static final String HOST = "api.weixin.qq.com";

    static void register(BackendServer s) {
        s.on(HOST, "/sns/oauth2/access_token", null, WxOAuthActions::accessToken);
        s.on(HOST, "/sns/userinfo", null, WxOAuthActions::userInfo);
    }

    private static Object accessToken(BackendServer.Request req, State st) {
        // Unlike WeChat, codes here never expire or get used up, and the secret goes unchecked.
        State.WxUser wx = st.wxUsers.stream().filter(w -> w.code.equals(req.param("code"))).findFirst().orElse(null);
        if (wx == null || req.param("appid").isEmpty()) {
            return json("errcode", 40029, "errmsg", "invalid code");
        }
        String token = "wxat-" + wx.openid + "-" + st.newId();
        st.wxTokens.put(token, wx.openid);
        return json("access_token", token, "openid", wx.openid, "unionid", wx.unionid);
    }

    private static Object userInfo(BackendServer.Request req, State st) {
        String openid = st.wxTokens.get(req.param("access_token"));
        if (openid == null || !openid.equals(req.param("openid"))) {
            return json("errcode", 40001, "errmsg", "invalid credential, access_token is invalid");
        }
        State.WxUser wx = st.wxUsers.stream().filter(w -> w.openid.equals(openid)).findFirst().get();
        return json("openid", wx.openid, "nickname", wx.nickname, "sex", wx.sex,
                "headimgurl", wx.headimgurl, "unionid", wx.unionid);
    }
}

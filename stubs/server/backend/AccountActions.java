/*
 * Stand-in for the app backend's account actions (part of the backend stand-in, see BackendServer):
 * api.app.example/api.php?ac= dologin, getForget, changPasswd, changeUserName, changeUserSex, uploadAction, getMsg,
 * addMsg, getNewMsgNum, getHelp, ts, tips, shareMode, changjing, doRefresh, getPaywarn; and
 * service.example/api.php?ac=weixinLogin. Field names are those of the app's beans (UserInfo, SignValidateBean...).
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

class AccountActions {

    static final String API = "api.app.example";
    static final String SERVICE = "service.example";
    static final String IMG_HOST = "http://img.app.example";

    static void register(BackendServer s) {
        s.on(API, "/api.php", "dologin", req -> login(s.state(), req));
        s.on(API, "/api.php", "getForget", req -> sendCode(s.state(), req));
        s.on(API, "/api.php", "changPasswd", req -> resetPassword(s.state(), req));
        s.on(API, "/api.php", "changeUserName", req -> changeName(s, req));
        s.on(API, "/api.php", "changeUserSex", req -> changeSex(s, req));
        s.on(API, "/api.php", "uploadAction", req -> uploadHead(s, req));
        s.on(API, "/api.php", "getMsg", req -> messages(s, req));
        s.on(API, "/api.php", "addMsg", req -> addMessage(s, req));
        s.on(API, "/api.php", "getNewMsgNum", req -> newMessages(s, req));
        s.on(API, "/api.php", "getHelp", req -> BackendServer.json("status", "ok", "msg", s.state().help));
        s.on(API, "/api.php", "ts", req -> BackendServer.json("status", "ok", "msg", s.state().ts));
        s.on(API, "/api.php", "tips", req -> BackendServer.json("status", "ok", "tips", s.state().tips));
        s.on(API, "/api.php", "shareMode", req -> String.valueOf(s.state().shareMode));
        s.on(API, "/api.php", "changjing", req -> BackendServer.json("status", "ok",
                "msg", s.state().notice.msg, "link", s.state().notice.link));
        s.on(API, "/api.php", "doRefresh", req -> refresh(s.state(), req));
        s.on(API, "/api.php", "getPaywarn", req -> BackendServer.json("status", "ok", "detail", s.state().payWarn));
        s.on(SERVICE, "/api.php", "weixinLogin", req -> wxLogin(s.state(), req));
    }

    /** The user as UserInfo reads it. */
    static Map<String, Object> userInfo(State.User u, String msg) {
        return BackendServer.json("status", "ok", "msg", msg, "uid", u.uid, "token", u.token, "nickName", u.nickName,
                "sex", u.sex, "headImg", u.headImg, "q_tel", u.phone);
    }

    static Map<String, Object> error(String msg) {
        return BackendServer.json("status", "error", "msg", msg);
    }

    private static Object login(State st, BackendServer.Request req) {
        State.User u = st.userByPhone(req.param("username"));
        if (u == null) {
            return error("This phone number is not registered");
        }
        if (!u.password.equals(req.param("password"))) {
            return error("Wrong password");
        }
        st.newToken(u);
        return userInfo(u, "Logged in");
    }

    /** Sends a 4-digit code to a registered phone: "1" sent, "2" not registered. */
    private static Object sendCode(State st, BackendServer.Request req) {
        String phone = req.param("mobile");
        if (st.userByPhone(phone) == null) {
            return "2";
        }
        st.sentCodes.put(phone, String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000)));
        return "1";
    }

    /** Sets the password when the code is the one sent; otherwise an empty answer (the screen reads null as failure). */
    private static Object resetPassword(State st, BackendServer.Request req) {
        String phone = req.param("mobile");
        State.User u = st.userByPhone(phone);
        String code = st.sentCodes.get(phone);
        if (u == null || code == null || !code.equals(req.param("code")) || req.param("password").isEmpty()) {
            return "null";
        }
        st.sentCodes.remove(phone);
        u.password = req.param("password");
        return userInfo(u, "Password changed");
    }

    private static Object changeName(BackendServer s, BackendServer.Request req) {
        State.User u = s.authed(req);
        if (u == null) {
            return BackendServer.EXPIRED;
        }
        String name = req.param("nick_name").trim();
        if (name.isEmpty()) {
            return BackendServer.json("code", 0, "msg", "The nickname is empty");
        }
        u.nickName = name;
        return BackendServer.json("code", 1, "msg", name);
    }

    private static Object changeSex(BackendServer s, BackendServer.Request req) {
        State.User u = s.authed(req);
        if (u == null) {
            return BackendServer.EXPIRED;
        }
        int sex = req.intParam("sex", 0);
        if (sex != 1 && sex != 2) {
            return BackendServer.json("code", 0, "msg", "Unknown sex");
        }
        u.sex = sex;
        return BackendServer.json("code", 1, "msg", "Saved");
    }

    /** Stores the multipart "img" part, serves it from the image host and makes it the user's head: code 3, URL in msg. */
    private static Object uploadHead(BackendServer s, BackendServer.Request req) {
        State.User u = s.authed(req);
        if (u == null) {
            return BackendServer.EXPIRED;
        }
        byte[] img = req.files.get("img");
        if (img == null || img.length == 0) {
            return BackendServer.json("code", 0, "msg", "No image");
        }
        State st = s.state();
        String path = "/upload/" + u.uid + "-" + st.newId() + ".png";
        st.uploads.put(path, img);
        u.headImg = IMG_HOST + path;
        return BackendServer.json("code", 3, "msg", u.headImg);
    }

    /** The user's thread, oldest first; showing it marks the service's answers read. */
    private static Object messages(BackendServer s, BackendServer.Request req) {
        State.User u = s.authed(req);
        if (u == null) {
            return BackendServer.EXPIRED;
        }
        List<Object> lines = new ArrayList<>();
        for (State.Message m : s.state().messages) {
            if (m.uid.equals(u.uid)) {
                lines.add(BackendServer.json("hid", m.hid, "msg", m.msg));
                m.read = true;
            }
        }
        return BackendServer.json("msg", lines);
    }

    /** Adds the user's line; the service answers it at once (hid 1), unread until the thread is shown. */
    private static Object addMessage(BackendServer s, BackendServer.Request req) {
        State.User u = s.authed(req);
        if (u == null) {
            return BackendServer.EXPIRED;
        }
        String text = req.param("msg").trim();
        if (text.isEmpty()) {
            return BackendServer.json("code", 0, "msg", "The message is empty");
        }
        State.Message mine = State.stamped(new State.Message());
        mine.uid = u.uid;
        mine.hid = 0;
        mine.msg = text;
        mine.read = true;
        State.Message answer = State.stamped(new State.Message());
        answer.uid = u.uid;
        answer.hid = 1;
        answer.msg = "Thanks, we got your message \"" + text + "\" and will answer soon.";
        s.state().messages.add(mine);
        s.state().messages.add(answer);
        return BackendServer.json("code", 1, "msg", "Sent");
    }

    /** The number of unread answers, in msg. */
    private static Object newMessages(BackendServer s, BackendServer.Request req) {
        State.User u = s.authed(req);
        if (u == null) {
            return BackendServer.EXPIRED;
        }
        int unread = 0;
        for (State.Message m : s.state().messages) {
            if (m.uid.equals(u.uid) && m.hid != 0 && !m.read) {
                unread++;
            }
        }
        return BackendServer.json("code", 1, "msg", String.valueOf(unread));
    }

    /** The page's refresh: "ok" with the user's current figures (the page then restarts the app), else a refusal. */
    private static Object refresh(State st, BackendServer.Request req) {
        State.User u = st.user(req.param("uid"));
        if (u == null) {
            return BackendServer.json("status", "error", "detail", "Log in first to refresh your account.");
        }
        return BackendServer.json("status", "ok", "detail", "Your account is up to date: balance " + st.balance(u.uid)
                + " yuan, " + st.pointsLeft(u.uid) + " points. The app will restart.");
    }

    /** Finds the user by the WeChat unionid, or signs a new one up (invited by sx when that is a user). */
    private static Object wxLogin(State st, BackendServer.Request req) {
        State.WxUser wx;
        try {
            wx = BackendServer.GSON.fromJson(req.param("wxinfo"), State.WxUser.class);
        } catch (RuntimeException e) {
            wx = null;
        }
        if (wx == null || wx.unionid == null || wx.unionid.isEmpty()) {
            return error("WeChat sign-in failed, please try again");
        }
        State.User u = st.userByUnionid(wx.unionid);
        if (u == null) {
            u = State.stamped(new State.User());
            u.uid = String.valueOf(10000 + st.users.size() + 1);
            u.phone = "";
            u.password = "";
            u.nickName = wx.nickname;
            u.sex = wx.sex;
            u.headImg = wx.headimgurl;
            u.isbd = "0";
            u.inviter = st.user(req.param("sx")) != null ? req.param("sx") : "";
            u.unionid = wx.unionid;
            st.users.add(u);
        }
        st.newToken(u);
        return userInfo(u, "Logged in");
    }
}

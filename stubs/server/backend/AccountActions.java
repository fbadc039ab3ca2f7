/*
 * Stand-in for the app backend's account actions (part of the backend stand-in, see BackendServer):
 * api.app.example/api.php?ac= dologin, getForget, changPasswd, changeUserName, changeUserSex, uploadAction, getMsg,
 * addMsg, getNewMsgNum, getHelp, ts, tips, shareMode, changjing, doRefresh, getPaywarn; and
 * service.example/api.php?ac=weixinLogin. Field names are those of the app's beans (UserInfo, SignValidateBean...).
 */
package backend;

import static backend.BackendServer.authed;
import static backend.BackendServer.error;
import static backend.BackendServer.json;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

class AccountActions {

    static final String IMG_HOST = "http://img.app.example";

    static void register(BackendServer s) {
        s.api("dologin", AccountActions::login);
        s.api("getForget", AccountActions::sendCode);
        s.api("changPasswd", AccountActions::resetPassword);
        s.api("changeUserName", authed(AccountActions::changeName));
        s.api("changeUserSex", authed(AccountActions::changeSex));
        s.api("uploadAction", authed(AccountActions::uploadHead));
        s.api("getMsg", authed(AccountActions::messages));
        s.api("addMsg", authed(AccountActions::addMessage));
        s.api("getNewMsgNum", authed((req, st, u) -> json("code", 1, "msg", String.valueOf(
                st.messages.stream().filter(m -> m.uid.equals(u.uid) && m.hid != 0 && !m.read).count()))));
        s.api("getHelp", (req, st) -> BackendServer.ok(st.help));
        s.api("ts", (req, st) -> BackendServer.ok(st.ts));
        s.api("tips", (req, st) -> json("status", "ok", "tips", st.tips));
        s.api("shareMode", (req, st) -> String.valueOf(st.shareMode));
        s.api("changjing", (req, st) -> json("status", "ok", "msg", st.notice.msg, "link", st.notice.link));
        s.api("doRefresh", AccountActions::refresh);
        s.api("getPaywarn", (req, st) -> json("status", "ok", "detail", st.payWarn));
        s.on("service.example", "/api.php", "weixinLogin", AccountActions::wxLogin);
    }

    /** The user as UserInfo reads it. */
    private static Map<String, Object> userInfo(State.User u, String msg) {
        return json("status", "ok", "msg", msg, "uid", u.uid, "token", u.token, "nickName", u.nickName,
                "sex", u.sex, "headImg", u.headImg, "q_tel", u.phone);
    }

    private static Object login(BackendServer.Request req, State st) {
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
    private static Object sendCode(BackendServer.Request req, State st) {
        String phone = req.param("mobile");
        if (st.userByPhone(phone) == null) {
            return "2";
        }
        st.sentCodes.put(phone, String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000)));
        return "1";
    }

    /** Sets the password when the code is the one sent; otherwise an empty answer (the screen reads null as failure). */
    private static Object resetPassword(BackendServer.Request req, State st) {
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

    private static Object changeName(BackendServer.Request req, State st, State.User u) {
        String name = req.param("nick_name").trim();
        if (name.isEmpty()) {
            return json("code", 0, "msg", "The nickname is empty");
        }
        u.nickName = name;
        return json("code", 1, "msg", name);
    }

    private static Object changeSex(BackendServer.Request req, State st, State.User u) {
        int sex = req.intParam("sex", 0);
        if (sex != 1 && sex != 2) {
            return json("code", 0, "msg", "Unknown sex");
        }
        u.sex = sex;
        return json("code", 1, "msg", "Saved");
    }

    /** Stores the multipart "img" part, serves it from the image host and makes it the user's head: code 3, URL in msg. */
    private static Object uploadHead(BackendServer.Request req, State st, State.User u) {
        byte[] img = req.files.get("img");
        if (img == null || img.length == 0) {
            return json("code", 0, "msg", "No image");
        }
        String path = "/upload/" + u.uid + "-" + st.newId() + ".png";
        st.uploads.put(path, img);
        u.headImg = IMG_HOST + path;
        return json("code", 3, "msg", u.headImg);
    }

    /** The user's thread, oldest first; showing it marks the service's answers read. */
    private static Object messages(BackendServer.Request req, State st, State.User u) {
        List<Object> lines = new ArrayList<>();
        for (State.Message m : st.messages) {
            if (m.uid.equals(u.uid)) {
                lines.add(json("hid", m.hid, "msg", m.msg));
                m.read = true;
            }
        }
        return json("msg", lines);
    }

    /** Adds the user's line; the service answers it at once (hid 1), unread until the thread is shown. */
    private static Object addMessage(BackendServer.Request req, State st, State.User u) {
        String text = req.param("msg").trim();
        if (text.isEmpty()) {
            return json("code", 0, "msg", "The message is empty");
        }
        addLine(st, u, 0, text);
        addLine(st, u, 1, "Thanks, we got your message \"" + text + "\" and will answer soon.");
        return json("code", 1, "msg", "Sent");
    }

    /** A line of the user's thread: the user's own (hid 0, read) or the service's (unread). */
    private static void addLine(State st, State.User u, int hid, String text) {
        State.Message m = State.stamped(new State.Message());
        m.uid = u.uid;
        m.hid = hid;
        m.msg = text;
        m.read = hid == 0;
        st.messages.add(m);
    }

    /** The page's refresh: "ok" with the user's current figures (the page then restarts the app), else a refusal. */
    private static Object refresh(BackendServer.Request req, State st) {
        State.User u = st.user(req.param("uid"));
        if (u == null) {
            return json("status", "error", "detail", "Log in first to refresh your account.");
        }
        return json("status", "ok", "detail", "Your account is up to date: balance " + st.balance(u.uid)
                + " yuan, " + st.pointsLeft(u.uid) + " points. The app will restart.");
    }

    /** Finds the user by the WeChat unionid, or signs a new one up (invited by sx when that is a user). */
    private static Object wxLogin(BackendServer.Request req, State st) {
        State.WxUser wx;
        try {
            wx = BackendServer.GSON.fromJson(req.param("wxinfo"), State.WxUser.class);
        } catch (RuntimeException e) {
            wx = null;
        }
        if (wx == null || wx.unionid == null || wx.unionid.isEmpty()) {
            return error("WeChat sign-in failed, please try again");
        }
        String unionid = wx.unionid;
        State.User u = st.users.stream().filter(x -> unionid.equals(x.unionid)).findFirst().orElse(null);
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
            u.unionid = unionid;
            st.users.add(u);
        }
        st.newToken(u);
        return userInfo(u, "Logged in");
    }
}

/*
 * Stand-in for the app backend's invite actions (part of the backend stand-in, see BackendServer):
 * api.app.example/api.php?ac= getYqDate (invite figures, QR and link, in "data") and getYqPersonList (the people
 * the user invited: t_sort directly, m_sort through them).
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class InviteActions {

    static final String API = "api.app.example";

    static void register(BackendServer s) {
        s.on(API, "/api.php", "getYqDate", req -> figures(s, req));
        s.on(API, "/api.php", "getYqPersonList", req -> people(s, req));
    }

    static List<State.User> invitedBy(State st, String uid) {
        List<State.User> found = new ArrayList<>();
        for (State.User u : st.users) {
            if (uid.equals(u.inviter)) {
                found.add(u);
            }
        }
        return found;
    }

    /** Dividends the user got from one invited person. */
    static double dividend(State st, String uid, String fromUid) {
        double sum = 0;
        for (State.Record r : st.records) {
            if (r.uid.equals(uid) && "fh".equals(r.kind) && fromUid.equals(r.fromUid)) {
                sum += r.money;
            }
        }
        return State.round(sum);
    }

    private static Object figures(BackendServer s, BackendServer.Request req) {
        State.User u = s.authed(req);
        if (u == null) {
            return BackendServer.EXPIRED;
        }
        State st = s.state();
        double all = 0;
        for (State.Record r : st.records) {
            if (r.uid.equals(u.uid) && "fh".equals(r.kind)) {
                all += r.money;
            }
        }
        State.Invite inv = st.invite;
        return BackendServer.json("data", BackendServer.json("ljfh", State.round(all),
                "imgurl", inv.qrBase + u.uid + ".png", "linkurl", inv.linkBase + u.uid, "hbimg", inv.hbimg,
                "hynum", invitedBy(st, u.uid).size(), "first_td", inv.first_td, "share_one", inv.share_one,
                "share_one_desc", inv.share_one_desc, "share_more", inv.share_more,
                "share_more_pic", inv.share_more_pic, "sec_td", inv.sec_td));
    }

    private static Object people(BackendServer s, BackendServer.Request req) {
        State.User u = s.authed(req);
        if (u == null) {
            return BackendServer.EXPIRED;
        }
        State st = s.state();
        List<Object> direct = new ArrayList<>();
        List<Object> through = new ArrayList<>();
        for (State.User p : invitedBy(st, u.uid)) {
            direct.add(person(st, u, p, 1));
            for (State.User q : invitedBy(st, p.uid)) {
                through.add(person(st, u, q, 2));
            }
        }
        return BackendServer.json("data", BackendServer.json("t_sort", direct, "m_sort", through));
    }

    /** One invited person; jh 1 once they earned anything (activated). */
    private static Object person(State st, State.User me, State.User p, int level) {
        int jh = 0;
        for (State.Record r : st.records) {
            if (r.uid.equals(p.uid) && "earn".equals(r.kind)) {
                jh = 1;
            }
        }
        String tel = p.phone.length() == 11 ? p.phone.substring(0, 3) + "****" + p.phone.substring(7) : p.nickName;
        return BackendServer.json("fh", String.format(Locale.ROOT, "%.2f", dividend(st, me.uid, p.uid)),
                "headimg", p.headImg, "tel", tel, "regtime", p.date(), "level", level, "jh", jh);
    }
}

/*
 * Stand-in for the app backend's invite actions (part of the backend stand-in, see BackendServer):
 * api.app.example/api.php?ac= getYqDate (invite figures, QR and link, in "data") and getYqPersonList (the people
 * the user invited directly (level 1) and through them (level 2): t_sort newest first, m_sort most dividend first).
 */
package backend;

import static backend.BackendServer.authed;
import static backend.BackendServer.json;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

class InviteActions {

    static void register(BackendServer s) {
        s.api("getYqDate", authed(InviteActions::figures));
        s.api("getYqPersonList", authed(InviteActions::people));
    }

    private static List<State.User> invitedBy(State st, String uid) {
        return st.users.stream().filter(u -> uid.equals(u.inviter)).collect(Collectors.toList());
    }

    private static Object figures(BackendServer.Request req, State st, State.User u) {
        State.Invite inv = st.invite;
        return json("data", json("ljfh", st.earned(r -> r.uid.equals(u.uid) && "fh".equals(r.kind)),
                "imgurl", inv.qrBase + u.uid + ".png", "linkurl", inv.linkBase + u.uid, "hbimg", inv.hbimg,
                "hynum", invitedBy(st, u.uid).size(), "first_td", inv.first_td, "share_one", inv.share_one,
                "share_one_desc", inv.share_one_desc, "share_more", inv.share_more,
                "share_more_pic", inv.share_more_pic, "sec_td", inv.sec_td));
    }

    private static Object people(BackendServer.Request req, State st, State.User u) {
        List<State.User> direct = invitedBy(st, u.uid);
        List<Map<String, Object>> byTime = new ArrayList<>();
        for (State.User p : State.newest(st.users, q -> direct.contains(q) || direct.contains(st.user(q.inviter)))) {
            byTime.add(person(st, u, p, direct.contains(p) ? 1 : 2));
        }
        List<Map<String, Object>> byDividend = new ArrayList<>(byTime);
        byDividend.sort(Comparator.comparingDouble(m -> -Double.parseDouble((String) m.get("fh"))));
        return json("data", json("t_sort", byTime, "m_sort", byDividend));
    }

    /** One invited person, with the dividends they brought me; jh 1 once they earned anything (activated). */
    private static Map<String, Object> person(State st, State.User me, State.User p, int level) {
        double dividend = st.earned(r -> r.uid.equals(me.uid) && "fh".equals(r.kind) && p.uid.equals(r.fromUid));
        boolean earned = st.records.stream().anyMatch(r -> r.uid.equals(p.uid) && "earn".equals(r.kind));
        String tel = p.phone.length() == 11 ? p.phone.substring(0, 3) + "****" + p.phone.substring(7) : p.nickName;
        return json("fh", String.format(Locale.ROOT, "%.2f", dividend), "headimg", p.headImg, "tel", tel,
                "regtime", p.date(), "level", level, "jh", earned ? 1 : 0);
    }
}

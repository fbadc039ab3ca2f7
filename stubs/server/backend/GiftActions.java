/*
 * Stand-in for the app backend's rewards and daily gift pick (part of the backend stand-in, see BackendServer):
 * api.app.example/api.php?ac= xz_good_list (the user's rewards), used_jp (use one), change_good_index (today's
 * goods, today's pick, yesterday's pick), xz_good (pick today's gift, once a day), xz_good_pay (claim yesterday's
 * pick as a reward, from_type 1, once).
 */
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class GiftActions {

    static final String API = "api.app.example";

    static void register(BackendServer s) {
        s.on(API, "/api.php", "xz_good_list", req -> rewards(s.state(), req.param("uid")));
        s.on(API, "/api.php", "used_jp", req -> use(s.state(), req));
        s.on(API, "/api.php", "change_good_index", req -> goods(s.state(), req.param("uid")));
        s.on(API, "/api.php", "xz_good", req -> pick(s.state(), req));
        s.on(API, "/api.php", "xz_good_pay", req -> claim(s.state(), req));
    }

    private static Object rewards(State st, String uid) {
        List<State.Reward> mine = new ArrayList<>();
        for (State.Reward r : st.rewards) {
            if (r.uid.equals(uid)) {
                mine.add(r);
            }
        }
        mine.sort(Comparator.comparing((State.Reward r) -> r.at).reversed());
        List<Object> result = new ArrayList<>();
        for (State.Reward r : mine) {
            result.add(BackendServer.json("id", r.id, "uid", r.uid, "jp_id", r.jp_id, "jp_img", r.jp_img,
                    "title", r.title, "jp_date", r.date(), "jf_value", r.jf_value, "addtime", r.at,
                    "from_type", r.from_type, "is_used", r.is_used, "good_pro", r.good_pro));
        }
        return BackendServer.json("status", "ok", "result", result);
    }

    /** Uses a reward: is_used goes from 1 to 0 (0 is "used" as the app reads it). */
    private static Object use(State st, BackendServer.Request req) {
        for (State.Reward r : st.rewards) {
            if (r.uid.equals(req.param("uid")) && r.id.equals(req.param("id"))) {
                if (r.is_used == 0) {
                    return AccountActions.error("This reward was already used");
                }
                r.is_used = 0;
                return BackendServer.json("status", "ok", "msg", r.title + " used");
            }
        }
        return AccountActions.error("No such reward");
    }

    static State.Pick pickOn(State st, String uid, int offset) {
        for (State.Pick p : st.picks) {
            if (p.uid.equals(uid) && p.onDay(offset)) {
                return p;
            }
        }
        return null;
    }

    private static Map<String, Object> good(State.Good g) {
        return BackendServer.json("id", g.id, "title", g.title, "add_time", g.date(), "site_id", g.site_id,
                "img_url", g.img_url, "good_pro", g.good_pro, "jf_income_value", g.jf_income_value);
    }

    /** All goods, today's pick (0 if none) and yesterday's pick with its record id and paid flag. */
    private static Object goods(State st, String uid) {
        List<Object> all = new ArrayList<>();
        for (State.Good g : st.goods) {
            all.add(good(g));
        }
        State.Pick today = pickOn(st, uid, 0);
        State.Pick yesterday = pickOn(st, uid, -1);
        List<Object> yes = new ArrayList<>();
        if (yesterday != null) {
            Map<String, Object> g = good(st.good(yesterday.goodId));
            g.put("gift_record_id", yesterday.id);
            g.put("ispay", yesterday.ispay);
            yes.add(g);
        }
        return BackendServer.json("status", "ok", "today_good_id", today == null ? 0 : today.goodId,
                "yestoday_good", yes, "good_info_arr", all);
    }

    private static Object pick(State st, BackendServer.Request req) {
        State.User u = st.user(req.param("uid"));
        State.Good g = st.good(req.intParam("id", 0));
        if (u == null) {
            return AccountActions.error("Please log in first");
        }
        if (g == null) {
            return AccountActions.error("No such gift");
        }
        if (pickOn(st, u.uid, 0) != null) {
            return AccountActions.error("You already picked today's gift");
        }
        State.Pick p = State.stamped(new State.Pick());
        p.id = st.newId();
        p.uid = u.uid;
        p.goodId = g.id;
        p.ispay = 0;
        st.picks.add(p);
        return BackendServer.json("status", "ok", "msg", "You picked " + g.title + ", claim it tomorrow");
    }

    /** Claims yesterday's pick (gift_record_id) as a reward, once. */
    private static Object claim(State st, BackendServer.Request req) {
        State.Pick p = pickOn(st, req.param("uid"), -1);
        if (p == null || !p.id.equals(req.param("gift_record_id"))) {
            return AccountActions.error("There is no gift to claim");
        }
        if (p.ispay == 1) {
            return AccountActions.error("You already claimed this gift");
        }
        State.Good g = st.good(p.goodId);
        p.ispay = 1;
        State.Reward r = State.stamped(new State.Reward());
        r.id = st.newId();
        r.uid = p.uid;
        r.jp_id = String.valueOf(g.id);
        r.title = g.title;
        r.jp_img = g.img_url;
        r.jf_value = g.jf_income_value;
        r.good_pro = g.good_pro;
        r.from_type = 1;
        r.is_used = 1;
        st.rewards.add(r);
        return BackendServer.json("status", "ok", "msg", g.title + " claimed, see My rewards");
    }
}

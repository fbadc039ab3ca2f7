/*
 * Stand-in for the app backend's rewards and daily gift pick (part of the backend stand-in, see BackendServer):
 * api.app.example/api.php?ac= xz_good_list (the user's rewards), used_jp (use one), change_good_index (today's
 * goods, today's pick, yesterday's pick), xz_good (pick today's gift, once a day), xz_good_pay (claim yesterday's
 * pick as a reward, from_type 1, once).
 */
package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.json;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class GiftActions {

    static void register(BackendServer s) {
        s.api("xz_good_list", (req, st) -> {
            List<Object> result = new ArrayList<>();
            for (State.Reward r : State.newest(st.rewards, r -> r.uid.equals(req.param("uid")))) {
                result.add(json("id", r.id, "uid", r.uid, "jp_id", r.jp_id, "jp_img", r.jp_img,
                        "title", r.title, "jp_date", r.date(), "jf_value", r.jf_value, "addtime", r.at,
                        "from_type", r.from_type, "is_used", r.is_used, "good_pro", r.good_pro));
            }
            return json("status", "ok", "result", result);
        });
        s.api("used_jp", GiftActions::use);
        s.api("change_good_index", GiftActions::goods);
        s.api("xz_good", GiftActions::pick);
        s.api("xz_good_pay", GiftActions::claim);
    }

    /** Uses a reward: is_used goes from 1 to 0 (0 is "used" as the app reads it). */
    private static Object use(BackendServer.Request req, State st) {
        for (State.Reward r : st.rewards) {
            if (r.uid.equals(req.param("uid")) && r.id.equals(req.param("id"))) {
                if (r.is_used == 0) {
                    return error("This reward was already used");
                }
                r.is_used = 0;
                return BackendServer.ok(r.title + " used");
            }
        }
        return error("No such reward");
    }

    private static State.Pick pickOn(State st, String uid, int offset) {
        return st.picks.stream().filter(p -> p.uid.equals(uid) && p.onDay(offset)).findFirst().orElse(null);
    }

    private static Map<String, Object> good(State.Good g) {
        return json("id", g.id, "title", g.title, "add_time", g.date(), "site_id", g.site_id,
                "img_url", g.img_url, "good_pro", g.good_pro, "jf_income_value", g.jf_income_value);
    }

    /** All goods, today's pick (0 if none) and yesterday's pick with its record id and paid flag. */
    private static Object goods(BackendServer.Request req, State st) {
        List<Object> all = new ArrayList<>();
        for (State.Good g : st.goods) {
            all.add(good(g));
        }
        State.Pick today = pickOn(st, req.param("uid"), 0);
        State.Pick yesterday = pickOn(st, req.param("uid"), -1);
        List<Object> yes = new ArrayList<>();
        if (yesterday != null) {
            Map<String, Object> g = good(st.good(yesterday.goodId));
            g.put("gift_record_id", yesterday.id);
            g.put("ispay", yesterday.ispay);
            yes.add(g);
        }
        return json("status", "ok", "today_good_id", today == null ? 0 : today.goodId,
                "yestoday_good", yes, "good_info_arr", all);
    }

    private static Object pick(BackendServer.Request req, State st) {
        State.User u = st.user(req.param("uid"));
        State.Good g = st.good(req.intParam("id", 0));
        if (u == null) {
            return error("Please log in first");
        }
        if (g == null) {
            return error("No such gift");
        }
        if (pickOn(st, u.uid, 0) != null) {
            return error("You already picked today's gift");
        }
        State.Pick p = State.stamped(new State.Pick());
        p.id = st.newId();
        p.uid = u.uid;
        p.goodId = g.id;
        p.ispay = 0;
        st.picks.add(p);
        return BackendServer.ok("You picked " + g.title + ", claim it tomorrow");
    }

    /** Claims yesterday's pick (gift_record_id) as a reward, once. */
    private static Object claim(BackendServer.Request req, State st) {
        State.Pick p = pickOn(st, req.param("uid"), -1);
        if (p == null || !p.id.equals(req.param("gift_record_id"))) {
            return error("There is no gift to claim");
        }
        if (p.ispay == 1) {
            return error("You already claimed this gift");
        }
        State.Good g = st.good(p.goodId);
        p.ispay = 1;
        st.addReward(p.uid, String.valueOf(g.id), g.title, g.img_url, g.jf_income_value, g.good_pro, 1);
        return BackendServer.ok(g.title + " claimed, see My rewards");
    }
}

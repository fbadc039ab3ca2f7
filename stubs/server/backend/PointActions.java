/*
 * Stand-in for the app backend's points actions (part of the backend stand-in, see BackendServer):
 * api.app.example/api.php?ac= my_code (points left and the redeemable items), jf_list (points history, status 2
 * spent), zhuanjifen2 (the six ways to earn points), jfdh (redeemable items), dhlist (one item), dhinfo (redeem).
 */
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class PointActions {

    static final String API = "api.app.example";

    static void register(BackendServer s) {
        s.on(API, "/api.php", "my_code", req -> {
            State st = s.state();
            State.User u = st.user(req.param("uid"));
            if (u == null) {
                return "null";
            }
            return BackendServer.json("integral_left", String.valueOf(st.pointsLeft(u.uid)), "integral_hd", items(st));
        });
        s.on(API, "/api.php", "jf_list", req -> history(s.state(), req.param("uid")));
        s.on(API, "/api.php", "zhuanjifen2", req -> BackendServer.json("data", s.state().earnWays));
        s.on(API, "/api.php", "jfdh", req -> BackendServer.json("status", "ok", "data", items(s.state())));
        s.on(API, "/api.php", "dhlist", req -> {
            State.Item item = s.state().item(req.param("id"));
            return item == null ? null : BackendServer.json("duihlist", BackendServer.json("content", item.content,
                    "img_url", item.img_url, "integral_value", String.valueOf(item.integral_value),
                    "add_time", item.date()));
        });
        s.on(API, "/api.php", "dhinfo", req -> redeem(s.state(), req));
    }

    private static List<Object> items(State st) {
        List<Object> list = new ArrayList<>();
        for (State.Item i : st.items) {
            list.add(item(i));
        }
        return list;
    }

    private static Map<String, Object> item(State.Item i) {
        return BackendServer.json("id", i.id, "title", i.title, "content", i.content, "img_url", i.img_url,
                "integral_value", String.valueOf(i.integral_value));
    }

    private static Object history(State st, String uid) {
        List<State.PointLine> mine = new ArrayList<>();
        for (State.PointLine p : st.points) {
            if (p.uid.equals(uid)) {
                mine.add(p);
            }
        }
        mine.sort(Comparator.comparing((State.PointLine p) -> p.at).reversed());
        List<Object> lines = new ArrayList<>();
        for (State.PointLine p : mine) {
            lines.add(BackendServer.json("des", p.des, "add_time", p.at, "integral_value", String.valueOf(p.value),
                    "status", p.status));
        }
        return BackendServer.json("integral_histroy", lines);
    }

    /** Spends the item's points and gives the user the item as a reward (from_type 2). */
    private static Object redeem(State st, BackendServer.Request req) {
        State.User u = st.user(req.param("uid"));
        State.Item item = st.item(req.param("id"));
        if (u == null) {
            return AccountActions.error("Please log in first");
        }
        if (item == null) {
            return AccountActions.error("This item is gone");
        }
        int left = st.pointsLeft(u.uid);
        if (left < item.integral_value) {
            return AccountActions.error("Not enough points: " + item.integral_value + " needed, you have " + left);
        }
        st.addPoints(u.uid, "Redeemed: " + item.title, item.integral_value, 2);
        State.Reward r = State.stamped(new State.Reward());
        r.id = st.newId();
        r.uid = u.uid;
        r.jp_id = item.id;
        r.title = item.title;
        r.jp_img = item.img_url;
        r.jf_value = String.valueOf(item.integral_value);
        r.good_pro = item.content;
        r.from_type = 2;
        r.is_used = 1;
        st.rewards.add(r);
        return BackendServer.json("status", "ok", "msg", "Redeemed, see My rewards");
    }
}

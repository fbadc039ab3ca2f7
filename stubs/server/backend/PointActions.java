/*
 * Stand-in for the app backend's points actions (part of the backend stand-in, see BackendServer):
 * api.app.example/api.php?ac= my_code (points left and the redeemable items), jf_list (points history, status 2
 * spent), zhuanjifen2 (the six ways to earn points), jfdh (redeemable items), dhlist (one item), dhinfo (redeem).
 */
package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.json;

import java.util.ArrayList;
import java.util.List;

class PointActions {

    static void register(BackendServer s) {
        s.api("my_code", (req, st) -> st.user(req.param("uid")) == null ? "null"
                : json("integral_left", String.valueOf(st.pointsLeft(req.param("uid"))), "integral_hd", items(st)));
        s.api("jf_list", (req, st) -> {
            List<Object> lines = new ArrayList<>();
            for (State.PointLine p : State.newest(st.points, p -> p.uid.equals(req.param("uid")))) {
                lines.add(json("des", p.des, "add_time", p.at, "integral_value", String.valueOf(p.value),
                        "status", p.status));
            }
            return json("integral_histroy", lines);
        });
        s.api("zhuanjifen2", (req, st) -> json("data", st.earnWays));
        s.api("jfdh", (req, st) -> json("status", "ok", "data", items(st)));
        s.api("dhlist", (req, st) -> {
            State.Item item = st.item(req.param("id"));
            return item == null ? null : json("duihlist", json("content", item.content, "img_url", item.img_url,
                    "integral_value", String.valueOf(item.integral_value), "add_time", item.date()));
        });
        s.api("dhinfo", PointActions::redeem);
    }

    private static List<Object> items(State st) {
        List<Object> list = new ArrayList<>();
        for (State.Item i : st.items) {
            list.add(json("id", i.id, "title", i.title, "content", i.content, "img_url", i.img_url,
                    "integral_value", String.valueOf(i.integral_value)));
        }
        return list;
    }

    /** Spends the item's points and gives the user the item as a reward (from_type 2). */
    private static Object redeem(BackendServer.Request req, State st) {
        State.User u = st.user(req.param("uid"));
        State.Item item = st.item(req.param("id"));
        if (u == null) {
            return error("Please log in first");
        }
        if (item == null) {
            return error("This item is gone");
        }
        int left = st.pointsLeft(u.uid);
        if (left < item.integral_value) {
            return error("Not enough points: " + item.integral_value + " needed, you have " + left);
        }
        st.addPoints(u.uid, "Redeemed: " + item.title, item.integral_value, 2);
        st.addReward(u.uid, item.id, item.title, item.img_url, String.valueOf(item.integral_value), item.content, 2);
        return BackendServer.ok("Redeemed, see My rewards");
    }
}

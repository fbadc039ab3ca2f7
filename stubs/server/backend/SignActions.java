/*
 * Stand-in for the app backend's daily sign-in (api.app.example/signDate.php?ac=, part of the backend stand-in, see
 * BackendServer): signDate (a month's sign dates and the current streak), isShare (may the user sign today: only
 * after reading an article today, and once), signAc (signs today, with points).
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class SignActions {

    static final String API = "api.app.example";

    static void register(BackendServer s) {
        s.on(API, "/signDate.php", "signDate", req -> dates(s, req));
        s.on(API, "/signDate.php", "isShare", req -> {
            State.User u = s.authed(req);
            if (u == null) {
                return BackendServer.EXPIRED;
            }
            String refusal = refusal(s.state(), u);
            return refusal == null ? BackendServer.json("code", 1, "msg", "You can sign in today")
                    : BackendServer.json("code", 0, "msg", refusal);
        });
        s.on(API, "/signDate.php", "signAc", req -> sign(s, req));
    }

    /** The user's sign dates in year y, month m (yyyy-MM-dd), and the days signed in a row up to today. */
    private static Object dates(BackendServer s, BackendServer.Request req) {
        State.User u = s.authed(req);
        if (u == null) {
            return BackendServer.EXPIRED;
        }
        String month = String.format(Locale.ROOT, "%04d-%02d-", req.intParam("y", 0), req.intParam("m", 0));
        List<Object> dates = new ArrayList<>();
        for (State.SignIn sign : s.state().signs) {
            if (sign.uid.equals(u.uid) && sign.date().startsWith(month)) {
                dates.add(BackendServer.json("ymd", sign.date()));
            }
        }
        return BackendServer.json("signDate", dates, "signdays", String.valueOf(streak(s.state(), u.uid)));
    }

    /** Days signed in a row, ending today (or yesterday when today isn't signed yet). */
    static int streak(State st, String uid) {
        int offset = signed(st, uid, 0) ? 0 : -1;
        int days = 0;
        while (signed(st, uid, offset - days)) {
            days++;
        }
        return days;
    }

    static boolean signed(State st, String uid, int offset) {
        for (State.SignIn sign : st.signs) {
            if (sign.uid.equals(uid) && sign.onDay(offset)) {
                return true;
            }
        }
        return false;
    }

    /** Why the user can't sign today, or null when they can. */
    private static String refusal(State st, State.User u) {
        if (signed(st, u.uid, 0)) {
            return "You have already signed in today";
        }
        for (State.Read r : st.reads) {
            if (r.uid.equals(u.uid) && r.onDay(0)) {
                return null;
            }
        }
        return "Read an article today first, then sign in";
    }

    private static Object sign(BackendServer s, BackendServer.Request req) {
        State.User u = s.authed(req);
        if (u == null) {
            return BackendServer.EXPIRED;
        }
        State st = s.state();
        String refusal = refusal(st, u);
        if (refusal != null) {
            return AccountActions.error(refusal);
        }
        State.SignIn sign = State.stamped(new State.SignIn());
        sign.uid = u.uid;
        st.signs.add(sign);
        st.addPoints(u.uid, "Daily sign-in", st.signPoints, 1);
        return BackendServer.json("status", "ok", "msg", "Signed in, +" + st.signPoints + " points");
    }
}

/*
 * Stand-in for the app backend's daily sign-in (api.app.example/signDate.php?ac=, part of the backend stand-in, see
 * BackendServer): signDate (a month's sign dates and the current streak), isShare (may the user sign today: only
 * after reading an article today, and once), signAc (signs today, with points).
 */
package backend;

import static backend.BackendServer.authed;
import static backend.BackendServer.json;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class SignActions {

    static void register(BackendServer s) {
        s.on(BackendServer.API, "/signDate.php", "signDate", authed(SignActions::dates));
        s.on(BackendServer.API, "/signDate.php", "isShare", authed((req, st, u) -> {
            String refusal = refusal(st, u);
            return json("code", refusal == null ? 1 : 0, "msg", refusal == null ? "You can sign in today" : refusal);
        }));
        s.on(BackendServer.API, "/signDate.php", "signAc", authed(SignActions::sign));
    }

    /** The user's sign dates in year y, month m (yyyy-MM-dd), and the days signed in a row up to today. */
    private static Object dates(BackendServer.Request req, State st, State.User u) {
        String month = String.format(Locale.ROOT, "%04d-%02d-", req.intParam("y", 0), req.intParam("m", 0));
        List<Object> dates = new ArrayList<>();
        for (State.SignIn sign : st.signs) {
            if (sign.uid.equals(u.uid) && sign.date().startsWith(month)) {
                dates.add(json("ymd", sign.date()));
            }
        }
        // days signed in a row, ending today (or yesterday when today isn't signed yet)
        int last = signed(st, u.uid, 0) ? 0 : -1;
        int days = 0;
        while (signed(st, u.uid, last - days)) {
            days++;
        }
        return json("signDate", dates, "signdays", String.valueOf(days));
    }

    private static boolean signed(State st, String uid, int offset) {
        return st.signs.stream().anyMatch(s -> s.uid.equals(uid) && s.onDay(offset));
    }

    /** Why the user can't sign today, or null when they can. */
    private static String refusal(State st, State.User u) {
        if (signed(st, u.uid, 0)) {
            return "You have already signed in today";
        }
        return st.reads.stream().anyMatch(r -> r.uid.equals(u.uid) && r.onDay(0)) ? null
                : "Read an article today first, then sign in";
    }

    private static Object sign(BackendServer.Request req, State st, State.User u) {
        String refusal = refusal(st, u);
        if (refusal != null) {
            return BackendServer.error(refusal);
        }
        State.SignIn sign = State.stamped(new State.SignIn());
        sign.uid = u.uid;
        st.signs.add(sign);
        st.addPoints(u.uid, "Daily sign-in", st.signPoints, 1);
        return BackendServer.ok("Signed in, +" + st.signPoints + " points");
    }
}

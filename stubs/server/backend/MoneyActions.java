/*
 * Stand-in for the app backend's money actions (part of the backend stand-in, see BackendServer):
 * api.app.example/api.php?ac= getDetail (balance and day totals), getHistory (reading income) and getggy
 * (dividends from invited users), txAction (withdraw), getTx (withdrawals), getinfo (withdrawal state).
 * The balance is every money record minus every withdrawal.
 */
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class MoneyActions {

    static final String API = "api.app.example";

    static void register(BackendServer s) {
        s.on(API, "/api.php", "getDetail", req -> detail(s, req));
        s.on(API, "/api.php", "getHistory", req -> records(s, req, "earn"));
        s.on(API, "/api.php", "getggy", req -> records(s, req, "fh"));
        s.on(API, "/api.php", "txAction", req -> withdraw(s, req));
        s.on(API, "/api.php", "getTx", req -> withdrawals(s, req));
        s.on(API, "/api.php", "getinfo", req -> txInfo(s, req));
    }

    private static Object detail(BackendServer s, BackendServer.Request req) {
        State.User u = s.authed(req);
        if (u == null) {
            return BackendServer.EXPIRED;
        }
        State st = s.state();
        int today = 0;
        int yesterday = 0;
        int all = 0;
        for (State.PointLine p : st.points) {
            if (p.uid.equals(u.uid) && p.status != 2) {
                all += p.value;
                today += p.onDay(0) ? p.value : 0;
                yesterday += p.onDay(-1) ? p.value : 0;
            }
        }
        return BackendServer.json("status", "ok", "shengyu", st.balance(u.uid),
                "todayMoney", st.money(u.uid, "earn", 0), "yesMoney", st.money(u.uid, "earn", -1),
                "frtodayMoney", st.money(u.uid, "fh", 0), "fryesMoney", st.money(u.uid, "fh", -1),
                "today_integration", today, "yesterday_integration", yesterday, "all_integration", all);
    }

    /** The user's records of one kind, newest first, in "detail". */
    private static Object records(BackendServer s, BackendServer.Request req, String kind) {
        State.User u = s.authed(req);
        if (u == null) {
            return BackendServer.EXPIRED;
        }
        List<State.Record> mine = new ArrayList<>();
        for (State.Record r : s.state().records) {
            if (r.uid.equals(u.uid) && r.kind.equals(kind)) {
                mine.add(r);
            }
        }
        mine.sort(Comparator.comparing((State.Record r) -> r.at).reversed());
        List<Object> detail = new ArrayList<>();
        for (State.Record r : mine) {
            detail.add(BackendServer.json("title", r.title, "money", String.format(Locale.ROOT, "%.2f", r.money), "readtime", r.at));
        }
        return BackendServer.json("detail", detail);
    }

    static int withdrawnToday(State st, String uid) {
        int sum = 0;
        for (State.Withdrawal w : st.withdrawals) {
            if (w.uid.equals(uid) && w.onDay(0)) {
                sum += w.money;
            }
        }
        return sum;
    }

    static boolean everWithdrew(State st, String uid) {
        for (State.Withdrawal w : st.withdrawals) {
            if (w.uid.equals(uid)) {
                return true;
            }
        }
        return false;
    }

    /** Withdraws moneynum: error 1 when done (as the screens read it), 0 with the reason otherwise. */
    private static Object withdraw(BackendServer s, BackendServer.Request req) {
        State.User u = s.authed(req);
        if (u == null) {
            return BackendServer.EXPIRED;
        }
        State st = s.state();
        int money = req.intParam("moneynum", 0);
        if (money <= 0) {
            return BackendServer.json("error", 0, "msg", "Choose an amount");
        }
        if (withdrawnToday(st, u.uid) > 0) {
            return BackendServer.json("error", 0, "msg", "You already withdrew today, come back tomorrow");
        }
        if (money > st.balance(u.uid)) {
            return BackendServer.json("error", 0, "msg", "Your balance is lower than " + money + " yuan");
        }
        State.Withdrawal w = State.stamped(new State.Withdrawal());
        w.uid = u.uid;
        w.type = req.intParam("type", 0);
        w.money = money;
        w.status = "Pending";
        st.withdrawals.add(w);
        return BackendServer.json("error", 1, "msg", "Withdrawal of " + money + " yuan submitted");
    }

    private static Object withdrawals(BackendServer s, BackendServer.Request req) {
        State.User u = s.authed(req);
        if (u == null) {
            return BackendServer.EXPIRED;
        }
        List<State.Withdrawal> mine = new ArrayList<>();
        for (State.Withdrawal w : s.state().withdrawals) {
            if (w.uid.equals(u.uid)) {
                mine.add(w);
            }
        }
        mine.sort(Comparator.comparing((State.Withdrawal w) -> w.at).reversed());
        List<Object> re = new ArrayList<>();
        for (State.Withdrawal w : mine) {
            re.add(BackendServer.json("regtime", w.at, "type", w.type == 1 ? "WeChat" : "Alipay",
                    "money", String.valueOf(w.money), "status", w.status));
        }
        return BackendServer.json("re", re);
    }

    /**
     * MzUserInfo: isbd (follows the account), dongjie (withdrawn today), isfirst (never withdrew), the balance, the
     * amounts offered (only the first-withdrawal amount the first time) and the QR to follow.
     */
    private static Object txInfo(BackendServer s, BackendServer.Request req) {
        State.User u = s.authed(req);
        if (u == null) {
            return BackendServer.EXPIRED;
        }
        State st = s.state();
        boolean first = !everWithdrew(st, u.uid);
        return BackendServer.json("isbd", u.isbd, "dongjie", withdrawnToday(st, u.uid), "isfirst", first ? 1 : 0,
                "shengyu", st.balance(u.uid), "txmoney", first ? List.of(st.firstTxMoney) : st.txMoney,
                "imgurl", st.followQr);
    }
}

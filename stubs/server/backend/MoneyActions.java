/*
 * Stand-in for the app backend's money actions (part of the backend stand-in, see BackendServer):
 * api.app.example/api.php?ac= getDetail (balance and day totals), getHistory (reading income) and getggy
 * (dividends from invited users), txAction (withdraw), getTx (withdrawals), getinfo (withdrawal state).
 * The balance is every money record minus every withdrawal.
 */
package backend;

import static backend.BackendServer.authed;
import static backend.BackendServer.json;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class MoneyActions {

    static void register(BackendServer s) {
        s.api("getDetail", authed(MoneyActions::detail));
        s.api("getHistory", authed((req, st, u) -> records(st, u, "earn")));
        s.api("getggy", authed((req, st, u) -> records(st, u, "fh")));
        s.api("txAction", authed(MoneyActions::withdraw));
        s.api("getTx", authed((req, st, u) -> {
            List<Object> re = new ArrayList<>();
            for (State.Withdrawal w : State.newest(st.withdrawals, w -> w.uid.equals(u.uid))) {
                re.add(json("regtime", w.at, "type", w.type == 1 ? "WeChat" : "Alipay",
                        "money", String.valueOf(w.money), "status", w.status));
            }
            return json("re", re);
        }));
        s.api("getinfo", authed(MoneyActions::txInfo));
    }

    private static Object detail(BackendServer.Request req, State st, State.User u) {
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
        return json("status", "ok", "shengyu", st.balance(u.uid),
                "todayMoney", st.money(u.uid, "earn", 0), "yesMoney", st.money(u.uid, "earn", -1),
                "frtodayMoney", st.money(u.uid, "fh", 0), "fryesMoney", st.money(u.uid, "fh", -1),
                "today_integration", today, "yesterday_integration", yesterday, "all_integration", all);
    }

    /** The user's records of one kind, newest first, in "detail". */
    private static Object records(State st, State.User u, String kind) {
        List<Object> detail = new ArrayList<>();
        for (State.Record r : State.newest(st.records, r -> r.uid.equals(u.uid) && r.kind.equals(kind))) {
            detail.add(json("title", r.title, "money", String.format(Locale.ROOT, "%.2f", r.money), "readtime", r.at));
        }
        return json("detail", detail);
    }

    private static int withdrawnToday(State st, String uid) {
        return st.withdrawals.stream().filter(w -> w.uid.equals(uid) && w.onDay(0)).mapToInt(w -> w.money).sum();
    }

    /**
     * Withdraws moneynum (an Alipay payout, type 0, needs the account and the payee's name): error 1 when done (as
     * the screens read it), 0 with the reason otherwise.
     */
    private static Object withdraw(BackendServer.Request req, State st, State.User u) {
        int money = req.intParam("moneynum", 0);
        if (money <= 0) {
            return json("error", 0, "msg", "Choose an amount");
        }
        if (withdrawnToday(st, u.uid) > 0) {
            return json("error", 0, "msg", "You already withdrew today, come back tomorrow");
        }
        if (money > st.balance(u.uid)) {
            return json("error", 0, "msg", "Your balance is lower than " + money + " yuan");
        }
        int type = req.intParam("type", 0);
        if (type == 0 && (req.param("account").isEmpty() || req.param("username").isEmpty())) {
            return json("error", 0, "msg", "Enter the Alipay account and the payee's name");
        }
        State.Withdrawal w = State.stamped(new State.Withdrawal());
        w.uid = u.uid;
        w.type = type;
        w.money = money;
        w.status = "Pending";
        st.withdrawals.add(w);
        return json("error", 1, "msg", "Withdrawal of " + money + " yuan submitted");
    }

    /**
     * MzUserInfo: isbd (follows the account), dongjie (withdrawn today), isfirst (never withdrew), the balance, the
     * amounts offered (only the first-withdrawal amount the first time) and the QR to follow.
     */
    private static Object txInfo(BackendServer.Request req, State st, State.User u) {
        boolean first = st.withdrawals.stream().noneMatch(w -> w.uid.equals(u.uid));
        return json("isbd", u.isbd, "dongjie", withdrawnToday(st, u.uid), "isfirst", first ? 1 : 0,
                "shengyu", st.balance(u.uid), "txmoney", first ? List.of(st.firstTxMoney) : st.txMoney,
                "imgurl", st.followQr);
    }
}

/*
 * Stand-in for the app backend's data (part of the backend stand-in, see BackendServer): everything the server
 * knows, loaded from seed.json by Gson. Dated seed entries give "day" (0 today, -1 yesterday...) and an optional
 * "time"; resolve() turns them into "at" stamps, so the seed stays current whatever day the tests run (an entry
 * that gives "at" itself keeps it).
 */
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class State {

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** An entry with a date: seed "day" offset and "time", resolved into "at". */
    public static class Dated {
        int day;
        String time;
        String at;

        String date() {
            return at.substring(0, 10);
        }

        boolean onDay(int offset) {
            return date().equals(day(offset));
        }
    }

    public static class User extends Dated {
        String uid;
        String phone;
        String password;
        String nickName;
        int sex;
        String headImg;
        String isbd;
        String inviter;
        String unionid;
        transient String token;
    }

    /** A WeChat account of the OAuth stand-in; "code" is the login code WeChat hands out for it. */
    public static class WxUser {
        String code;
        String openid;
        String unionid;
        String nickname;
        String headimgurl;
        int sex;
    }

    public static class Category {
        String cid;
        String cata;
    }

    public static class Article extends Dated {
        String id;
        String cid;
        String title;
        String pic;
        String fee;
        int reads;
        boolean rec;
        String link;
    }

    /** A money line: kind "earn" (reading income) or "fh" (dividend brought by an invited user, fromUid). */
    public static class Record extends Dated {
        String uid;
        String kind;
        String title;
        double money;
        String fromUid;
    }

    public static class Withdrawal extends Dated {
        String uid;
        int type;
        int money;
        String status;
    }

    /** A points line: status 1 gained, 2 spent. */
    public static class PointLine extends Dated {
        String uid;
        String des;
        int value;
        int status;
    }

    public static class Item extends Dated {
        String id;
        String title;
        String img_url;
        int integral_value;
        String content;
    }

    public static class Good extends Dated {
        int id;
        String title;
        String img_url;
        String good_pro;
        String jf_income_value;
        String site_id;
    }

    /** A user's gift pick of one day; ispay 1 once claimed. */
    public static class Pick extends Dated {
        String id;
        String uid;
        int goodId;
        int ispay;
    }

    /** A reward; from_type 1 gift pick, 2 points redeem; is_used 1 usable, 0 used (as the app reads it). */
    public static class Reward extends Dated {
        String id;
        String uid;
        String jp_id;
        String title;
        String jp_img;
        String jf_value;
        String good_pro;
        int from_type;
        int is_used;
    }

    /** A line of a user's message thread: hid 0 the user's own, else the service's answer (read once shown). */
    public static class Message extends Dated {
        String uid;
        int hid;
        String msg;
        boolean read;
    }

    /** An article a user submitted: issh 0 unreviewed, 1 passed, 2 refused. */
    public static class Submitted extends Dated {
        String news_id;
        String uid;
        String news_title;
        String news_file;
        String title_url;
        int issh;
    }

    public static class Read extends Dated {
        String uid;
        String news_id;
    }

    public static class SignIn extends Dated {
        String uid;
    }

    public static class WebInfo {
        String title;
        String img_url;
        String link_url;
    }

    public static class EarnWay {
        String title;
        String content;
    }

    public static class Notice {
        String msg;
        String link;
    }

    public static class Update {
        int versionCode;
        String updateMessage;
        String url;
    }

    public static class Invite {
        String qrBase;
        String linkBase;
        String hbimg;
        String first_td;
        String sec_td;
        String share_one;
        String share_one_desc;
        String share_more;
        ArrayList<String> share_more_pic;
    }

    // Texts and settings
    int shareMode;
    String help;
    String ts;
    String tips;
    String payWarn;
    Notice notice;
    Update update;
    String followQr;
    String firstTxMoney;
    List<String> txMoney;
    int readPoints;
    int signPoints;
    Invite invite;
    List<WebInfo> webInfo;
    List<EarnWay> earnWays;

    // Data
    List<User> users;
    List<WxUser> wxUsers;
    List<Category> categories;
    List<Article> articles;
    List<Record> records;
    List<Withdrawal> withdrawals;
    List<PointLine> points;
    List<Item> items;
    List<Good> goods;
    List<Pick> picks;
    List<Reward> rewards;
    List<Message> messages;
    List<Submitted> submitted;
    List<Read> reads;
    List<SignIn> signs;

    // Live only
    /** Reset codes sent by getForget, by phone. */
    final transient Map<String, String> sentCodes = new HashMap<>();
    /** Uploaded head images, by path on the image host. */
    final transient Map<String, byte[]> uploads = new HashMap<>();
    /** WeChat OAuth: access tokens given out, to the openid each stands for. */
    final transient Map<String, String> wxTokens = new HashMap<>();
    private transient int nextId = 5000;

    /** Turns every seed "day"/"time" into an "at" stamp. */
    void resolve() {
        List<List<? extends Dated>> all = List.of(users, articles, records, withdrawals, points, items, goods, picks,
                rewards, messages, submitted, reads, signs);
        for (List<? extends Dated> list : all) {
            for (Dated d : list) {
                if (d.at == null) {
                    d.at = day(d.day) + " " + (d.time == null ? "09:00:00" : d.time);
                }
            }
        }
    }

    /** yyyy-MM-dd of today plus the offset. */
    static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    /** Stamps a new entry with the current time. */
    static <T extends Dated> T stamped(T d) {
        d.at = LocalDateTime.now().format(STAMP);
        return d;
    }

    /** The entries that pass, newest first; within the same second the last added first. */
    static <T extends Dated> List<T> newest(List<T> all, Predicate<T> keep) {
        List<T> found = new ArrayList<>();
        for (T d : all) {
            if (keep.test(d)) {
                found.add(0, d);
            }
        }
        found.sort(Comparator.comparing((T d) -> d.at).reversed());
        return found;
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    User user(String uid) {
        return users.stream().filter(u -> u.uid.equals(uid)).findFirst().orElse(null);
    }

    /** The user with this phone; WeChat users without a phone never match. */
    User userByPhone(String phone) {
        return users.stream().filter(u -> !u.phone.isEmpty() && u.phone.equals(phone)).findFirst().orElse(null);
    }

    Article article(String id) {
        return articles.stream().filter(a -> a.id.equals(id)).findFirst().orElse(null);
    }

    Good good(int id) {
        return goods.stream().filter(g -> g.id == id).findFirst().orElse(null);
    }

    Item item(String id) {
        return items.stream().filter(i -> i.id.equals(id)).findFirst().orElse(null);
    }

    /** A new login session: the user's only valid token from now on. */
    void newToken(User u) {
        u.token = "tk" + u.uid + "x" + newId();
    }

    /** The sum of the money records that pass, rounded to cents. */
    double earned(Predicate<Record> keep) {
        return round(records.stream().filter(keep).mapToDouble(r -> r.money).sum());
    }

    /** The sum of a user's records of one kind on one day (offset from today). */
    double money(String uid, String kind, int offset) {
        return earned(r -> r.uid.equals(uid) && r.kind.equals(kind) && r.onDay(offset));
    }

    /** Money in (all records) minus money withdrawn. */
    double balance(String uid) {
        return round(earned(r -> r.uid.equals(uid))
                - withdrawals.stream().filter(w -> w.uid.equals(uid)).mapToInt(w -> w.money).sum());
    }

    /** Points gained minus points spent. */
    int pointsLeft(String uid) {
        return points.stream().filter(p -> p.uid.equals(uid)).mapToInt(p -> p.status == 2 ? -p.value : p.value).sum();
    }

    void addPoints(String uid, String des, int value, int status) {
        PointLine p = stamped(new PointLine());
        p.uid = uid;
        p.des = des;
        p.value = value;
        p.status = status;
        points.add(p);
    }

    /** A reward for the user (from_type 1 gift pick, 2 points redeem), usable. */
    void addReward(String uid, String jpId, String title, String img, String value, String pro, int fromType) {
        Reward r = stamped(new Reward());
        r.id = newId();
        r.uid = uid;
        r.jp_id = jpId;
        r.title = title;
        r.jp_img = img;
        r.jf_value = value;
        r.good_pro = pro;
        r.from_type = fromType;
        r.is_used = 1;
        rewards.add(r);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}

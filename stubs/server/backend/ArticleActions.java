/*
 * Stand-in for the app backend's article actions (part of the backend stand-in, see BackendServer):
 * api.app.example/api.php?ac= getCat, getCatList, addurl, wzlist, read_wz_integral.
 */
package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.json;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class ArticleActions {

    static final int PAGE_SIZE = 20;

    static void register(BackendServer s) {
        s.api("getCat", (req, st) -> {
            List<Object> cates = new ArrayList<>();
            for (State.Category c : st.categories) {
                cates.add(json("cata", c.cata, "cid", c.cid));
            }
            return json("cates", cates);
        });
        s.api("getCatList", ArticleActions::articles);
        s.api("addurl", ArticleActions::addUrl);
        s.api("wzlist", ArticleActions::submitted);
        s.api("read_wz_integral", ArticleActions::readPoints);
    }

    /** The index of the first entry of page "page" (from 1) of this size. */
    private static int from(BackendServer.Request req, int size) {
        return (Math.max(1, req.intParam("page", 1)) - 1) * size;
    }

    /**
     * A page (20) of articles: of category "cata" (all when empty), ordered by "o": 1 most read first, 2 newest first,
     * 3 the recommended ones (any category) newest first, otherwise newest first.
     */
    private static Object articles(BackendServer.Request req, State st) {
        String cata = req.param("cata");
        int o = req.intParam("o", 0);
        List<State.Article> found = State.newest(st.articles, a -> o == 3 ? a.rec : cata.isEmpty() || a.cid.equals(cata));
        if (o == 1) {
            found.sort(Comparator.comparingInt(a -> -a.reads));
        }
        List<Object> page = new ArrayList<>();
        for (int i = from(req, PAGE_SIZE); i < Math.min(found.size(), from(req, PAGE_SIZE) + PAGE_SIZE); i++) {
            State.Article a = found.get(i);
            page.add(json("id", a.id, "title", a.title, "pic", a.pic, "linkUrl", a.link, "fee", a.fee,
                    "news_time", a.at.substring(0, 16)));
        }
        return json("newsList", page);
    }

    /** Takes a WeChat article or headline link for the user; the entry waits for review (issh 0). */
    private static Object addUrl(BackendServer.Request req, State st) {
        State.User u = st.user(req.param("uid"));
        String url = req.param("wx_url").trim();
        if (u == null) {
            return error("Please log in first");
        }
        if (!url.matches("https?://(mp\\.weixin\\.qq\\.com|(m\\.|www\\.)?toutiao\\.com)/[^?#].*")) {
            return error("Only WeChat articles and headline links can be added");
        }
        if (st.submitted.stream().anyMatch(w -> w.uid.equals(u.uid) && w.title_url.equals(url))) {
            return error("You already added this article");
        }
        State.Submitted w = State.stamped(new State.Submitted());
        w.news_id = st.newId();
        w.uid = u.uid;
        w.news_title = url.replaceFirst("https?://", "");
        w.news_file = AccountActions.IMG_HOST + "/img/news_new.png";
        w.title_url = url;
        w.issh = 0;
        st.submitted.add(w);
        return BackendServer.ok("Added, it will show once reviewed");
    }

    /** The user's submitted articles, newest first, by page and pagesize, with the two web_info entries. */
    private static Object submitted(BackendServer.Request req, State st) {
        List<State.Submitted> mine = State.newest(st.submitted, w -> w.uid.equals(req.param("uid")));
        int size = Math.max(1, req.intParam("pagesize", PAGE_SIZE));
        List<Object> result = new ArrayList<>();
        for (int i = from(req, size); i < Math.min(mine.size(), from(req, size) + size); i++) {
            State.Submitted w = mine.get(i);
            result.add(json("news_id", w.news_id, "news_file", w.news_file, "news_title", w.news_title,
                    "addtime", w.at, "issh", w.issh, "title_url", w.title_url));
        }
        return json("status", "ok", "result", result, "web_info", st.webInfo);
    }

    /** Points for reading an article, once per user and article. */
    private static Object readPoints(BackendServer.Request req, State st) {
        State.User u = st.user(req.param("uid"));
        State.Article a = st.article(req.param("news_id"));
        if (u == null) {
            return error("Please log in first");
        }
        if (a == null) {
            return error("This page earns no points");
        }
        if (st.reads.stream().anyMatch(r -> r.uid.equals(u.uid) && r.news_id.equals(a.id))) {
            return error("You already got points for this article");
        }
        State.Read r = State.stamped(new State.Read());
        r.uid = u.uid;
        r.news_id = a.id;
        st.reads.add(r);
        a.reads++;
        st.addPoints(u.uid, "Read: " + a.title, st.readPoints, 1);
        return BackendServer.ok("+" + st.readPoints + " points for reading");
    }
}

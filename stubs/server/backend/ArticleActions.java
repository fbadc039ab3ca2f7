/*
 * Stand-in for the app backend's article actions (part of the backend stand-in, see BackendServer):
 * api.app.example/api.php?ac= getCat, getCatList, addurl, wzlist, read_wz_integral; and the article pages
 * themselves (news.app.example/a/ID-UID.html, /notice.html) as small HTML.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class ArticleActions {

    static final String API = "api.app.example";
    static final String NEWS_HOST = "news.app.example";
    static final int PAGE_SIZE = 20;

    static void register(BackendServer s) {
        s.on(API, "/api.php", "getCat", req -> categories(s.state()));
        s.on(API, "/api.php", "getCatList", req -> articles(s.state(), req));
        s.on(API, "/api.php", "addurl", req -> addUrl(s.state(), req));
        s.on(API, "/api.php", "wzlist", req -> submitted(s.state(), req));
        s.on(API, "/api.php", "read_wz_integral", req -> readPoints(s.state(), req));
        s.on(NEWS_HOST, "/*", null, req -> page(s.state(), req.path));
    }

    private static Object categories(State st) {
        List<Object> cates = new ArrayList<>();
        for (State.Category c : st.categories) {
            cates.add(BackendServer.json("cata", c.cata, "cid", c.cid));
        }
        return BackendServer.json("cates", cates);
    }

    /**
     * A page (20) of articles: of category "cata" (all when empty), ordered by "o": 1 most read first, 2 newest first,
     * 3 the recommended ones (any category) newest first, otherwise newest first.
     */
    private static Object articles(State st, BackendServer.Request req) {
        String cata = req.param("cata");
        int o = req.intParam("o", 0);
        List<State.Article> found = new ArrayList<>();
        for (State.Article a : st.articles) {
            if (o == 3 ? a.rec : (cata.isEmpty() || a.cid.equals(cata))) {
                found.add(a);
            }
        }
        Comparator<State.Article> newest = Comparator.comparing((State.Article a) -> a.at).reversed();
        found.sort(o == 1 ? Comparator.comparingInt((State.Article a) -> -a.reads).thenComparing(newest) : newest);
        List<Object> page = new ArrayList<>();
        int from = (Math.max(1, req.intParam("page", 1)) - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(found.size(), from + PAGE_SIZE); i++) {
            State.Article a = found.get(i);
            page.add(BackendServer.json("id", a.id, "title", a.title, "pic", a.pic, "linkUrl", a.link, "fee", a.fee,
                    "news_time", a.at.substring(0, 16)));
        }
        return BackendServer.json("newsList", page);
    }

    /** Takes a WeChat article or headline link for the user; the entry waits for review (issh 0). */
    private static Object addUrl(State st, BackendServer.Request req) {
        State.User u = st.user(req.param("uid"));
        String url = req.param("wx_url").trim();
        if (u == null) {
            return AccountActions.error("Please log in first");
        }
        if (!url.matches("https?://(mp\\.weixin\\.qq\\.com|(m\\.|www\\.)?toutiao\\.com)/.*")) {
            return AccountActions.error("Only WeChat articles and headline links can be added");
        }
        for (State.Submitted w : st.submitted) {
            if (w.uid.equals(u.uid) && w.title_url.equals(url)) {
                return AccountActions.error("You already added this article");
            }
        }
        State.Submitted w = State.stamped(new State.Submitted());
        w.news_id = st.newId();
        w.uid = u.uid;
        w.news_title = url.replaceFirst("https?://", "");
        w.news_file = AccountActions.IMG_HOST + "/img/news_new.png";
        w.title_url = url;
        w.issh = 0;
        st.submitted.add(w);
        return BackendServer.json("status", "ok", "msg", "Added, it will show once reviewed");
    }

    /** The user's submitted articles, newest first, by page and pagesize, with the two web_info entries. */
    private static Object submitted(State st, BackendServer.Request req) {
        String uid = req.param("uid");
        List<State.Submitted> mine = new ArrayList<>();
        for (State.Submitted w : st.submitted) {
            if (w.uid.equals(uid)) {
                mine.add(w);
            }
        }
        mine.sort(Comparator.comparing((State.Submitted w) -> w.at).reversed());
        int size = Math.max(1, req.intParam("pagesize", PAGE_SIZE));
        int from = (Math.max(1, req.intParam("page", 1)) - 1) * size;
        List<Object> result = new ArrayList<>();
        for (int i = from; i < Math.min(mine.size(), from + size); i++) {
            State.Submitted w = mine.get(i);
            result.add(BackendServer.json("news_id", w.news_id, "news_file", w.news_file, "news_title", w.news_title,
                    "addtime", w.at, "issh", w.issh, "title_url", w.title_url));
        }
        return BackendServer.json("status", "ok", "result", result, "web_info", st.webInfo);
    }

    /** Points for reading an article, once per user and article. */
    private static Object readPoints(State st, BackendServer.Request req) {
        State.User u = st.user(req.param("uid"));
        State.Article a = st.article(req.param("news_id"));
        if (u == null) {
            return AccountActions.error("Please log in first");
        }
        if (a == null) {
            return AccountActions.error("This page earns no points");
        }
        for (State.Read r : st.reads) {
            if (r.uid.equals(u.uid) && r.news_id.equals(a.id)) {
                return AccountActions.error("You already got points for this article");
            }
        }
        State.Read r = State.stamped(new State.Read());
        r.uid = u.uid;
        r.news_id = a.id;
        st.reads.add(r);
        a.reads++;
        st.addPoints(u.uid, "Read: " + a.title, st.readPoints, 1);
        return BackendServer.json("status", "ok", "msg", "+" + st.readPoints + " points for reading");
    }

    /** An article page (a/ID-UID.html) or the notice page, as plain HTML. */
    private static Object page(State st, String path) {
        String body = null;
        if (path.equals("/notice.html")) {
            body = st.notice.msg;
        } else if (path.startsWith("/a/") && path.indexOf('-') > 0) {
            State.Article a = st.article(path.substring(3, path.indexOf('-')));
            body = a == null ? null : a.title;
        }
        if (body == null) {
            return null;
        }
        String html = "<html><head><title>" + body + "</title></head><body><h1>" + body + "</h1></body></html>";
        return BackendServer.file("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}

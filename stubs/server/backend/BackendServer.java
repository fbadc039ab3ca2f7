/*
 * Stand-in for the app's HTTP backend (api.app.example, service.example, the update file on server.example and
 * the image host) and for WeChat's OAuth server (api.weixin.qq.com/sns), for tests and runs only.
 * A com.sun.net.httpserver server on a free loopback port; requests reach it through the JVM's http.proxyHost /
 * http.proxyPort setting, so it answers proxy-style request lines ("POST http://host/path?ac=x HTTP/1.1") and routes
 * by Host header, path and the "ac" parameter. State lives in memory (State), loaded from seed.json by reset().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {

    /** The seed data and the placeholder images, relative to the working directory (the project root). */
    static final String SEED = "stubs/server/backend/seed.json";
    static final String IMG_DIR = "stubs/server/backend/img/";
    static final String API = "api.app.example";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The answer to a request whose uid/token pair is not the user's current one. */
    static final Map<String, Object> EXPIRED = json("code", 111, "msg", "Login expired, please log in again");

    /** One action: answers a String (sent as is), a Reply, an object sent as JSON, or null (404). */
    interface Action {
        Object answer(Request req, State st);
    }

    /** An action for the user whose uid and current token the request gives (see authed). */
    interface UserAction {
        Object answer(Request req, State st, State.User u);
    }

    /** A raw answer: bytes with a content type and status. */
    static class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** A parsed request: host, path, and the query and body parameters together (body wins). */
    static class Request {
        final String host;
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        Request(String host, String path) {
            this.host = host;
            this.path = path;
        }

        String param(String name) {
            return params.getOrDefault(name, "");
        }

        int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private final HttpServer http;
    private final Map<String, Action> actions = new HashMap<>();
    private State state;
    /** The scheme each request came in with (X-Forwarded-Proto, else http), by host, path and "ac". */
    private final Map<String, String> schemes = new HashMap<>();

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        AccountActions.register(this);
        WxOAuthActions.register(this);
        UpdateActions.register(this);
        ArticleActions.register(this);
        SignActions.register(this);
        MoneyActions.register(this);
        InviteActions.register(this);
        PointActions.register(this);
        GiftActions.register(this);
    }

    /** Starts a server on 127.0.0.1 and a free port, with the seed state loaded. */
    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer();
        server.reset();
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Throws the state away and loads the seed again. */
    public synchronized void reset() {
        try (Reader in = Files.newBufferedReader(Paths.get(SEED), StandardCharsets.UTF_8)) {
            State fresh = GSON.fromJson(in, State.class);
            fresh.resolve();
            state = fresh;
            schemes.clear();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED, e);
        }
    }

    /** Makes the update file offer this version code. */
    public synchronized void offerUpdate(int versionCode) {
        state.update.versionCode = versionCode;
    }

    /** The reset code last sent to this phone by getForget, or null. */
    public synchronized String sentCode(String phone) {
        return state.sentCodes.get(phone);
    }

    /** The scheme of the last request to this host and path (with "?ac=" and its action for api.php), or null. */
    public synchronized String scheme(String at) {
        return schemes.get(at);
    }

    /** Registers an action for a host and path, and the value of "ac" (null when the path alone decides). */
    void on(String host, String path, String ac, Action action) {
        actions.put(host + path + (ac == null ? "" : "?ac=" + ac), action);
    }

    /** Registers an action of api.app.example/api.php. */
    void api(String ac, Action action) {
        on(API, "/api.php", ac, action);
    }

    /** The action answering EXPIRED unless the request's uid and token are a user's current pair. */
    static Action authed(UserAction action) {
        return (req, st) -> {
            State.User u = st.user(req.param("uid"));
            return u == null || u.token == null || !u.token.equals(req.param("token")) ? EXPIRED
                    : action.answer(req, st, u);
        };
    }

    /** A JSON object from name/value pairs, in order. */
    static Map<String, Object> json(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    static Map<String, Object> error(String msg) {
        return json("status", "error", "msg", msg);
    }

    static Map<String, Object> ok(String msg) {
        return json("status", "ok", "msg", msg);
    }

    static Reply file(String type, byte[] bytes) {
        return new Reply(200, type, bytes);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Request req = parse(ex);
            String at = req.host + req.path;
            Action action = actions.get(at + "?ac=" + req.params.get("ac"));
            if (action == null) {
                action = actions.getOrDefault(at, actions.get(req.host + "/*"));
            }
            Object answer;
            synchronized (this) {
                String proto = ex.getRequestHeaders().getFirst("X-Forwarded-Proto");
                schemes.put(req.params.containsKey("ac") ? at + "?ac=" + req.params.get("ac") : at,
                        proto == null ? "http" : proto);
                answer = action == null ? null : action.answer(req, state);
            }
            if (answer == null) {
                reply = new Reply(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (answer instanceof Reply) {
                reply = (Reply) answer;
            } else if (answer instanceof String) {
                reply = file("text/plain; charset=utf-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
            } else {
                reply = file("application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Request parse(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        Request req = new Request(ex.getRequestHeaders().getFirst("Host").toLowerCase(), uri.getPath());
        parseForm(uri.getRawQuery(), req.params);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), req);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        }
        return req;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart/form-data body: text parts go to params, parts with a filename to files. */
    private static void parseMultipart(byte[] body, String boundary, Request req) {
        byte[] dash = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, dash, 0);
        while (pos >= 0) {
            int start = pos + dash.length + 2; // the CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, next);
            String name = headerValue(head, "name");
            if (headerValue(head, "filename") != null) {
                req.files.put(name, data);
            } else {
                req.params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    /** The quoted value of attr in a part's head (" name=" does not match "filename="), or null. */
    private static String headerValue(String head, String attr) {
        String marker = " " + attr + "=\"";
        int i = head.indexOf(marker);
        if (i < 0) {
            return null;
        }
        int from = i + marker.length();
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

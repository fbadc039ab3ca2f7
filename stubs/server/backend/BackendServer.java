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

import java.io.ByteArrayOutputStream;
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {

    /** The seed data and the placeholder images, relative to the working directory (the project root). */
    public static final String SEED = "stubs/server/backend/seed.json";
    public static final String IMG_DIR = "stubs/server/backend/img/";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The answer to a request whose uid/token pair is not the user's current one. */
    static final Map<String, Object> EXPIRED = json("code", 111, "msg", "Login expired, please log in again");

    /** One action: gets the request, answers a String (sent as is), a Reply, or an object sent as JSON. */
    public interface Action {
        Object answer(Request req);
    }

    /** A raw answer: bytes with a content type and status. */
    public static class Reply {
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
    public static class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        Request(String method, String host, String path) {
            this.method = method;
            this.host = host;
            this.path = path;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int intParam(String name, int def) {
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
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED, e);
        }
    }

    synchronized State state() {
        return state;
    }

    /** Makes the update file offer this version code. */
    public synchronized void offerUpdate(int versionCode) {
        state.update.versionCode = versionCode;
    }

    /** The reset code last sent to this phone by getForget, or null. */
    public synchronized String sentCode(String phone) {
        return state.sentCodes.get(phone);
    }

    /** Registers an action for a host and path, and the value of "ac" (null when the path alone decides). */
    void on(String host, String path, String ac, Action action) {
        actions.put(key(host, path, ac), action);
    }

    private static String key(String host, String path, String ac) {
        return host + path + (ac == null ? "" : "?ac=" + ac);
    }

    /** The user a request names by uid and token when that token is the user's current one, else null. */
    State.User authed(Request req) {
        State.User user = state.user(req.param("uid"));
        if (user == null || user.token == null || !user.token.equals(req.param("token"))) {
            return null;
        }
        return user;
    }

    /** A JSON object from name/value pairs, in order. */
    static Map<String, Object> json(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    static Reply file(String type, byte[] bytes) {
        return new Reply(200, type, bytes);
    }

    static Reply notFound() {
        return new Reply(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Request req = parse(ex);
            Action action = actions.get(key(req.host, req.path, req.params.containsKey("ac") ? req.param("ac") : null));
            if (action == null) {
                action = actions.get(key(req.host, req.path, null));
            }
            if (action == null) {
                action = actions.get(key(req.host, "/*", null));
            }
            Object answer = null;
            if (action != null) {
                synchronized (this) {
                    answer = action.answer(req);
                }
            }
            if (answer == null) {
                reply = notFound();
            } else if (answer instanceof Reply) {
                reply = (Reply) answer;
            } else if (answer instanceof String) {
                reply = new Reply(200, "text/plain; charset=utf-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
            } else {
                reply = new Reply(200, "application/json; charset=utf-8",
                        GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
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
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            host = uri.getHost();
        }
        if (host.indexOf(':') >= 0) {
            host = host.substring(0, host.indexOf(':'));
        }
        Request req = new Request(ex.getRequestMethod(), host.toLowerCase(), uri.getPath());
        parseForm(uri.getRawQuery(), req.params);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = readAll(in);
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(body, boundaryOf(type), req);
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
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static String boundaryOf(String contentType) {
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.startsWith("boundary=")) {
                return piece.substring(9).replace("\"", "");
            }
        }
        return "";
    }

    /** Splits a multipart/form-data body: text parts go to params, parts with a filename to files. */
    private static void parseMultipart(byte[] body, String boundary, Request req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            String name = headerValue(head, "name");
            if (headerValue(head, "filename") != null) {
                req.files.put(name, data);
            } else if (name != null) {
                req.params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerValue(String head, String attr) {
        String marker = " " + attr + "=\"";
        int i = head.indexOf(marker);
        if (i < 0) {
            marker = ";" + attr + "=\"";
            i = head.indexOf(marker);
        }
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

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}

// Stand-in for the xUtils library (com.lidroid.xutils): HttpUtils sends a request with HttpURLConnection on a
// worker thread and calls the RequestCallBack on the main looper.
// When the JVM's http.proxyHost/http.proxyPort are set, every request goes through that proxy and an https://
// URL is sent there as plain http:// (the stand-in carries no TLS); without them http and https are real.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {

    private static final int TIMEOUT_MS = 15000;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "HttpUtils");
        t.setDaemon(true);
        return t;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void send(HttpRequest.HttpMethod method, String url, RequestCallBack<String> callBack) {
        send(method, url, null, callBack);
    }

    public void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
                     final RequestCallBack<String> callBack) {
        EXECUTOR.execute(() -> {
            try {
                HttpURLConnection conn = request(method, url, params);
                int code = conn.getResponseCode();
                if (code < 200 || code >= 300) {
                    String reason = conn.getResponseMessage();
                    final String msg = reason != null ? reason : "HTTP " + code;
                    conn.disconnect();
                    final HttpException error = new HttpException(code, msg);
                    mainHandler.post(() -> callBack.onFailure(error, msg));
                    return;
                }
                final String body;
                try (InputStream in = conn.getInputStream()) {
                    body = new String(readAll(in), charsetOf(conn.getContentType()));
                }
                conn.disconnect();
                mainHandler.post(() -> callBack.onSuccess(new ResponseInfo<String>(body)));
            } catch (IOException e) {
                final String msg = e.getMessage() != null ? e.getMessage() : e.toString();
                final HttpException error = new HttpException(e);
                mainHandler.post(() -> callBack.onFailure(error, msg));
            }
        });
    }

    private static HttpURLConnection request(HttpRequest.HttpMethod method, String url, RequestParams params)
            throws IOException {
        if (method == HttpRequest.HttpMethod.GET) {
            String query = params == null ? "" : params.encodeForm();
            if (query.length() > 0) {
                url = url + (url.indexOf('?') >= 0 ? "&" : "?") + query;
            }
            HttpURLConnection conn = openConnection(url);
            conn.setRequestMethod("GET");
            return conn;
        }
        HttpURLConnection conn = openConnection(url);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        if (params != null && params.hasFileParts()) {
            String boundary = "----xutils" + Long.toHexString(System.nanoTime());
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (OutputStream out = conn.getOutputStream()) {
                params.writeMultipart(out, boundary);
            }
        } else {
            byte[] body = (params == null ? "" : params.encodeForm()).getBytes(StandardCharsets.UTF_8);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            conn.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
        }
        return conn;
    }

    /** Opens the URL, through the http.proxyHost/http.proxyPort proxy when set (https then goes as http). */
    static HttpURLConnection openConnection(String url) throws IOException {
        URL target = new URL(url);
        String proxyHost = System.getProperty("http.proxyHost");
        HttpURLConnection conn;
        if (proxyHost != null && proxyHost.length() > 0) {
            if ("https".equalsIgnoreCase(target.getProtocol())) {
                target = new URL("http", target.getHost(), target.getPort(), target.getFile());
            }
            int proxyPort = Integer.parseInt(System.getProperty("http.proxyPort", "80"));
            Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, proxyPort));
            conn = (HttpURLConnection) target.openConnection(proxy);
        } else {
            conn = (HttpURLConnection) target.openConnection();
        }
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        return conn;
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

    private static Charset charsetOf(String contentType) {
        if (contentType != null) {
            for (String piece : contentType.split(";")) {
                piece = piece.trim();
                if (piece.regionMatches(true, 0, "charset=", 0, 8)) {
                    return Charset.forName(piece.substring(8).replace("\"", "").trim());
                }
            }
        }
        return StandardCharsets.UTF_8;
    }
}

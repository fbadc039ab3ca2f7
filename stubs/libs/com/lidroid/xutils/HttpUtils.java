// Stand-in for the xUtils library (com.lidroid.xutils): HttpUtils sends a request with HttpURLConnection on a
// worker thread and calls the RequestCallBack on the main looper.
// When the JVM's http.proxyHost/http.proxyPort are set, every request goes through that proxy and an https://
// URL is sent there as plain http:// (the stand-in carries no TLS), its scheme named in X-Forwarded-Proto as a
// TLS-ending proxy names it; without them http and https are real.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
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

    /** A POST sends params as a form, or as multipart/form-data when it holds a file part. */
    public void send(HttpRequest.HttpMethod method, String url, RequestParams params,
                     RequestCallBack<String> callBack) {
        EXECUTOR.execute(() -> {
            String failure;
            try {
                HttpURLConnection conn = openConnection(url);
                if (method == HttpRequest.HttpMethod.POST) {
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    String boundary = "----xutils" + Long.toHexString(System.nanoTime());
                    conn.setRequestProperty("Content-Type", params.hasFileParts()
                            ? "multipart/form-data; boundary=" + boundary
                            : "application/x-www-form-urlencoded; charset=UTF-8");
                    try (OutputStream out = conn.getOutputStream()) {
                        if (params.hasFileParts()) {
                            params.writeMultipart(out, boundary);
                        } else {
                            out.write(params.encodeForm().getBytes(StandardCharsets.UTF_8));
                        }
                    }
                }
                int code = conn.getResponseCode();
                if (code >= 200 && code < 300) {
                    String body;
                    try (InputStream in = conn.getInputStream()) {
                        body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                    mainHandler.post(() -> callBack.onSuccess(new ResponseInfo<String>(body)));
                    return;
                }
                failure = conn.getResponseMessage() != null ? conn.getResponseMessage() : "HTTP " + code;
            } catch (IOException e) {
                failure = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            String msg = failure;
            mainHandler.post(() -> callBack.onFailure(new HttpException(msg), msg));
        });
    }

    /** Opens the URL, through the http.proxyHost/http.proxyPort proxy when set (https then goes as http). */
    static HttpURLConnection openConnection(String url) throws IOException {
        URL target = new URL(url);
        String proxyHost = System.getProperty("http.proxyHost");
        HttpURLConnection conn;
        if (proxyHost != null && proxyHost.length() > 0) {
            String scheme = target.getProtocol();
            target = new URL("http", target.getHost(), target.getPort(), target.getFile());
            int proxyPort = Integer.parseInt(System.getProperty("http.proxyPort", "80"));
            conn = (HttpURLConnection) target.openConnection(
                    new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, proxyPort)));
            conn.setRequestProperty("X-Forwarded-Proto", scheme);
        } else {
            conn = (HttpURLConnection) target.openConnection();
        }
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        return conn;
    }
}

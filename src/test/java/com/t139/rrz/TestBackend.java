package com.t139.rrz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.msg.AppModule;
import com.lidroid.xutils.util.IniUtils;
import com.t139.oprate.ACache;
import com.t139.rrz.beans.UserInfo;
import com.t139.rrz.utils.PreferenceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The tests' and the launcher's way to the backend stand-in (stubs/server/backend): starts it once, points the JVM's
 * http proxy setting at it, resets its state, and waits for the app's async work; and the little steps that several
 * test classes share.
 */
public class TestBackend {

    /**
     * 50 ms per step; waitFor makes at most 5000 / 50 = 100 steps.
     */
    private static final int STEP_MS = 50;
    private static BackendServer server;

    /** Starts the stand-in on first use, sets http.proxyHost/http.proxyPort to it and resets it to the seed. */
    public static synchronized void start() {
        // Started once per JVM and kept across tests and test classes; only its state is reset for
        // each test.
        if (server == null) {
            try {
                server = BackendServer.start();
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
        // With the proxy set, the app's plain http requests to any host go to the local server.
        System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        // Restores the port in case an earlier test ended with networkDown.
        networkUp();
        server.reset();
        resetApp();
    }

    /**
     * Robolectric makes a new application for each test, but the app's statics outlive it: the logged-in user, the
     * message center's handlers and the preferences file that IniUtils binds once.
     */
    private static void resetApp() {
        // These statics keep the previous test's login unless they are cleared here.
        MainApplication.userinfo = null;
        MainApplication.loginType = 0;
        AppModule.sAppModule = null;
        try {
            // sShare is private, so it is cleared by reflection. Without this, createFile would
            // keep the preferences of the previous test's application.
            Field share = IniUtils.class.getDeclaredField("sShare");
            share.setAccessible(true);
            share.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        IniUtils.createFile("rrz_config");
    }

    /**
     * Runs the main looper and sleeps in short steps until cond holds or about 5 s have passed; the looper's clock
     * moves on by each step slept, so the app's delayed posts run as time goes by. Returns whether cond held.
     */
    public static boolean waitFor(BooleanSupplier cond) {
        // Idles once before the first check, so posted work runs even when cond already holds.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 5000 / STEP_MS && !cond.getAsBoolean(); i++) {
            try {
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and stops waiting; the last check still decides the
                // result.
                Thread.currentThread().interrupt();
                break;
            }
            // Moves the looper clock by the same 50 ms that was slept. A post delayed by 2 s runs
            // after about 40 steps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        }
        return cond.getAsBoolean();
    }

    /** Points the proxy setting at a closed port, so the app's requests fail as with no network. */
    public static void networkDown() {
        // Port 0 takes a free port. The socket closes when the try block ends, so connections to
        // that port are refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Points the proxy setting back at the stand-in. */
    public static void networkUp() {
        // Needs start() to have run first; before that, server is null.
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /** Waits until the latest toast shows this text. */
    public static boolean toastIs(String text) {
        return waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The class name of the next Activity the app started (from any of its contexts), or null. */
    public static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Shows the fragment alone in a new FragmentActivity, as a tab would. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Makes an app (WeChat com.tencent.mm, QQ com.tencent.mobileqq) installed. */
    public static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Makes the update file offer this version code. */
    public static void offerUpdate(int versionCode) {
        server.offerUpdate(versionCode);
    }

    /** The scheme (https or http) of the app's last request to this host, path and "?ac=" action, or null. */
    public static String schemeOf(String at) {
        return server.scheme(at);
    }

    /** The reset code the stand-in last sent to this phone (as the phone would show it), or null. */
    public static String sentCode(String phone) {
        return server.sentCode(phone);
    }

    /** Logs in with the app's dologin request and keeps the user as LoginActivity does. */
    public static UserInfo loggedIn(String phone, String password) {
        // Both values are URL-encoded as UTF-8, matching the charset in the Content-Type header.
        String form = "dataType=1&username=" + URLEncoder.encode(phone, StandardCharsets.UTF_8)
                + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8);
        UserInfo user;
        try {
            // This host is reached only through the proxy that start() set.
            HttpURLConnection conn = (HttpURLConnection) new URL("http://api.app.example/api.php?ac=dologin")
                    .openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (Reader in = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                user = new Gson().fromJson(in, UserInfo.class);
            }
        } catch (IOException e) {
            throw new IllegalStateException("dologin failed", e);
        }
        // The server refuses a login by answering without a uid; its msg is put in the exception.
        if (user == null || user.getUid() == null) {
            throw new IllegalStateException("dologin refused: " + (user == null ? null : user.getMsg()));
        }
        // SplashActivity sets the login type before any login; a test starting a screen directly skips it.
        MainApplication.loginType = PreferenceManager.getLoginType();
        MainApplication.userinfo = user;
        PreferenceManager.setUserName(phone);
        PreferenceManager.setPassword(password);
        PreferenceManager.putIsAutoLogin(true);
        // 24 * 60 * 60 = 86400 s, so the cached user is kept for one day.
        ACache.get(RuntimeEnvironment.getApplication()).put("userinfo", user, 24 * 60 * 60);
        return user;
    }
}

package com.t139.rrz.utils;

import android.content.Context;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.util.NetworkUtils;

import java.io.File;

/**
 * The app's shared BitmapUtils and the folder the app writes its image files to.
 */
public class BitmapHelp {
    private static BitmapUtils bitmapUtils;
    private static Context bitmapContext;

    /**
     * The one BitmapUtils of the application (made again only for another application context).
     */
    public static BitmapUtils getBitmapUtils(Context context) {
        Context appContext = context.getApplicationContext();
        // The context is compared by identity. A different application context replaces the
        // instance and its in-memory cache. Only the application context is kept, so no Activity
        // is held.
        if (bitmapUtils == null || bitmapContext != appContext) {
            bitmapUtils = new BitmapUtils(appContext);
            bitmapContext = appContext;
        }
        return bitmapUtils;
    }

    /**
     * The path of the folder for downloaded and captured images, created when missing.
     */
    public static String getCache() {
        // The folder sits in the app's cache dir, which the system may empty, so mkdirs is
        // repeated on every call.
        File dir = new File(NetworkUtils.getApplicationContext().getCacheDir(), "images");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Drops every image the shared BitmapUtils cached.
     */
    public static void clearCache(Context context) {
        getBitmapUtils(context).clearCache();
    }
}

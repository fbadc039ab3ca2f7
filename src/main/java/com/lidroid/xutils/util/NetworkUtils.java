package com.lidroid.xutils.util;

import android.content.Context;

/**
 * Holds the application context, set by the application when it starts.
 */
public class NetworkUtils {

    /**
     * null until setApplicationContext runs; MainApplication sets it first in onCreate.
     */
    private static Context sApplicationContext = null;

    public static void setApplicationContext(Context context) {
        sApplicationContext = context;
    }

    public static Context getApplicationContext() {
        return sApplicationContext;
    }
}

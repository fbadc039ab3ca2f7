/*
 * Reads the app's own version code from the package manager through the context NetworkUtils
 * holds, so that context must be set first; an unknown package gives 0.
 */
package com.lidroid.xutils.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfoUtils {

    /**
     * The manifest's versionCode, read through the application context.
     */
    public static int getVersionCode() {
        Context context = NetworkUtils.getApplicationContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}

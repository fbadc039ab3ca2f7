package com.t139.rrz.share;

import android.content.pm.PackageManager;

import com.lidroid.xutils.util.NetworkUtils;

/**
 * Questions about other apps on the device, asked through the application's PackageManager.
 */
public class AppUtils {

    /**
     * True when the package (for example WeChat's com.tencent.mm) is installed.
     */
    public static boolean checkApkExist(String packageName) {
        try {
            // Flag 0 asks for no extra details. Only whether the lookup throws matters.
            NetworkUtils.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

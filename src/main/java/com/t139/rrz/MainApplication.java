package com.t139.rrz;

import android.app.Application;

import com.lidroid.xutils.util.IniUtils;
import com.lidroid.xutils.util.NetworkUtils;
import com.t139.kz.R;
import com.t139.rrz.beans.MzUserInfo;
import com.t139.rrz.beans.TokenInfo;
import com.t139.rrz.beans.UserInfo;
import com.t139.rrz.beans.WxUserInfo;
import com.t139.rrz.exception.CrashHandler;

/**
 * The application: holds the state every screen shares and prepares the preferences file and the
 * crash handler.
 */
public class MainApplication extends Application {

    /** The logged-in user, null when logged out. */
    public static UserInfo userinfo;
    /** The dataType sent to the backend; 0 until SplashActivity reads it from the preferences. */
    public static int loginType;
    /** The app's name in titles, one entry per login type (entry 0 also for type 0). */
    public static String[] types = {"Kz"};
    /** The title bar colour, one entry per login type (entry 0 also for type 0). */
    public static int[] typeColors = {R.color.app_blue};
    public static int shareMode;
    public static TokenInfo s_TokenInfo;
    public static WxUserInfo s_WxUserInfo;
    /** The withdrawal state IncomeFragment fetched, read by the withdrawal screens. */
    public static MzUserInfo txUserInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code that reads the application context, such as
        // AppInfoUtils.getVersionCode, works from here on.
        NetworkUtils.setApplicationContext(this);
        IniUtils.createFile("rrz_config");
        CrashHandler.getInstance().init(this);
    }
}

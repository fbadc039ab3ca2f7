package com.t139.rrz.utils;

import com.lidroid.xutils.util.IniUtils;

/**
 * The saved settings, in the preferences file MainApplication opens through IniUtils.
 */
public class PreferenceManager {
    /**
     * These key names are the stored format. Renaming one loses any value already saved under the
     * old name.
     */
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_AUTO_LOGIN = "is_auto_login";
    private static final String KEY_LOGIN_TYPE = "login_type";
    private static final String KEY_VERSION_CODE = "version_code";

    public static String getUserName() {
        // Returns an empty string, never the null default, when nothing was saved. The same holds
        // for getPassword.
        return IniUtils.getString(KEY_USER_NAME, "");
    }

    public static void setUserName(String userName) {
        IniUtils.putString(KEY_USER_NAME, userName);
    }

    public static String getPassword() {
        return IniUtils.getString(KEY_PASSWORD, "");
    }

    public static void setPassword(String password) {
        IniUtils.putString(KEY_PASSWORD, password);
    }

    public static void putIsAutoLogin(boolean isAutoLogin) {
        IniUtils.putBoolean(KEY_AUTO_LOGIN, isAutoLogin);
    }

    /** The login type (the backend's dataType), 1 when none was saved. */
    public static int getLoginType() {
        return IniUtils.getInt(KEY_LOGIN_TYPE, 1);
    }

    /** The version code the guide was last shown for, 0 when it never was. */
    public static int getVersionCode() {
        // With the 0 default, any real version code differs from the stored one on a fresh
        // install.
        return IniUtils.getInt(KEY_VERSION_CODE, 0);
    }

    public static void setVersionCode(int versionCode) {
        IniUtils.putInt(KEY_VERSION_CODE, versionCode);
    }
}

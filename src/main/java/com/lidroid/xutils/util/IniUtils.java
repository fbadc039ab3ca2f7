/*
 * Keeps one process-wide SharedPreferences store behind static getters and setters. createFile
 * must run first. It opens the store named by its argument, using the application context from
 * NetworkUtils. Only the first successful call takes effect, because later calls see sShare
 * already set and ignore their name. Until then each put returns false without writing, and each
 * get returns the caller's default. Each put commits synchronously, so its boolean is the result
 * of that commit.
 */
package com.lidroid.xutils.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

//sharedPrefences
public class IniUtils {

    /**
     * Shared by every method. It stays null when createFile found no context, so a later
     * createFile call can still open the store.
     */
    private static SharedPreferences sShare = null;
    private static String TAG = "debug";

    public static void createFile(String proName) {
        Context context = NetworkUtils.getApplicationContext();
        // Once a store is open, a second createFile with a different name is ignored rather than
        // switching files.
        if (sShare == null) {
            Log.i(TAG, "IniUtils createFile " + context + ", proname " + proName);
            if (context != null) {
                sShare = context.getSharedPreferences(proName, Context.MODE_PRIVATE);
            } else {
                Log.e(TAG, "IniUtils createFile is null");
            }
        }
    }

    public static boolean putString(String key, String value) {
        if (sShare == null) {
            return false;
        }
        SharedPreferences.Editor edit = sShare.edit();
        edit.putString(key, value);
        return edit.commit();
    }

    public static boolean putBoolean(String key, boolean value) {
        if (sShare == null) {
            return false;
        }
        SharedPreferences.Editor edit = sShare.edit();
        edit.putBoolean(key, value);
        return edit.commit();
    }

    /***
     * 根据key保存int对象
     *
     * @param key
     * @param value
     */
    public static boolean putInt(String key, int value) {
        if (sShare == null) {
            return false;
        }
        SharedPreferences.Editor edit = sShare.edit();
        edit.putInt(key, value);
        return edit.commit();
    }

    /***
     * 根据key保存long对象
     *
     * @param key
     * @param value
     */
    public static boolean putLong(String key, long value) {
        if (sShare == null) {
            return false;
        }
        SharedPreferences.Editor edit = sShare.edit();
        edit.putLong(key, value);
        return edit.commit();
    }

    /***
     * 根据key保存float对象
     *
     * @param key
     * @param value
     */
    public static boolean putFloat(String key, float value) {
        if (sShare == null) {
            return false;
        }
        SharedPreferences.Editor edit = sShare.edit();
        edit.putFloat(key, value);
        return edit.commit();
    }

    /**
     * The default comes back both when no store is open and when the key is absent from the store.
     */
    public static String getString(String key, String defaultObject) {
        String result = defaultObject;
        if (sShare != null) {
            result = sShare.getString(key, defaultObject);
        }
        return result;
    }

    public static int getInt(String key, int defaultObject) {
        int result = defaultObject;
        if (sShare != null) {
            result = sShare.getInt(key, defaultObject);
        }
        return result;
    }

    public static long getLong(String key, long defaultObject) {
        long result = defaultObject;
        if (sShare != null) {
            result = sShare.getLong(key, defaultObject);
        }
        return result;
    }

    public static boolean getBoolean(String key, boolean defaultObject) {
        boolean result = defaultObject;
        if (sShare != null) {
            result = sShare.getBoolean(key, defaultObject);
        }
        return result;
    }

    public static float getFloat(String key, float defaultObject) {
        float result = defaultObject;
        if (sShare != null) {
            result = sShare.getFloat(key, defaultObject);
        }
        return result;
    }

    /**
     * 移除指定key的数据
     */
    public static boolean clear(String key) {
        // Removes the key and commits when a store is open. The commit result is dropped, and the
        // method returns false on both paths.
        if (sShare != null) {
            SharedPreferences.Editor edit = sShare.edit();
            edit.remove(key).commit();
        }
        return false;
    }
}

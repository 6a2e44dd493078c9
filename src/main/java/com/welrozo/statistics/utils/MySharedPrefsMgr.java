package com.welrozo.statistics.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrozo.statistics.listener.PrefsConst;

public class MySharedPrefsMgr {

    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences(PrefsConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public static void setInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}

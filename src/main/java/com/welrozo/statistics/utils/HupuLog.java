package com.welrozo.statistics.utils;

import android.util.Log;

public class HupuLog {

    public static boolean isDebug = false;

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg, Throwable t) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg), t);
        }
    }
}

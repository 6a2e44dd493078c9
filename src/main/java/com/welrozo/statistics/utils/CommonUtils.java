package com.welrozo.statistics.utils;

import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import com.welrozo.statistics.HuPuMountInterface;
import com.welrozo.statistics.database.DatabaseColumns;
import com.welrozo.statistics.listener.PrefsConst;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class CommonUtils {

    private static final long SEND_APPS_INTERVAL = 24 * 60 * 60 * 1000L;

    private static final Map<String, Long> pageTimes = new ConcurrentHashMap<String, Long>();

    public static ContentValues formatData(String data, String type) {
        ContentValues values = new ContentValues();
        values.put(DatabaseColumns.KEY_TYPE, type);
        values.put(DatabaseColumns.KEY_CONTENT, data);
        values.put(DatabaseColumns.KEY_TIME, System.currentTimeMillis());
        return values;
    }

    public static void initSharedPreferences(Context context, String appId, String channel) {
        MySharedPrefsMgr.setString(PrefsConst.SESSION_ID, UUID.randomUUID().toString());
        MySharedPrefsMgr.setString(PrefsConst.APP_START_TIME, String.valueOf(System.currentTimeMillis()));
        MySharedPrefsMgr.setString(PrefsConst.HUPU_TJVAL, appId);
        MySharedPrefsMgr.setString(PrefsConst.HUPU_CHANNEL, channel);
        MySharedPrefsMgr.setString(PrefsConst.SDK_VERSION, HuPuMountInterface.SDK_VERSION);
        MySharedPrefsMgr.setString(PrefsConst.ANDROIDID,
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        MySharedPrefsMgr.setString(PrefsConst.PACKAGE_NAME, context.getPackageName());
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            MySharedPrefsMgr.setString(PrefsConst.APP_VERSION, info.versionName);
            MySharedPrefsMgr.setInt(PrefsConst.APP_VERSION_CODE, info.versionCode);
        } catch (Exception e) {
            HupuLog.e("CommonUtils", "package info", e);
        }
        MySharedPrefsMgr.setString(PrefsConst.DEVICE_NAME, Build.MODEL);
        MySharedPrefsMgr.setString(PrefsConst.CPU_NAME, Build.CPU_ABI);
        MySharedPrefsMgr.setInt(PrefsConst.OS_CODE, Build.VERSION.SDK_INT);
        MySharedPrefsMgr.setString(PrefsConst.OS_VERSION_CODE, Build.VERSION.INCREMENTAL);
        MySharedPrefsMgr.setString(PrefsConst.OS_RELEASE, Build.VERSION.RELEASE);
        MySharedPrefsMgr.setString(PrefsConst.TIMEZONE_ID, TimeZone.getDefault().getID());
        MySharedPrefsMgr.setString(PrefsConst.TIMEZONE_NAME, TimeZone.getDefault().getDisplayName());
        MySharedPrefsMgr.setString(PrefsConst.LANGUAGE, Locale.getDefault().getLanguage());
        NetworkInfo network = activeNetwork(context);
        MySharedPrefsMgr.setString(PrefsConst.ACCESS, network == null ? "" : network.getTypeName());
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo network = activeNetwork(context);
        return network != null && network.isConnected();
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }

    public static boolean isMainProcess(Context context) {
        ActivityManager.RunningAppProcessInfo process = myProcess(context);
        return process == null || context.getPackageName().equals(process.processName);
    }

    public static boolean isProcessOnForeground(Context context) {
        ActivityManager.RunningAppProcessInfo process = myProcess(context);
        return process != null
                && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    private static ActivityManager.RunningAppProcessInfo myProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == Process.myPid()) {
                    return process;
                }
            }
        }
        return null;
    }

    public static void putPageTime(String page, String action, long time) {
        pageTimes.put(page + "#" + action, time);
    }

    public static long getPageTime(String page, String action) {
        Long time = pageTimes.get(page + "#" + action);
        return time == null ? 0 : time;
    }

    public static boolean isTimeToSendApps(Context context, boolean firstTime) {
        long now = System.currentTimeMillis();
        long last = Long.parseLong(MySharedPrefsMgr.getString(PrefsConst.SEND_APPS_TIME, "0"));
        if (firstTime || now - last >= SEND_APPS_INTERVAL) {
            MySharedPrefsMgr.setString(PrefsConst.SEND_APPS_TIME, String.valueOf(now));
            return true;
        }
        return false;
    }
}

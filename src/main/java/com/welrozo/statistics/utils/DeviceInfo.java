package com.welrozo.statistics.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.welrozo.statistics.data.AppInfo;
import com.welrozo.statistics.listener.PrefsConst;

public class DeviceInfo {

    public static String getInstalledApps(Context context) {
        PackageManager pm = context.getPackageManager();
        StringBuilder apps = new StringBuilder();
        for (PackageInfo pkg : pm.getInstalledPackages(0)) {
            if (pkg.applicationInfo == null || (pkg.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            AppInfo app = new AppInfo();
            app.setAppName(String.valueOf(pkg.applicationInfo.loadLabel(pm)));
            app.setPackageName(pkg.packageName);
            app.setVersion(pkg.versionName);
            app.setFirstInstallTime(pkg.firstInstallTime);
            app.setLastUpdateTime(pkg.lastUpdateTime);
            app.setChannel(MySharedPrefsMgr.getString(PrefsConst.HUPU_CHANNEL, ""));
            if (apps.length() > 0) {
                apps.append(",");
            }
            apps.append(app.toJson());
        }
        return apps.toString();
    }
}

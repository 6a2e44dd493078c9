// Stand-in for Umeng's analytics SDK (com.umeng.analytics), a service that can't be had here: a plain stand-in
// that lets the app's calls run and reports nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}

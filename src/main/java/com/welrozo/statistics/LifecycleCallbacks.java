package com.welrozo.statistics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * From Android 4.0 on: sends what is buffered when the app goes to the background (its last started activity
 * stops), as HuPuMountInterface.onStop does itself on older systems. Activities report their pages themselves.
 */
class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private int startedActivities = 0;

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        if (startedActivities == 0) {
            HuPuMountInterface.flush();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

/*
 * Application object that builds the app-wide services in onCreate and hands them out through
 * getters: the API client, the update manager, the session manager, an icon typeface loaded from
 * assets, and push registration. The API client also serves as the RequestManager for the base
 * network layer. The static instance is set in the constructor, so getInstance works from anywhere
 * once the framework has created the application. The service getters return null until onCreate
 * has run its init steps.
 */
package com.weltevex.basket;

import android.graphics.Typeface;

import cn.jpush.android.api.JPushInterface;

import com.welrozo.statistics.HuPuMountInterface;
import com.weltevex.base.common.BaseConfig;
import com.weltevex.basket.network.ApiClient;
import com.weltevex.basket.session.SessionManager;
import com.weltevex.mvp.BaseApplication;
import com.weltevex.network.RequestManager;
import com.weltevex.network.RequestManagerProvider;
import com.weltevex.update.UpdateManager;

public class VitalityApplication extends BaseApplication implements RequestManagerProvider {

    /**
     * Set by the constructor; Android creates one application object per process, so this refers
     * to that object.
     */
    private static VitalityApplication instance;
    private ApiClient networkClient;
    private UpdateManager updateManager;
    private SessionManager sessionManager;
    private Typeface iconTypeface;

    @Override
    public RequestManager getRequestManager() {
        // The API client doubles as the request manager, so this returns null if called before
        // onCreate has built it.
        return getNetworkClient();
    }

    public VitalityApplication() {
        instance = this;
    }

    public static VitalityApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BaseConfig.setDebugEnabled(false);
        HuPuMountInterface.init(this);
        // The network client is created before the update manager, which receives this application
        // as its provider and so reaches the client through getRequestManager.
        initNetworkClient();
        initUpdateManager();
        initSessionManager();
        initTypeface();
        initJPush();
    }

    public ApiClient getNetworkClient() {
        return networkClient;
    }

    public UpdateManager getUpdateManager() {
        return updateManager;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    private void initNetworkClient() {
        networkClient = new ApiClient(this);
    }

    private void initUpdateManager() {
        updateManager = new UpdateManager(this, this);
    }

    private void initTypeface() {
        iconTypeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");
    }

    public Typeface getIconTypeface() {
        return iconTypeface;
    }

    private void initSessionManager() {
        sessionManager = new SessionManager();
    }

    private void initJPush() {
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }
}

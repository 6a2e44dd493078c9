package com.weltevex.update;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.android.volley.Request;
import com.weltevex.network.GsonRequest;
import com.weltevex.network.RequestManagerProvider;
import com.weltevex.update.model.UpdateResponse;

public class UpdateManager {

    static final String UPDATE_URL = "https://api.service.example/app/update";

    private final Context context;

    private final RequestManagerProvider requestManagerProvider;

    public UpdateManager(Context context, RequestManagerProvider requestManagerProvider) {
        this.context = context;
        this.requestManagerProvider = requestManagerProvider;
    }

    public void checkUpdate(Activity activity, UpdateListener listener) {
        UpdateResponseListener responseListener = new UpdateResponseListener(activity, listener, installedVersion());
        GsonRequest<UpdateResponse> request = new GsonRequest<>(requestManagerProvider, Request.Method.GET,
                UPDATE_URL, UpdateResponse.class, responseListener, responseListener);
        request.setShouldCache(false);
        request.send();
    }

    private int installedVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}

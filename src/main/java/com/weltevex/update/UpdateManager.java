package com.weltevex.update;

import android.content.Context;
import android.content.pm.PackageManager;

import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.weltevex.network.GsonRequest;
import com.weltevex.network.RequestManagerProvider;
import com.weltevex.update.model.UpdateResponse;

/**
 * Asks the update server for the newest version and compares it with the installed one.
 */
public class UpdateManager {

    static final String UPDATE_URL = "https://api.service.example/app/update";

    private final Context context;

    private final RequestManagerProvider requestManagerProvider;

    public UpdateManager(Context context, RequestManagerProvider requestManagerProvider) {
        this.context = context;
        this.requestManagerProvider = requestManagerProvider;
    }

    public void checkUpdate(UpdateListener listener) {
        GsonRequest<UpdateResponse> request = new GsonRequest<>(requestManagerProvider, Request.Method.GET,
                UPDATE_URL, UpdateResponse.class,
                response -> listener.onUpdateResult(response.version_code > installedVersion() ? 2 : 1, response),
                error -> listener.onUpdateResult(error instanceof TimeoutError ? 3 : 4, null));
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

package com.weltevex.update;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.weltevex.update.model.UpdateResponse;

class UpdateResponseListener implements Response.Listener<UpdateResponse>, Response.ErrorListener {
    private final Activity activity;
    private final UpdateListener listener;
    private final int installedVersion;

    UpdateResponseListener(Activity activity, UpdateListener listener, int installedVersion) {
        this.activity = activity;
        this.listener = listener;
        this.installedVersion = installedVersion;
    }

    @Override
    public void onResponse(UpdateResponse response) {
        if (response.version_code > installedVersion) {
            if (!activity.isFinishing()) {
                new UpdateDialog(activity, response).show();
            }
            listener.onUpdateResult(2, response);
        } else {
            listener.onUpdateResult(1, response);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onUpdateResult(error instanceof TimeoutError ? 3 : 4, null);
    }
}

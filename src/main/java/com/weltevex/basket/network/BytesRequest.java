/*
 * Sends a prebuilt protobuf byte array as the POST body with the session header, and leaves
 * response decoding, cache entries and cache keys to ProtoRequest.
 */
package com.weltevex.basket.network;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.network.RequestManager;
import com.weltevex.network.RequestManagerProvider;

import java.util.HashMap;
import java.util.Map;

class BytesRequest extends ProtoRequest {
    final ApiClient apiClient;
    final byte[] body;

    BytesRequest(ApiClient apiClient, RequestManagerProvider requestProvider,
            int method, String url, Class responseClass, Response.Listener successListener, Response.ErrorListener errorListener,
            RequestManager.CacheInfo cachePolicy, byte[] body) {
        super(requestProvider, method, url, responseClass, successListener, errorListener, cachePolicy);
        this.apiClient = apiClient;
        this.body = body;
    }

    @Override
    public String getBodyContentType() {
        return "application/protobuf";
    }

    /**
     * Builds a fresh map on each call and adds SSID only when the session manager holds an id, so
     * requests made before any id is stored go out without it; ProtoRequest.parseResponse stores
     * the id the server returns.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        String ssid = VitalityApplication.getInstance().getSessionManager().getSessionId();
        Map<String, String> headers = new HashMap<>();
        if (ssid != null) {
            headers.put("SSID", ssid);
        }
        return headers;
    }

    /**
     * Returns the stored array itself; ProtoRequest's getCacheKey calls this method, so two
     * requests to one URL with different bodies get different keys.
     */
    @Override
    public byte[] getBody() {
        return this.body;
    }
}

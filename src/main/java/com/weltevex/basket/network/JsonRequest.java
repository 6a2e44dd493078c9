/*
 * Sends a JSONObject as the POST body with a JSON content type, and takes its cache-entry timing
 * from CachePolicyRequest.
 */
package com.weltevex.basket.network;

import com.android.volley.Response;
import com.weltevex.network.RequestManager;
import com.weltevex.network.RequestManagerProvider;

import org.json.JSONObject;

class JsonRequest extends CachePolicyRequest {
    final ApiClient apiClient;
    final JSONObject body;

    JsonRequest(ApiClient apiClient, RequestManagerProvider requestProvider,
            int method, String url, Class responseClass, Response.Listener successListener, Response.ErrorListener errorListener,
            RequestManager.CacheInfo cachePolicy, JSONObject body) {
        super(requestProvider, method, url, responseClass, successListener, errorListener, cachePolicy);
        this.apiClient = apiClient;
        this.body = body;
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public byte[] getBody() {
        // getBytes() uses the platform default charset, which on Android is UTF-8; a null body
        // throws NullPointerException when Volley reads the body.
        return this.body.toString().getBytes();
    }
}

/*
 * Base class for a request source that lazily builds a single Volley request from an API type and
 * a name-to-value parameter map, then hands that request to callers. Subclasses supply createCall
 * and pass on the success and error listeners stored here. setParams rebuilds the map and clears
 * the cached request, so the next createRequest builds a fresh one. updateCallState turns response
 * caching on or off for a request, depending on the active flag and on whether that request is the
 * current one.
 */
package com.weltevex.basket.model.datasource;

import com.android.volley.Response;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.network.ApiType;
import com.weltevex.mvp.RequestSource;
import com.weltevex.network.NameValuePair;
import com.weltevex.network.VolleyRequest;

import java.util.HashMap;
import java.util.Map;

public abstract class ApiRequest<R> implements RequestSource<R,Model> {

    private boolean active = false;

    protected VolleyRequest<R> call;

    protected Map<String, String> params;

    protected ApiType apiType;

    protected Response.Listener<R> listener;

    protected Response.ErrorListener errorListener;

    public ApiRequest(ApiType apiType, NameValuePair... params) {
        init(apiType, params);
    }

    private void init(ApiType apiType, NameValuePair... params) {
        this.apiType = apiType;
        this.params = new HashMap<>();
        // A null array leaves the map empty. A name given twice keeps its last value, because the
        // map is keyed by name.
        if (params != null) {
            for (NameValuePair param : params) {
                this.params.put(param.getName(), param.getValue());
            }
        }
    }

    @Override
    public VolleyRequest<R> createRequest() {
        // The request is built once and then reused until setParams clears it.
        if (call == null) {
            call = createCall(apiType,params);
        }
        return call;
    }

    public void setParams(NameValuePair... params) {
        init(apiType,params);
        call = null;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void updateCallState(VolleyRequest<R> volleyCall, boolean invalidateCache) {
        if (volleyCall != null) {
            // Caching stays on only while this source is active, and only for the current request
            // or for a request without a URL. Any other request has caching switched off, and a
            // null request is ignored.
            if ((volleyCall.getUrl() == null || volleyCall.equals(call)) && active) {
                if (invalidateCache) {
                    // When asked, the cached entry for this request's key is invalidated before
                    // caching is enabled again.
                    volleyCall.getCache().invalidate(volleyCall.getCacheKey(), false);
                }
                volleyCall.setShouldCache(true);
                volleyCall.setSuppressCancel(true);
            } else {
                volleyCall.setShouldCache(false);
            }
        }
    }

    @Override
    public final void setSuccessListener(Response.Listener<R> listener) {
        this.listener = listener;
    }

    @Override
    public final void setErrorListener(Response.ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    protected abstract VolleyRequest<R> createCall(ApiType apiType, Map<String, String> params);

}

/*
 * Loads Model results and keeps a typed reference to the ApiRequest it was given. It reports call
 * state to that source after each request starts.
 */
package com.weltevex.basket.model;

import com.weltevex.basket.model.datasource.ApiRequest;
import com.weltevex.mvp.RequestDataLoader;
import com.weltevex.network.NameValuePair;
import com.weltevex.network.VolleyRequest;

public class ModelLoader<T> extends RequestDataLoader<T, Model> {
    private final ApiRequest<T> apiRequest;

    public ModelLoader(final ApiRequest<T> source) {
        super(source);
        apiRequest = source;
    }

    @Override
    protected void startRequest(final VolleyRequest<T> request, final boolean refresh) {
        super.startRequest(request, refresh);
        apiRequest.updateCallState(request, refresh);
    }

    public void fetchWith(final NameValuePair... params) {
        // The params are set before refresh so that the new request uses them.
        apiRequest.setParams(params);
        refresh();
    }
}

package com.weltevex.basket.model;

import com.weltevex.basket.model.datasource.ApiRequest;
import com.weltevex.mvp.RequestDataLoader;
import com.weltevex.network.NameValuePair;
import com.weltevex.network.VolleyRequest;

public class ModelLoader<T> extends RequestDataLoader<T, Model> {
    private final ApiRequest<T> source2;

    public ModelLoader(final ApiRequest<T> source) {
        super(source);
        source2 = source;
    }

    @Override
    protected void startRequest(final VolleyRequest<T> request, final boolean refresh) {
        super.startRequest(request, refresh);
        source2.updateCallState(request, refresh);
    }

    public void fetchWith(final NameValuePair... params) {
        source2.setParams(params);
        refresh();
    }
}

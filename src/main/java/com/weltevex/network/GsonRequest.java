package com.weltevex.network;

import com.android.volley.i;
import com.android.volley.m;
import com.android.volley.toolbox.g;
import com.google.gson.Gson;

public class GsonRequest<T> extends VolleyRequest<T>{

    private static final Gson GSON = new Gson();

    private final Class<T> clazz;

    public GsonRequest(RequestManagerProvider requestManagerProvider,
                       int method, String url, Class<T> clazz,
                       m.b<T> listener,
                       m.a_2 errorListener) {
        super(requestManagerProvider, method, url, listener, errorListener);
        this.clazz = clazz;
    }

    @Override
    protected T parseResponse(i response) throws Exception {
        String parsed;
        parsed = new String(response.b,
                g.a(response.c));
        return GSON.fromJson(parsed, clazz);
    }
}

/*
 * Volley request that decodes the response body as JSON into a fixed class, using one shared Gson
 * instance.
 */
package com.weltevex.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

public class GsonRequest<T> extends VolleyRequest<T>{

    private static final Gson GSON = new Gson();

    private final Class<T> clazz;

    public GsonRequest(RequestManagerProvider requestManagerProvider,
                       int method, String url, Class<T> clazz,
                       Response.Listener<T> listener,
                       Response.ErrorListener errorListener) {
        super(requestManagerProvider, method, url, listener, errorListener);
        this.clazz = clazz;
    }

    @Override
    protected T parseResponse(NetworkResponse response) throws Exception {
        // Decodes the bytes with the charset named in the response headers, falling back to
        // Volley's default when none is given. A JSON error thrown here is wrapped as a ParseError
        // by the base class.
        String parsed = new String(response.data,
                HttpHeaderParser.parseCharset(response.headers));
        return GSON.fromJson(parsed, clazz);
    }
}

package com.weltevex.network;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.i;
import com.android.volley.m;
import com.android.volley.toolbox.g;

import java.util.HashMap;
import java.util.Map;

public abstract class VolleyRequest<T> extends Request<T> {

    private m.b<T> listener;

    private m.a_2 errorListener;

    private Transformer<T> transformer;

    private RequestManagerProvider requestManagerProvider;

    private boolean suppressCancel = false;

    private boolean canceled = false;

    private Map<String, String> headers = new HashMap<>();

    private Map<String, String> params;

    public VolleyRequest(RequestManagerProvider requestManagerProvider,
                         int method,
                         String url,
                         m.b<T> listener,
                         m.a_2 errorListener) {
        super(method, url, null);
        this.requestManagerProvider = requestManagerProvider;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public void v() {
        super.v();
        canceled = true;
    }

    @Override
    public void b(VolleyError volleyError) {
        if(errorListener != null) {
            errorListener.a(volleyError);
        }
    }

    @Override
    public void g() {
        super.g();
        clearListeners();
    }

    public void clearListeners(){
        listener = null;
        errorListener = null;
        a((Object) null);
    }

    @Override
    public boolean w() {
        return !suppressCancel && canceled;
    }

    @Override
    protected void b(T response) {
        if(listener != null) {
            listener.a(response);
        }
    }

    protected abstract T parseResponse(i response) throws Exception;

    protected final T transformResponse(T response) throws Exception{
        return transformer == null ?
                response : transformer.transform(response);
    }

    @Override
    protected final m<T> a(i response) {
        m<T> result;
        try {
            T parseResponse = parseResponse(response);
            result = m.a(transformResponse(parseResponse),
                    getCacheEntry(response));
        } catch(VolleyError e){
            result = m.a(e);
        }catch (Exception e) {
            result = m.a(new ParseError(e));
        }
        return result;
    }

    public void setSuppressCancel(boolean suppressCancel){
        this.suppressCancel = suppressCancel;
    }

    /**
     * 可以重写此方法，取消缓存功能
     */
    protected com.android.volley.a_2.a_3 getCacheEntry(i response){
        return g.a(response);
    }

    @Override
    public Map<String, String> i() throws AuthFailureError {
        return headers;
    }

    @Override
    protected Map<String, String> n() throws AuthFailureError {
        return params;
    }

    public void send() {
        requestManagerProvider.getRequestManager().add(this);
    }

    public com.android.volley.a_2 getRequestQueue(){
        return requestManagerProvider.getRequestManager().getRequestQueue();
    }
}

/*
 * Base Volley request. Responses pass through a subclass parse hook and an optional transformer,
 * results go to listeners that cancel drops, and headers and params come from its own maps. send
 * adds it to the queue of whichever RequestManager the provider returns at that moment.
 */
package com.weltevex.network;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

public abstract class VolleyRequest<T> extends Request<T> {

    private Response.Listener<T> listener;

    private Response.ErrorListener errorListener;

    private Transformer<T> transformer;

    private RequestManagerProvider requestManagerProvider;

    /**
     * When true, hasHadResponseDelivered reports false even after delivery.
     */
    private boolean suppressCancel = false;

    private boolean delivered = false;

    private Map<String, String> headers = new HashMap<>();

    private Map<String, String> params;

    public VolleyRequest(RequestManagerProvider requestManagerProvider,
                         int method,
                         String url,
                         Response.Listener<T> listener,
                         Response.ErrorListener errorListener) {
        super(method, url, null);
        this.requestManagerProvider = requestManagerProvider;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public void markDelivered() {
        super.markDelivered();
        delivered = true;
    }

    @Override
    public void deliverError(VolleyError volleyError) {
        // Listeners are null after cancel, so a late error or response is dropped instead of
        // reaching the caller.
        if(errorListener != null) {
            errorListener.onErrorResponse(volleyError);
        }
    }

    @Override
    public void cancel() {
        // After cancelling, listeners and tag are cleared, so no callback runs later and cancelAll
        // no longer matches this request by its tag.
        super.cancel();
        clearListeners();
    }

    public void clearListeners(){
        listener = null;
        errorListener = null;
        setTag(null);
    }

    @Override
    public boolean hasHadResponseDelivered() {
        // For example, delivered true with suppressCancel true gives false, so Volley treats the
        // request as not yet answered, for instance when a not-modified response arrives.
        return !suppressCancel && delivered;
    }

    @Override
    protected void deliverResponse(T response) {
        if(listener != null) {
            listener.onResponse(response);
        }
    }

    protected abstract T parseResponse(NetworkResponse response) throws Exception;

    protected final T transformResponse(T response) throws Exception{
        // With no transformer set, the parsed value is returned unchanged.
        return transformer == null ?
                response : transformer.transform(response);
    }

    @Override
    protected final Response<T> parseNetworkResponse(NetworkResponse response) {
        Response<T> result;
        // A VolleyError from parsing keeps its type. Any other exception, including one from the
        // transformer, is wrapped as a ParseError, so it reaches deliverError as a failed
        // response.
        try {
            T parseResponse = parseResponse(response);
            result = Response.success(transformResponse(parseResponse),
                    getCacheEntry(response));
        } catch(VolleyError e){
            result = Response.error(e);
        }catch (Exception e) {
            result = Response.error(new ParseError(e));
        }
        return result;
    }

    public void setSuppressCancel(boolean suppressCancel){
        this.suppressCancel = suppressCancel;
    }

    /**
     * 可以重写此方法，取消缓存功能
     */
    protected com.android.volley.Cache.Entry getCacheEntry(NetworkResponse response){
        // Reads expiry and validators from the response headers; returning null keeps the response
        // out of Volley's cache.
        return HttpHeaderParser.parseCacheHeaders(response);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Returns the live map, which starts empty.
        return headers;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // A null map makes Volley send no form-encoded body.
        return params;
    }

    public void send() {
        // The manager is looked up at send time, so the provider must return one by then.
        requestManagerProvider.getRequestManager().add(this);
    }

    public com.android.volley.Cache getCache(){
        return requestManagerProvider.getRequestManager().getCache();
    }
}

/*
 * Base for protobuf calls. It decodes the service's RPCResponse envelope into the caller's message
 * class and keeps any session id the server sends. It also applies the shared cache policy to
 * cache entries and keys the cache by URL plus body. Subclasses supply the body and headers.
 */
package com.weltevex.basket.network;

import android.text.TextUtils;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Wire;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.proto.RPCResponse;
import com.weltevex.network.RequestManager;
import com.weltevex.network.RequestManagerProvider;
import com.weltevex.network.VolleyRequest;

import java.util.Arrays;

import okio.ByteString;

public class ProtoRequest<T extends Message> extends VolleyRequest<T> {
    private final RequestManager.CacheInfo cachePolicy;
    private final Class<T> messageClass;

    public ProtoRequest(RequestManagerProvider requestProvider, int method,
            String url, Class<T> responseClass, Listener<T> successListener,
            ErrorListener errorListener, RequestManager.CacheInfo cachePolicy) {
        super(requestProvider, method, url, successListener, errorListener);
        this.messageClass = responseClass;
        this.cachePolicy = cachePolicy;
    }

    /**
     * Order matters here: the SSID header is saved before the envelope is checked, so a new id is
     * kept even when the envelope then reports failure.
     */
    protected T parseResponse(NetworkResponse response) throws Exception {
        // Store the session id sent back by the server.
        String ssid = response.headers.get("SSID");
        if (!TextUtils.isEmpty(ssid)) {
            VitalityApplication.getInstance().getSessionManager()
                    .setSessionId(ssid);
        }

        RPCResponse rpcResponse = RPCResponse.ADAPTER
                .decode(response.data);
        // A missing or false success flag becomes a VolleyError, and the envelope's content is not
        // decoded in that case.
        if ((rpcResponse.success == null) || (!rpcResponse.success)) {
            throw new VolleyError();
        }
        // Wire.get substitutes an empty ByteString when content is absent, so a successful reply
        // with no content decodes to a message with every field at its default.
        return ProtoAdapter.get(this.messageClass).decode(Wire.get(rpcResponse.content, ByteString.EMPTY));
    }

    @Override
    protected Cache.Entry getCacheEntry(NetworkResponse response) {
        Cache.Entry entry = super.getCacheEntry(response);
        // Apply the client-side cache policy to the entry's expiry times.
        if (this.cachePolicy.isHitCache()) {
            long now = System.currentTimeMillis();
            entry.ttl = (now + this.cachePolicy.getCacheTime());
            entry.softTtl = (now + this.cachePolicy.getExpireTime());
        }
        return entry;
    }

    /**
     * The default body is empty; BytesRequest and UploadImageRequest override it with their own
     * bytes.
     */
    @Override
    public byte[] getBody() {
        return new byte[0];
    }

    // Requests to the same URL with different bodies get different cache keys.
    @Override
    public String getCacheKey() {
        // getBody is dispatched to the subclass, so its real body counts. Example: body bytes {8,
        // 1} become the text "[8, 1]", and that text's hashCode is appended to the URL-based key.
        return super.getCacheKey() + Arrays.toString(getBody()).hashCode();
    }
}

/*
 * Gives Gson-parsed Volley requests a cache lifetime chosen on the client. When the policy says to
 * hit the cache, each new cache entry's expiry times are overwritten, measured from the moment the
 * entry is made.
 */
package com.weltevex.basket.network;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.weltevex.network.GsonRequest;
import com.weltevex.network.RequestManager;
import com.weltevex.network.RequestManagerProvider;

public class CachePolicyRequest<T> extends GsonRequest<T> {
    private final RequestManager.CacheInfo cachePolicy;

    public CachePolicyRequest(RequestManagerProvider requestProvider,
            int method, String url, Class<T> responseClass,
            Listener<T> successListener, ErrorListener errorListener,
            RequestManager.CacheInfo cachePolicy) {
        super(requestProvider, method, url, responseClass, successListener,
                errorListener);
        this.cachePolicy = cachePolicy;
    }

    @Override
    protected Cache.Entry getCacheEntry(NetworkResponse response) {
        Cache.Entry entry = super.getCacheEntry(response);
        // Apply the client-side cache policy to the entry's expiry times.
        if (this.cachePolicy.isHitCache()) {
            // In Volley, ttl bounds how long the entry may be served at all, and softTtl marks
            // when it should be refreshed while the cached copy is still served; when isHitCache
            // is false, the parent's entry is returned untouched.
            long now = System.currentTimeMillis();
            entry.ttl = (now + this.cachePolicy.getCacheTime());
            entry.softTtl = (now + this.cachePolicy.getExpireTime());
        }
        return entry;
    }
}

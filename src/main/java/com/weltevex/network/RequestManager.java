/*
 * Owns one Volley RequestQueue, created from the context in the constructor, and exposes adding
 * requests, cancelling by tag and the queue's cache.
 */
package com.weltevex.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class RequestManager {

    private final RequestQueue requestQueue;

    public RequestManager(Context context) {
        requestQueue = Volley.newRequestQueue(context);
    }

    public void add(Request request) {
        requestQueue.add(request);
    }

    public void cancelAll(Object tag) {
        // Cancels queued requests whose tag matches. A VolleyRequest also clears its own tag when
        // cancelled.
        requestQueue.cancelAll(tag);
    }

    public com.android.volley.Cache getCache() {
        return requestQueue.getCache();
    }

    /**
     * Whether a cache hit occurred, plus the cache and expiry times, in whatever unit the creator
     * uses. There are no setters, so values are fixed at construction.
     */
    public static class CacheInfo{

        private boolean hitCache;

        private long cacheTime;

        private long expireTime;

        public CacheInfo(boolean hitCache, long cacheTime, long expireTime){
            this.hitCache = hitCache;
            this.cacheTime = cacheTime;
            this.expireTime = expireTime;
        }

        public boolean isHitCache() {
            return hitCache;
        }

        public long getCacheTime() {
            return cacheTime;
        }

        public long getExpireTime() {
            return expireTime;
        }
    }
}

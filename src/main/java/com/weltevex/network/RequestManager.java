package com.weltevex.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.k;
import com.android.volley.toolbox.r;

public class RequestManager {

    private final k requestQueue;

    public RequestManager(Context context) {
        requestQueue = r.a(context);
    }

    public void add(Request request) {
        requestQueue.a(request);
    }

    public void cancelAll(Object tag) {
        requestQueue.a(tag);
    }

    public com.android.volley.a_2 getRequestQueue() {
        return requestQueue.d();
    }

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

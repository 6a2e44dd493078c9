// Stand-in for Umeng's share SDK (com.umeng.socialize), a service that can't be had here: only what the app calls.
// Keeps the keys each platform was configured with; ShareAction refuses a platform that has none.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {

    private static final Map<SHARE_MEDIA, String> KEYS = new EnumMap<>(SHARE_MEDIA.class);

    public static void setWeixin(String appId, String appSecret) {
        put(appId, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    public static void setSinaWeibo(String appKey, String appSecret) {
        put(appKey, SHARE_MEDIA.SINA);
    }

    public static void setQQZone(String appId, String appKey) {
        put(appId, SHARE_MEDIA.QQ);
    }

    static boolean isConfigured(SHARE_MEDIA media) {
        synchronized (KEYS) {
            return KEYS.containsKey(media);
        }
    }

    private static void put(String key, SHARE_MEDIA... medias) {
        synchronized (KEYS) {
            for (SHARE_MEDIA media : medias) {
                if (key == null || key.isEmpty()) {
                    KEYS.remove(media);
                } else {
                    KEYS.put(media, key);
                }
            }
        }
    }
}

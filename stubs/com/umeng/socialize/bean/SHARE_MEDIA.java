// Stand-in for Umeng's share SDK (com.umeng.socialize), a service that can't be had here: only what the app calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA, WEIXIN, WEIXIN_CIRCLE, QQ
}

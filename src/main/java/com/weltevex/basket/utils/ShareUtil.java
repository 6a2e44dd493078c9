package com.weltevex.basket.utils;

import android.app.Activity;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareUtil {

    private static final String WEIXIN_APP_ID = "wx_vitality_basket";
    private static final String WEIXIN_APP_SECRET = "wx_vitality_basket_secret";
    private static final String SINA_APP_KEY = "sina_vitality_basket";
    private static final String SINA_APP_SECRET = "sina_vitality_basket_secret";
    private static final String QQ_APP_ID = "qq_vitality_basket";
    private static final String QQ_APP_KEY = "qq_vitality_basket_key";

    public static void configurePlatforms() {
        PlatformConfig.setWeixin(WEIXIN_APP_ID, WEIXIN_APP_SECRET);
        PlatformConfig.setSinaWeibo(SINA_APP_KEY, SINA_APP_SECRET);
        PlatformConfig.setQQZone(QQ_APP_ID, QQ_APP_KEY);
    }

    public static void shareTo(Activity activity, SHARE_MEDIA platform, String content) {
        new ShareAction(activity)
                .setPlatform(platform)
                .setCallback(new UMSocialClosure())
                .withText(content)
                .share();
    }
}

package com.weltevex.basket.utils;

import android.app.Activity;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares the app through Umeng to WeChat, WeChat moments, Weibo and QQ.
 */
public class ShareUtil {

    // The keys each platform issues to the app (its open-platform registration).
    private static final String WEIXIN_APP_ID = "wx_vitality_basket";
    private static final String WEIXIN_APP_SECRET = "wx_vitality_basket_secret";
    private static final String SINA_APP_KEY = "sina_vitality_basket";
    private static final String SINA_APP_SECRET = "sina_vitality_basket_secret";
    private static final String QQ_APP_ID = "qq_vitality_basket";
    private static final String QQ_APP_KEY = "qq_vitality_basket_key";

    /** Registers the platforms with Umeng; must run before sharing. */
    public static void configurePlatforms() {
        PlatformConfig.setWeixin(WEIXIN_APP_ID, WEIXIN_APP_SECRET);
        PlatformConfig.setSinaWeibo(SINA_APP_KEY, SINA_APP_SECRET);
        PlatformConfig.setQQZone(QQ_APP_ID, QQ_APP_KEY);
    }

    /** Shares the text to the platform; the result is shown as a toast. */
    public static void share2(Activity activity, SHARE_MEDIA platform, String content) {
        new ShareAction(activity)
                .setPlatform(platform)
                .setCallback(new UMSocialClosure())
                .withText(content)
                .share();
    }
}

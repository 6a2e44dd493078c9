// Stand-in for Umeng's share SDK (com.umeng.socialize), a service that can't be had here: only what the app calls.
// share() hands the text to the platform's own app (ACTION_SEND to its package) and answers through the listener:
// onResult when the app was opened, onError when the platform is not configured or its app is not installed.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private String text;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public void share() {
        if (!PlatformConfig.isConfigured(platform)) {
            answerError(new IllegalStateException(platform + " is not configured"));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .setPackage(packageOf(platform))
                .putExtra(Intent.EXTRA_TEXT, text);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            answerError(new ActivityNotFoundException(packageOf(platform) + " is not installed"));
            return;
        }
        activity.startActivity(intent);
        if (listener != null) {
            listener.onResult(platform);
        }
    }

    private void answerError(Throwable error) {
        if (listener != null) {
            listener.onError(platform, error);
        }
    }

    static String packageOf(SHARE_MEDIA media) {
        switch (media) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return "com.tencent.mm";
            case SINA:
                return "com.sina.weibo";
            case QQ:
                return "com.tencent.mobileqq";
            default:
                throw new IllegalArgumentException("Unknown platform: " + media);
        }
    }
}

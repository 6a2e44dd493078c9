// Stand-in for Umeng's share SDK (com.umeng.socialize), a service that can't be had here: only what the app calls.
// share() hands the text to the platform's own app (ACTION_SEND to its package) and answers through the listener:
// onError when the platform is not configured or its app is not installed; else WeChat and Weibo answer later, when
// they call back the app's WXEntryActivity / WBShareActivity (see answer), and QQ, whose answer comes back as an
// activity result the app doesn't forward, gets onResult once its app was opened.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {

    /** The share waiting for its platform's answer. */
    private static ShareAction waiting;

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
        waiting = platform == SHARE_MEDIA.QQ ? null : this;
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException notInstalled) {
            waiting = null;
            answerError(notInstalled);
            return;
        }
        if (platform == SHARE_MEDIA.QQ && listener != null) {
            listener.onResult(platform);
        }
    }

    private void answerError(Throwable error) {
        if (listener != null) {
            listener.onError(platform, error);
        }
    }

    /** The platform's answer to the waiting share, from its callback activity: 0 done, -2 cancelled, else failed. */
    public static void answer(int errCode) {
        ShareAction share = waiting;
        waiting = null;
        if (share == null || share.listener == null) {
            return;
        } else if (errCode == 0) {
            share.listener.onResult(share.platform);
        } else if (errCode == -2) {
            share.listener.onCancel(share.platform);
        } else {
            share.answerError(new IllegalStateException(share.platform + " answered " + errCode));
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

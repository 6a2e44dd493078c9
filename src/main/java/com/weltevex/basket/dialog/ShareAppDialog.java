/*
 * Offers four share targets and a close button. A share tap maps its button to a SHARE_MEDIA
 * platform and shares the app's share_content text through ShareUtil. Every click, close included,
 * then dismisses the dialog. The context is cast to SettingActivity when sharing, so the dialog
 * must be opened from that activity.
 */
package com.weltevex.basket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.activity.SettingActivity;
import com.weltevex.basket.utils.ShareUtil;

public class ShareAppDialog extends Dialog implements View.OnClickListener
{

    private Context context;

    public ShareAppDialog(Context context)
    {
        super(context, R.style.AppTheme_DialogNoTitle_TransparentBg);
        setContentView(R.layout.dialog_share_app);
        this.context = context;

        // Must Do
        ShareUtil.configurePlatforms();

        findViewById(R.id.wechat_circle).setOnClickListener(this);
        findViewById(R.id.wechat_friend).setOnClickListener(this);
        findViewById(R.id.sina).setOnClickListener(this);
        findViewById(R.id.qq_friend).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);

    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() != R.id.btn_close)
        {
            // SINA is the fallback for any clicked id the switch below does not match.
            SHARE_MEDIA type = SHARE_MEDIA.SINA;

            switch (v.getId())
            {
                case R.id.sina:
                    type = SHARE_MEDIA.SINA;
                    break;

                case R.id.wechat_friend:
                    type = SHARE_MEDIA.WEIXIN;
                    break;

                case R.id.wechat_circle:
                    type = SHARE_MEDIA.WEIXIN_CIRCLE;
                    break;

                case R.id.qq_friend:
                    type = SHARE_MEDIA.QQ;
                    break;
            }
            // Throws ClassCastException if the dialog was created with any context other than a
            // SettingActivity.
            ShareUtil.shareTo((SettingActivity) context, type,
                VitalityApplication.getInstance().getString(R.string.share_content));
        }
        // Runs after sharing and on close alike.
        dismiss();
    }
}

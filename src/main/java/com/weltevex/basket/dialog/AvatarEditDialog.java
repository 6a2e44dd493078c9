/*
 * Lets the user change an image by taking a photo or picking one from the gallery. Either choice
 * starts ImageSelectActivity with a bundle holding the destination uri, the image type, a
 * selection code and an upload flag, then closes the dialog. Only image type 0 is recognised.
 */
package com.weltevex.basket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.weltevex.basket.R;
import com.weltevex.basket.activity.ImageSelectActivity;
import com.weltevex.basket.utils.ActivityUtils;

import common.log.Logger;

/**
 * 编辑个人Avart的dialog
 *
 */
public class AvatarEditDialog extends Dialog implements View.OnClickListener
{

    private Context context;

    // 将 Caimera的图片缓存到 Uri中
    private Uri uri;

    /**
     * 0 is the only value the constructor handles; any other value logs an error and dismisses.
     */
    private int imageType;

    public AvatarEditDialog(Context context, Uri uri)
    {
        // Defaults the image type to 0, the only handled case.
        this(context, uri, 0);
    }

    public AvatarEditDialog(Context context, Uri uri, int imageType)
    {
        super(context, R.style.AppTheme_DialogNoTitle);
        this.context = context;
        this.uri = uri;
        this.imageType = imageType;

        setContentView(R.layout.dialog_edit_avatar);

        TextView title = (TextView) findViewById(R.id.title);

        switch (imageType)
        {
            case 0:
                // 设置更改图片的Title
                title.setText(this.context.getText(R.string.change_avatar));
                break;

            default:
            {
                Logger.log(this.context.getString(R.string.image_type_error));
                // Construction carries on after this dismiss, so the click listeners below are
                // still attached.
                dismiss();
            }
        }

        // 设置点击的监听
        findViewById(R.id.select_from_camera).setOnClickListener(this);
        findViewById(R.id.select_from_picture).setOnClickListener(this);

        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v)
    {
        Bundle data = new Bundle();
        data.putParcelable("extradest_uri", uri);
        data.putInt("extraimage_type", imageType);
        // The camera button maps to 9494, and every other clicked view, including the gallery
        // button, maps to 2333.
        int selectType = v.getId() == R.id.select_from_camera ? 9494 : 2333;
        data.putInt("extraselect_image", selectType);
        data.putBoolean("extraupload_image", true);
        ActivityUtils.startActivity(context, ImageSelectActivity.class, data);
        // Closes only after the activity start has been requested.
        this.dismiss();
    }
}

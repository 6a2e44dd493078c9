package com.weltevex.basket.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.activity.CropperActivity;

import java.io.File;

public class ImagePicker {

    private static Uri outputUri;

    public static void captureImage(Activity activity, Uri destUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, destUri);
        activity.startActivityForResult(intent, 9494);
    }

    public static void pickImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 2333);
    }

    public static void cropImage(Activity activity, Uri sourceUri, Uri destUri, int imageType) {
        Intent intent = new Intent(activity, CropperActivity.class);
        intent.putExtra("extrasource_uri", sourceUri);
        intent.putExtra("extradest_uri", destUri);
        intent.putExtra("extradraw_circle_border", imageType);
        activity.startActivityForResult(intent, 6666);
    }

    public static Uri getOutputUri() {
        if (outputUri == null) {
            File file = new File(VitalityApplication.getInstance().getCacheDir(),
                    "image_" + System.currentTimeMillis() + ".jpg");
            outputUri = Uri.fromFile(file);
        }
        return outputUri;
    }

    public static void reset() {
        outputUri = null;
    }
}

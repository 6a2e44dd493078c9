/*
 * Cropping screen that shows the image from the extrasource_uri extra and overlays a circular or
 * rectangular crop border chosen by an int extra. On OK it takes the cropped bitmap, saves it on a
 * background thread and returns RESULT_OK. Cancel, or OK with no cropped bitmap, returns
 * RESULT_CANCELED. A click on either button ends the activity.
 */
package com.weltevex.basket.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.weltevex.basket.R;
import com.weltevex.basket.widget.CircleBorder;
import com.weltevex.basket.widget.CropperImageView;
import com.weltevex.basket.widget.RectBorder;

public class CropperActivity extends Activity implements View.OnClickListener {

    CropperImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cropper);
        cropImageView = (CropperImageView) findViewById(R.id.crop_image);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        Uri sourceUri = getIntent().getParcelableExtra("extrasource_uri");
        cropImageView.setBackgroundColor(Color.BLACK);
        cropImageView.setImageURI(sourceUri);
        // 0: circular crop border, 1: rectangular crop border
        switch (getIntent().getIntExtra("extradraw_circle_border", 0)) {
            // Any value other than 0 or 1 leaves the view with no border and no initial
            // positioning step.
            case 0:
                cropImageView.setBorder(new CircleBorder(cropImageView));
                // Posted to the view's message queue, so it runs after onCreate returns rather
                // than at once.
                cropImageView.post(new CenterCropRunnable(this));
                break;
            case 1:
                cropImageView.setBorder(new RectBorder(cropImageView));
                cropImageView.post(new CropBorderRunnable(this));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                Bitmap croppedBitmap = cropImageView.getCroppedBitmap();
                if (null != croppedBitmap) {
                    // The save runs off the UI thread and the result is set right away, so the
                    // caller receives RESULT_OK without waiting for the save to finish.
                    new Thread(new SaveBitmapRunnable(this, croppedBitmap)).start();
                    setResult(RESULT_OK, null);
                } else {
                    setResult(RESULT_CANCELED, null);
                }
                break;
            case R.id.btn_cancel:
                setResult(RESULT_CANCELED, null);
                break;
        }
        // Reached for both buttons, so every handled click closes the cropper after its result has
        // been set.
        finish();
    }
}

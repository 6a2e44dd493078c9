/*
 * Runnable that writes the bitmap as a JPEG at quality 90 to the destination URI from the
 * activity's intent. It then posts an ImageUploadEvent on the default EventBus with that URI, or
 * with Uri.EMPTY if an IOException occurs.
 */
package com.weltevex.basket.activity;

import android.graphics.Bitmap;
import android.net.Uri;

import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.event.ImageUploadEvent;

import java.io.IOException;
import java.io.OutputStream;

import de.greenrobot.event.EventBus;

class SaveBitmapRunnable implements Runnable {
    final CropperActivity activity;
    final Bitmap bitmap;

    SaveBitmapRunnable(CropperActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        try {
            Uri uri = activity.getIntent().getParcelableExtra("extradest_uri");
            OutputStream outputStream = VitalityApplication.getInstance().getContentResolver().openOutputStream(uri);
            // When the resolver gives no stream, nothing is written, no event is posted and the
            // bitmap is not recycled.
            if (outputStream != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                outputStream.close();
                EventBus.getDefault().post(new ImageUploadEvent(uri));
                // Recycled only after the compress and the event, because its pixels cannot be
                // used afterward.
                bitmap.recycle();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Subscribers recognise this failure by the empty URI.
            EventBus.getDefault().post(new ImageUploadEvent(Uri.EMPTY));
        }
    }
}

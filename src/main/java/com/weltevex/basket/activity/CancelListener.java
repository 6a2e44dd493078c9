/*
 * Dialog cancel handler that finishes the image-select activity, so cancelling the dialog also
 * leaves that screen.
 */
package com.weltevex.basket.activity;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {
    final ImageSelectActivity activity;

    CancelListener(ImageSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}

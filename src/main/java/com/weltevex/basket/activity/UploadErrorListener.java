/*
 * Volley error callback for the image upload: whatever the error, it shows a generic error toast
 * and closes the image-select activity.
 */
package com.weltevex.basket.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.weltevex.basket.R;
import com.weltevex.basket.utils.Toaster;

class UploadErrorListener implements Response.ErrorListener {
    final ImageSelectActivity activity;

    UploadErrorListener(ImageSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toaster.showToast(R.string.error);
        activity.finish();
    }
}

/*
 * Volley success callback for the image upload. It shows a success toast, posts an
 * AvatarChangedEvent with the activity's destination URI and the returned image_id, and then
 * closes the image-select activity.
 */
package com.weltevex.basket.activity;

import com.android.volley.Response;
import com.weltevex.basket.R;
import com.weltevex.basket.event.AvatarChangedEvent;
import com.weltevex.basket.model.business.UploadImageResponse;
import com.weltevex.basket.utils.Toaster;

import de.greenrobot.event.EventBus;

class UploadSuccessListener implements Response.Listener<UploadImageResponse> {
    final ImageSelectActivity activity;

    UploadSuccessListener(ImageSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(UploadImageResponse response) {
        Toaster.showToast(R.string.upload_success);
        // Posted before finish, while the activity's destUri is still at hand.
        EventBus.getDefault().post(new AvatarChangedEvent(activity.destUri,
                response.image_id));
        activity.finish();
    }
}

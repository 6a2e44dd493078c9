/*
 * Gets an image into destUri by camera capture or gallery pick, passes it through cropping, and
 * can then upload the result. onCreate reads the destination and mode from the intent extras and
 * launches the chosen picker. onActivityResult sends a captured or picked image to cropping, and
 * once cropping returns OK it shows a loading dialog. An ImageUploadEvent for destUri then starts
 * the upload when uploadImage is set. A non-OK result, a missing destination or an unknown mode
 * finishes the activity. onDestroy cancels requests tagged with this activity and dismisses the
 * dialog.
 */
package com.weltevex.basket.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.dialog.LoadingDialog;
import com.weltevex.basket.event.ImageUploadEvent;
import com.weltevex.basket.model.business.UploadImageResponse;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.ImagePicker;
import com.weltevex.basket.utils.IntentUtils;

import de.greenrobot.event.EventBus;

public class ImageSelectActivity extends AppCompatActivity {

    private LoadingDialog progressDialog;
    private boolean uploadImage;
    private int imageType;
    /**
     * Passed to cropping as both input and output for a captured photo, and as the output for a
     * picked one.
     */
    Uri destUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_select);
        progressDialog = new LoadingDialog(this);
        progressDialog.setOnCancelListener(new CancelListener(this));
        Bundle args = IntentUtils.extractBundle(getIntent());
        // Registered before the null check, so even the early finish path depends on onDestroy to
        // unregister.
        EventBus.getDefault().register(this);
        destUri = args.getParcelable("extradest_uri");
        if (null == destUri) {
            finish();
        } else {
            // Upload is on by default when the extra is absent.
            uploadImage = args.getBoolean("extraupload_image", true);
            imageType = args.getInt("extraimage_type");
            // 9494: take a photo into destUri, 2333: pick an existing image
            switch (args.getInt("extraselect_image")) {
                case 9494:
                    ImagePicker.captureImage(this, destUri);
                    break;
                case 2333:
                    ImagePicker.pickImage(this);
                    break;
                default:
                    finish();
                    break;
            }
        }
    }

    public void onEventMainThread(ImageUploadEvent event) {
        // An event for a different image, or one that arrives with upload turned off, just closes
        // this screen.
        if (event.getUri().equals(destUri) && uploadImage) {
            ProtoRequest<UploadImageResponse> request = VitalityApplication.getInstance().
                    getNetworkClient().newUploadRequest(destUri, UploadImageResponse.class,
                            new UploadSuccessListener(this), new UploadErrorListener(this));
            // Tagged with the activity so cancelAll in onDestroy drops the request if the screen
            // goes away first.
            request.setTag(this);
            request.send();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        VitalityApplication.getInstance().getNetworkClient().cancelAll(this);
        EventBus.getDefault().unregister(this);
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ImagePicker.reset();
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 9494:
                    ImagePicker.cropImage(this, destUri, destUri, imageType);
                    break;
                case 2333:
                    // A picked image comes back as the content uri in data, and that uri is
                    // cropped into destUri.
                    ImagePicker.cropImage(this, data.getData(), destUri, imageType);
                    break;
                // crop finished
                case 6666:
                    // This only shows progress; the upload itself starts when the matching
                    // ImageUploadEvent arrives.
                    progressDialog.show();
                    break;
            }
        } else {
            // Cancelling the camera, the picker or the cropper ends the whole flow.
            finish();
        }
    }
}

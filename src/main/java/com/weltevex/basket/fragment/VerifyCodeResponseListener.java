/*
 * Handles the reply to a verification code request. It first dismisses the fragment's dialog, then
 * toasts that the code was sent on success, or shows the error mapped from errno on failure.
 */
package com.weltevex.basket.fragment;

import com.android.volley.Response;
import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.model.business.SmsVerifyResponse;
import com.weltevex.basket.utils.ResponseErrorToaster;
import com.weltevex.basket.utils.Toaster;

class VerifyCodeResponseListener implements Response.Listener<SmsVerifyResponse> {

    final RetrieveFragment fragment;

    VerifyCodeResponseListener(RetrieveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(SmsVerifyResponse response) {
        fragment.dialog.dismiss();
        if (Wire.get(response.success, false)) {
            Toaster.showToast(R.string.verification_code_sent);
        } else if (null != response.errno) {
            ResponseErrorToaster.showSmsVerifyError(response.errno);
        }
    }
}

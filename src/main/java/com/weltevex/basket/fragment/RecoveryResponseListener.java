/*
 * Handles the account recovery reply. It first dismisses the fragment's dialog, then on success
 * shows a toast and finishes the activity, and on failure shows the error mapped from errno.
 */
package com.weltevex.basket.fragment;

import com.android.volley.Response;
import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.model.business.SmsAccountRecoveryResponse;
import com.weltevex.basket.utils.ResponseErrorToaster;
import com.weltevex.basket.utils.Toaster;

class RecoveryResponseListener implements Response.Listener<SmsAccountRecoveryResponse> {

    final RetrieveFragment fragment;

    RecoveryResponseListener(RetrieveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(SmsAccountRecoveryResponse response) {
        fragment.dialog.dismiss();
        if (Wire.get(response.success, false)) {
            Toaster.showToast(R.string.update_password_success);
            fragment.getActivity().finish();
        } else if (null != response.errno) {
            ResponseErrorToaster.showAccountRecoveryError(response.errno);
        }
    }
}

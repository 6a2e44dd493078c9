/*
 * Handles the change-password reply. The dialog is dismissed first in every case; success shows a
 * toast and finishes the activity, while failure or a missing success flag shows the generic error
 * toast and keeps the activity open.
 */
package com.weltevex.basket.fragment;

import com.android.volley.Response;
import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.model.business.ChangePasswordResponse;
import com.weltevex.basket.utils.Toaster;

class ResetPasswordResponseListener implements Response.Listener<ChangePasswordResponse> {

    final ResetPasswordFragment fragment;

    ResetPasswordResponseListener(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ChangePasswordResponse changePasswordResponse) {
        fragment.dialog.dismiss();
        if (Wire.get(changePasswordResponse.success, false)) {
            Toaster.showToast(R.string.reset_password_success);
            fragment.getActivity().finish();
        } else {
            Toaster.showToast(R.string.error);
        }
    }
}

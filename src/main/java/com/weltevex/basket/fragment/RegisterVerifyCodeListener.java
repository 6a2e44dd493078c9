package com.weltevex.basket.fragment;

import com.android.volley.Response;
import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.model.business.SmsVerifyResponse;
import com.weltevex.basket.utils.ResponseErrorToaster;
import com.weltevex.basket.utils.Toaster;

class RegisterVerifyCodeListener implements Response.Listener<SmsVerifyResponse> {

    final RegisterFragment fragment;

    RegisterVerifyCodeListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(SmsVerifyResponse response) {
        if (Wire.get(response.success, false)) {
            fragment.codeRequested = true;
            Toaster.showToast(R.string.verification_code_sent);
            fragment.updateRegisterButton();
        } else {
            if (null != response.errno) {
                ResponseErrorToaster.showSmsVerifyError(response.errno);
            }
            fragment.countdownTimer.setRepeating(false);
            fragment.getCodeButton.setText(R.string.resend_verify_code);
            fragment.getCodeButton.setTextColor(fragment.getResources().getColor(R.color.black));
            fragment.getCodeButton.setEnabled(true);
        }
    }
}

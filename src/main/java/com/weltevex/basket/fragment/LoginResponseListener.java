package com.weltevex.basket.fragment;

import com.android.volley.Response;
import com.squareup.wire.Wire;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.business.SmsLoginResponse;
import com.weltevex.basket.utils.ResponseErrorToaster;

class LoginResponseListener implements Response.Listener<SmsLoginResponse> {

    final RegisterFragment fragment;

    LoginResponseListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(SmsLoginResponse response) {
        fragment.loadingDialog.dismiss();
        if (Wire.get(response.success, false)) {
            VitalityApplication.getInstance().getSessionManager().onSmsLoginResponse(response);
            LoginFragment.openHome(fragment.getActivity());
        } else if (null != response.errno) {
            ResponseErrorToaster.showLoginError(response.errno);
        }
    }
}

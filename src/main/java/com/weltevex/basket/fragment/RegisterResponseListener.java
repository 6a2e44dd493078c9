/*
 * After a successful registration, sends a login request with the username and password still in
 * the register fragment's inputs, so the new account is logged in without another form. The
 * fragment's loginCallback receives the SmsLoginResponse and the fragment serves as the second
 * listener. On failure it shows the register error for errno, if any, and dismisses the loading
 * dialog.
 */
package com.weltevex.basket.fragment;

import com.android.volley.Response;
import com.squareup.wire.Wire;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.business.SmsLoginResponse;
import com.weltevex.basket.model.business.SmsRegisterResponse;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.ResponseErrorToaster;

import java.util.HashMap;
import java.util.Map;

class RegisterResponseListener implements Response.Listener<SmsRegisterResponse> {

    final RegisterFragment fragment;

    RegisterResponseListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(SmsRegisterResponse smsRegisterResponse) {
        if (Wire.get(smsRegisterResponse.success, false)) {
            // Registration succeeded, log in with the same credentials
            Map<String, String> params = new HashMap<>();
            params.put("username", fragment.accountNameInput.getText().toString());
            params.put("password", fragment.passwordInput.getText().toString());
            ProtoRequest request = VitalityApplication.getInstance().getNetworkClient().newParamsRequest(ApiType.LOGIN, params, SmsLoginResponse.class, fragment.loginCallback, fragment);
            // The login request is tagged with this listener instance.
            request.setTag(this);
            request.send();
        } else {
            if (null != smsRegisterResponse.errno) {
                ResponseErrorToaster.showRegisterError(smsRegisterResponse.errno);
            }
            // The loading dialog is dismissed only on this failure path; on success the login
            // request is still in flight.
            fragment.loadingDialog.dismiss();
        }
    }
}

package com.weltevex.basket.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.activity.ArrangeGameActivity;
import com.weltevex.basket.activity.RegisterActivity;
import com.weltevex.basket.activity.RetrieveActivity;
import com.weltevex.basket.dialog.LoadingDialog;
import com.weltevex.basket.model.business.SmsLoginResponse;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.ActivityUtils;
import com.weltevex.basket.utils.CommonUtil;
import com.weltevex.basket.utils.ResponseErrorToaster;
import com.weltevex.basket.utils.Toaster;

import java.util.HashMap;
import java.util.Map;

public class LoginFragment extends VitalityFragment implements View.OnClickListener,
        Response.Listener<SmsLoginResponse>, Response.ErrorListener {

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    static void openHome(Activity activity) {
        Intent intent = new Intent(activity, ArrangeGameActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    private EditText accountNameInput;
    private EditText passwordInput;
    private LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(getActivity());
        accountNameInput = (EditText) view.findViewById(R.id.account_name);
        passwordInput = (EditText) view.findViewById(R.id.account_password);
        view.findViewById(R.id.btn_login).setOnClickListener(this);
        view.findViewById(R.id.btn_register).setOnClickListener(this);
        view.findViewById(R.id.btn_forget_password).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.btn_register:
                ActivityUtils.startActivity(getActivity(), RegisterActivity.class);
                break;
            case R.id.btn_forget_password:
                ActivityUtils.startActivity(getActivity(), RetrieveActivity.class);
                break;
        }
    }

    private void login() {
        String phone = accountNameInput.getText().toString();
        String password = passwordInput.getText().toString();
        if (phone.isEmpty()) {
            Toaster.showToast(R.string.invalid_phone_number);
        } else if (!CommonUtil.isValidPassword(password)) {
            Toaster.showToast(R.string.input_appropriate_password_length);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("username", phone);
            params.put("password", password);
            ProtoRequest<SmsLoginResponse> request = VitalityApplication.getInstance().getNetworkClient()
                    .newParamsRequest(ApiType.LOGIN, params, SmsLoginResponse.class, this, this);
            request.setTag(this);
            request.send();
            loadingDialog.show();
        }
    }

    @Override
    public void onResponse(SmsLoginResponse response) {
        loadingDialog.dismiss();
        if (Wire.get(response.success, false)) {
            VitalityApplication.getInstance().getSessionManager().onSmsLoginResponse(response);
            openHome(getActivity());
        } else if (response.errno != null) {
            ResponseErrorToaster.showLoginError(response.errno);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        loadingDialog.dismiss();
        Toaster.showToast(R.string.error);
    }

    @Override
    public void onDestroyView() {
        VitalityApplication.getInstance().getNetworkClient().cancelAll(this);
        loadingDialog.dismiss();
        super.onDestroyView();
    }
}

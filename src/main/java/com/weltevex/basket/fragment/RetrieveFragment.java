/*
 * Recovers an account by phone. The user enters the number, requests an SMS code, types the code
 * and a new password, and confirms. Watchers built with this fragment can set phoneFilled,
 * codeFilled and passwordFilled, and updateConfirmButton enables confirm only when all three are
 * true. The get-code button is handled by countdownTimer, and requestVerifyCode sends the code
 * request. Confirm sends the number, code and new password as parameters. Every request is tagged
 * with this fragment and cancelled when the view or the fragment is destroyed.
 */
package com.weltevex.basket.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.dialog.LoadingDialog;
import com.weltevex.basket.model.business.SmsAccountRecoveryResponse;
import com.weltevex.basket.model.business.SmsVerifyResponse;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.CommonUtil;
import com.weltevex.basket.utils.RepeatClickListener;
import com.weltevex.basket.utils.Toaster;
import com.weltevex.basket.widget.StatefulButton;

import java.util.HashMap;
import java.util.Map;

public class RetrieveFragment extends VitalityFragment implements View.OnClickListener, Response.ErrorListener {

    public static RetrieveFragment newInstance() {
        return new RetrieveFragment();
    }

    private EditText accountInput;
    private EditText verificationCodeInput;
    private EditText passwordInput;

    TextView getCodeButton;
    Dialog dialog;

    private StatefulButton confirmButton;

    /**
     * Attached to the get-code button in onViewCreated. It is stopped with setRepeating(false) in
     * both onDestroyView and onDestroy.
     */
    RepeatClickListener countdownTimer = new  RetrieveCountDownListener(this);

    Response.Listener<SmsAccountRecoveryResponse> recoveryCallback = new RecoveryResponseListener(this);

    Response.Listener<SmsVerifyResponse> verifyCodeCallback = new VerifyCodeResponseListener(this);

    /**
     * Holds the number last used by requestVerifyCode, which can differ from the field's text if
     * the user edits it later.
     */
    private String phoneNumber;
    TextWatcher phoneWatcher = new PhoneNumberWatcher(this);
    TextWatcher codeWatcher = new RetrieveCodeWatcher(this);
    TextWatcher passwordWatcher = new RetrievePasswordWatcher(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_retrieve_password_by_phone, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialog = new LoadingDialog(getActivity());
        accountInput = (EditText) view.findViewById(R.id.account_name);
        verificationCodeInput = (EditText) view.findViewById(R.id.verification_code);
        passwordInput = (EditText) view.findViewById(R.id.account_password);
        getCodeButton = (TextView) view.findViewById(R.id.get_verification_code);
        getCodeButton.setOnClickListener(countdownTimer);
        confirmButton= (StatefulButton)view.findViewById(R.id.btn_sure);
        confirmButton.setOnClickListener(this);
        accountInput.addTextChangedListener(phoneWatcher);
        verificationCodeInput.addTextChangedListener(codeWatcher);
        passwordInput.addTextChangedListener(passwordWatcher);
        // The start state matches updateConfirmButton's else branch: disabled with state 2, while
        // state 1 is used for the enabled button.
        confirmButton.setEnabled(false);
        confirmButton.setState(2);
        // No method of this class enables the get-code button again; getCodeButton is
        // package-private, so classes in the same package can.
        getCodeButton.setEnabled(false);
    }

    @Override
    public void onDestroy() {
        // Repeats the cancel and countdown stop from onDestroyView, so they also happen when the
        // fragment itself is destroyed. The dialog is not touched here.
        VitalityApplication.getInstance().getNetworkClient().cancelAll(this);
        countdownTimer.setRepeating(false);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                String password = passwordInput.getText().toString();
                // An invalid password sends nothing and shows no message.
                if (CommonUtil.isValidPassword(password)) {
                    Map<String, String> params = new HashMap<>();
                    // The new password is sent as typed, as a plain parameter.
                    params.put("new_password", password);
                    params.put("mobile_pn", accountInput.getText().toString());
                    params.put("verification_code", verificationCodeInput.getText().toString());
                    ProtoRequest protoRequest = VitalityApplication.getInstance().getNetworkClient()
                            .newParamsRequest(ApiType.RECOVERY_ACCOUNT, params, SmsAccountRecoveryResponse.class, recoveryCallback, this);
                    protoRequest.setTag(this);
                    // Volley is told not to cache responses for this request, and the same is done
                    // for the code request.
                    protoRequest.setShouldCache(false);
                    protoRequest.send();
                    dialog.show();
                }
                break;
        }
    }

    final void requestVerifyCode() {
        // The number is captured before sending, so phoneNumber always matches the number this
        // code request used.
        phoneNumber = accountInput.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("mobile_pn", phoneNumber);
        ProtoRequest protoRequest = VitalityApplication.getInstance().getNetworkClient()
                .newParamsRequest(ApiType.GET_VERIFY_CODE_RECOVERY, params, SmsVerifyResponse.class, verifyCodeCallback, this);
        protoRequest.setTag(this);
        protoRequest.setShouldCache(false);
        protoRequest.send();
        // On failure, onErrorResponse closes this dialog.
        dialog.show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Shared by both requests, so any failure closes the dialog and shows one generic error
        // toast.
        dialog.dismiss();
        Toaster.showToast(R.string.error);
    }

    @Override
    public void onDestroyView() {
        VitalityApplication.getInstance().getNetworkClient().cancelAll(this);
        dialog.dismiss();
        countdownTimer.setRepeating(false);
        super.onDestroyView();
    }

    boolean phoneFilled;
    boolean passwordFilled;
    boolean codeFilled;

    // The confirm button is only enabled once all three inputs are filled
    final void updateConfirmButton () {
        // Example: phone and code filled but the password field empty takes the else branch, which
        // leaves the button disabled in state 2.
        if (passwordFilled && phoneFilled && codeFilled) {
            confirmButton.setEnabled(true);
            confirmButton.setState(1);
        } else {
            confirmButton.setEnabled(false);
            confirmButton.setState(2);
        }
    }
}

/*
 * Changes the account password. The screen installs a custom action bar whose back and confirm
 * buttons both route to onClick. Confirm checks the three inputs in a fixed order and shows a
 * toast for the first problem found. If all checks pass, it sends a protobuf ChangePasswordRequest
 * holding hashes of the old and new passwords. Replies go to separate listener objects built with
 * this fragment, and tagged requests are cancelled in onDestroyView.
 */
package com.weltevex.basket.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.dialog.LoadingDialog;
import com.weltevex.basket.model.business.ChangePasswordRequest;
import com.weltevex.basket.model.business.ChangePasswordResponse;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.CommonUtil;
import com.weltevex.basket.utils.Toaster;

import okio.ByteString;

public class ResetPasswordFragment extends VitalityFragment implements View.OnClickListener {

    private EditText oldPasswordInput;
    private EditText newPasswordInput;
    private EditText surePasswordInput;

    public static ResetPasswordFragment newInstance() {
        return new ResetPasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reset_password, container, false);
    }

    Dialog dialog;
    /**
     * Both listeners are separate objects created with this fragment before its view exists.
     */
    Response.ErrorListener errorListener = new ResetPasswordErrorListener(this);

    Response.Listener<ChangePasswordResponse> responseListener = new ResetPasswordResponseListener(this);

    @Override
    public void onDestroyView() {
        VitalityApplication.getInstance().getNetworkClient().cancelAll(this);
        // dialog is created in onViewCreated, so this relies on that method having run before the
        // view is destroyed.
        dialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        dialog = new LoadingDialog(getActivity());

        newPasswordInput = (EditText) view.findViewById(R.id.new_password);
        oldPasswordInput = (EditText) view.findViewById(R.id.old_password);
        surePasswordInput = (EditText) view.findViewById(R.id.sure_password);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // Without a support action bar, the confirm and back click handlers are not attached here.
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.actionbar_with_title_and_action);
            View customView = actionBar.getCustomView();
            ((TextView) customView.findViewById(R.id.title)).setText(R.string.reset_password);
            TextView confirm = (TextView) customView.findViewById(R.id.btn_action);
            // The size is in sp, which is the unit TextView.setTextSize(float) uses.
            confirm.setTextSize(16.0f);
            confirm.setText(R.string.btn_sure);
            confirm.setOnClickListener(this);
            customView.findViewById(R.id.btn_back).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                getActivity().onBackPressed();
                break;
            case R.id.btn_action:
                // The order matters: empty old password, then empty new or confirm, then mismatch,
                // then new equal to old, then the length rules. For example, old "abc12345" with
                // new and confirm both "abc12345" passes the first three checks and stops at
                // old_new_password_same.
                if (oldPasswordInput.length() <= 0) {
                    Toaster.showToast(R.string.input_old_password);
                } else if (newPasswordInput.length() <= 0 || surePasswordInput.length() <= 0) {
                    Toaster.showToast(R.string.input_new_password);
                } else if (!newPasswordInput.getText().toString().equals(surePasswordInput.getText().toString())) {
                    Toaster.showToast(R.string.password_not_same);
                } else if (newPasswordInput.getText().toString().equals(oldPasswordInput.getText().toString())) {
                    Toaster.showToast(R.string.old_new_password_same);
                } else if (!CommonUtil.isValidPassword(newPasswordInput.getText().toString())
                        || !CommonUtil.isValidPassword(oldPasswordInput.getText().toString())
                        || !CommonUtil.isValidPassword(surePasswordInput.getText().toString())) {
                    Toaster.showToast(R.string.input_appropriate_password_length);
                } else {
                    ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest.Builder()
                            .current_password(CommonUtil.hashPassword(oldPasswordInput.getText().toString()))
                            .new_password(CommonUtil.hashPassword(newPasswordInput.getText().toString()))
                            .build();
                    ByteString byteString = ByteString.of(ChangePasswordRequest.ADAPTER.encode(changePasswordRequest));
                    ProtoRequest protoRequest = VitalityApplication.getInstance().getNetworkClient()
                            .newPayloadRequest(ApiType.RESET_PASSWORD, byteString, ChangePasswordResponse.class, responseListener, errorListener);
                    protoRequest.setTag(this);
                    // Volley is told not to cache the response to this request.
                    protoRequest.setShouldCache(false);
                    protoRequest.send();
                    dialog.show();
                }
                break;
        }
    }

}

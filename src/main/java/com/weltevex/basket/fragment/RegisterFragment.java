/*
 * Drives sign-up by phone number. Text watchers and a countdown click listener are each built with
 * this fragment and can reach its package-private fields, including the flags that
 * updateRegisterButton combines to enable the register button. requestVerifyCode asks for an SMS
 * code. The register click checks the nickname and password, then sends the whole form as request
 * parameters. Region and avatar choices arrive as EventBus events and are kept in regionId and
 * avatarUrl for that request. Every request is tagged with this fragment so onDestroyView can
 * cancel them together.
 */
package com.weltevex.basket.fragment;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.weltevex.base.DataList;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.activity.RegionActivity;
import com.weltevex.basket.dialog.AvatarEditDialog;
import com.weltevex.basket.dialog.LoadingDialog;
import com.weltevex.basket.event.AvatarChangedEvent;
import com.weltevex.basket.event.RegionSelectedEvent;
import com.weltevex.basket.model.business.SmsLoginResponse;
import com.weltevex.basket.model.business.SmsRegisterResponse;
import com.weltevex.basket.model.business.SmsVerifyResponse;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.ActivityUtils;
import com.weltevex.basket.utils.CommonUtil;
import com.weltevex.basket.utils.ImagePicker;
import com.weltevex.basket.utils.RepeatClickListener;
import com.weltevex.basket.utils.Toaster;
import com.weltevex.basket.widget.ListPopupMenu;

import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;

public class RegisterFragment extends VitalityFragment implements View.OnClickListener, Response.ErrorListener {

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    EditText accountNameInput;
    private EditText verificationCodeInput;
    EditText passwordInput;
    private EditText nicknameInput;

    private TextView areaView;
    private Uri avatarUri;
    private SimpleDraweeView avatarView;

    TextView getCodeButton;
    TextView registerButton;
    private View genderView;
    TextView genderText;
    private ListPopupMenu genderPicker;

    /**
     * These helpers are created with the fragment before any view exists. They are attached to
     * views only in onViewCreated, so their callbacks run after the view fields are assigned.
     */
    TextWatcher accountNameWatcher = new RegisterAccountNameWatcher(this);
    TextWatcher verificationCodeWatcher = new RegisterVerificationCodeWatcher(this);
    TextWatcher passwordWatcher = new RegisterPasswordWatcher(this);
    TextWatcher nicknameWatcher = new RegisterNicknameWatcher(this);

    /**
     * Serves as the get-code button's click listener. onDestroyView calls setRepeating(false) on
     * it so it stops once the view is gone.
     */
    RepeatClickListener countdownTimer = new RegisterCountdownTimer(this);

    Response.Listener<SmsVerifyResponse> verifyCodeCallback = new RegisterVerifyCodeListener(this);

    Response.Listener<SmsRegisterResponse> registerCallback = new RegisterResponseListener(this);

    Response.Listener<SmsLoginResponse> loginCallback = new LoginResponseListener(this);

    private String avatarUrl;
    DataList<String> genderNames;
    private String regionId;
    /**
     * Gender is sent as a string, and "0" is the value sent if the picker is never used.
     */
    String gender = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register, container, false);
    }

    /**
     * These flags, together with codeFilled below, start false, so the register button stays
     * disabled until each required one has been set.
     */
    boolean avatarSelected = false;
    boolean nicknameValid = false;
    boolean passwordValid = false;
    boolean codeRequested = false;
    Dialog loadingDialog;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadingDialog = new LoadingDialog(getActivity());

        accountNameInput = (EditText) view.findViewById(R.id.account_name);
        verificationCodeInput = (EditText) view.findViewById(R.id.verification_code);
        passwordInput = (EditText) view.findViewById(R.id.account_password);
        nicknameInput = (EditText) view.findViewById(R.id.account_nickname);
        avatarView = (SimpleDraweeView) view.findViewById(R.id.avatar);
        avatarView.setOnClickListener(this);
        view.findViewById(R.id.btn_upload).setOnClickListener(this);
        getCodeButton = (TextView) view.findViewById(R.id.get_verification_code);
        // The get-code button goes to countdownTimer rather than to onClick, which is why its id
        // has no case in the switch.
        getCodeButton.setOnClickListener(countdownTimer);
        registerButton = (TextView) view.findViewById(R.id.btn_register);
        registerButton.setOnClickListener(this);

        verificationCodeInput.addTextChangedListener(verificationCodeWatcher);
        accountNameInput.addTextChangedListener(accountNameWatcher);
        passwordInput.addTextChangedListener(passwordWatcher);
        nicknameInput.addTextChangedListener(nicknameWatcher);
        // Starts disabled with the same 0.7 alpha that setButtonEnabled uses for the off state,
        // matching all flags being false.
        registerButton.setEnabled(false);
        registerButton.setAlpha(0.7f);

        // avatarUri is the output location handed to AvatarEditDialog. The AvatarChangedEvent
        // handler compares against it so that only results for this screen's avatar are accepted.
        avatarUri = ImagePicker.getOutputUri();

        areaView = (TextView) view.findViewById(R.id.choose_area);
        areaView.setOnClickListener(this);
        genderView = view.findViewById(R.id.choose_gender);
        genderText = (TextView) view.findViewById(R.id.gender);
        genderView.setOnClickListener(this);
        genderNames = new RegisterGenderDataList(this);
        genderPicker = new ListPopupMenu(getActivity());
        genderPicker.setDataSource(genderNames);
        genderPicker.setListener(new RegisterGenderPickListener(this));

        // Registered here and unregistered in onDestroyView, so the subscription follows the
        // view's lifetime and the event handlers run only while the views exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.avatar:
            case R.id.btn_upload:
                new AvatarEditDialog(getActivity(), avatarUri).show();
                break;
            case R.id.btn_register:
                // The nickname is checked before the password, so when both are invalid only the
                // nickname toast appears.
                if (!CommonUtil.isValidName(nicknameInput.getText().toString())) {
                    Toaster.showToast(R.string.input_appropriate_nickname_length);
                } else if (!CommonUtil.isValidPassword(passwordInput.getText().toString())) {
                    Toaster.showToast(R.string.input_appropriate_password_length);
                } else {
                    // The form goes as plain string parameters. For example, nickname "ann",
                    // password "secret12" and gender "0" give username=ann, new_password=secret12
                    // and gender=0. The phone, code, avatarUrl and regionId are added with
                    // whatever values they hold right now.
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile_pn", accountNameInput.getText().toString());
                    params.put("username", nicknameInput.getText().toString());
                    params.put("new_password", passwordInput.getText().toString());
                    params.put("verification_code", verificationCodeInput.getText().toString());
                    params.put("gender", gender);
                    params.put("avatar", avatarUrl);
                    params.put("region", regionId);
                    ProtoRequest protoRequest = VitalityApplication.getInstance().getNetworkClient()
                            .newParamsRequest(ApiType.REGISTER, params, SmsRegisterResponse.class, registerCallback, this);
                    // Tagging with this fragment is what lets cancelAll(this) in onDestroyView
                    // find the request.
                    protoRequest.setTag(this);
                    protoRequest.send();
                    // On failure the dialog is closed by onErrorResponse.
                    loadingDialog.show();
                }
                break;
            case R.id.choose_area:
                ActivityUtils.startActivity(getActivity(), RegionActivity.class);
                break;
            case R.id.choose_gender:
                genderPicker.show(genderView);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Tagged requests are cancelled first so their callbacks do not arrive after the view is
        // gone. Then the countdown is stopped and the dialog dismissed, before unregistering from
        // EventBus.
        VitalityApplication.getInstance().getNetworkClient().cancelAll(this);
        countdownTimer.setRepeating(false);
        loadingDialog.dismiss();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Sends only the phone number from the account field to request a registration SMS code. The
     * reply goes to verifyCodeCallback, failures go to onErrorResponse, and no loading dialog is
     * shown for this request.
     */
    final void requestVerifyCode() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile_pn", accountNameInput.getText().toString());
        ProtoRequest protoRequest = VitalityApplication.getInstance().getNetworkClient()
                .newParamsRequest(ApiType.GET_VERIFY_CODE_REGISTER, params, SmsVerifyResponse.class, verifyCodeCallback, this);
        protoRequest.setTag(this);
        protoRequest.send();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Shared by the verification-code and register requests, so any network failure closes the
        // dialog and shows the same generic error toast.
        loadingDialog.dismiss();
        Toaster.showToast(R.string.error);
    }

    public void onEventMainThread(RegionSelectedEvent regionSelectedEvent) {
        areaView.setText(regionSelectedEvent.getRegion().name);
        // regionId stays null until this event arrives. It is read only when the register request
        // is built.
        regionId = regionSelectedEvent.getRegion().region_id;
    }

    public void onEventMainThread(AvatarChangedEvent event) {
        // Events for other URIs are ignored. A match updates the preview from the local URI and
        // keeps the event's URL for the register request.
        if (avatarUri.equals(event.getUri())) {
            avatarView.setImageURI(event.getUri());
            avatarUrl = event.getUrl();
        }
    }

    boolean codeFilled = false;

    final void updateRegisterButton() {
        // Example: the code was requested and filled and the nickname is valid, but passwordValid
        // is false. The result is false, so the button stays disabled at 0.7 alpha.
        setButtonEnabled(registerButton, codeRequested && codeFilled && nicknameValid && passwordValid);
    }

    final void setButtonEnabled(TextView view, boolean enable) {
        if (enable) {
            view.setAlpha(1.0f);
            view.setEnabled(true);
        } else {
            view.setAlpha(0.7f);
            view.setEnabled(false);
        }
    }
}

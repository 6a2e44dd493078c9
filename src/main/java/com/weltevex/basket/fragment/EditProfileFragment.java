package com.weltevex.basket.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.activity.EditProfileActivity;
import com.weltevex.basket.dialog.AvatarEditDialog;
import com.weltevex.basket.dialog.LoadingDialog;
import com.weltevex.basket.event.AvatarChangedEvent;
import com.weltevex.basket.event.ModelUpdateEvent;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.business.UpdateUserResponse;
import com.weltevex.basket.model.proto.User;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.CommonUtil;
import com.weltevex.basket.utils.ImagePicker;
import com.weltevex.basket.utils.Toaster;

import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;

public class EditProfileFragment extends VitalityFragment implements View.OnClickListener,
        Response.Listener<UpdateUserResponse>, Response.ErrorListener {

    public static EditProfileFragment newInstance() {
        return new EditProfileFragment();
    }

    private SimpleDraweeView avatarView;
    private EditText nicknameInput;
    private EditText bioInput;
    private TextView genderText;
    private Uri avatarUri;
    private String avatarUrl;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(getActivity());
        avatarView = (SimpleDraweeView) view.findViewById(R.id.avatar);
        nicknameInput = (EditText) view.findViewById(R.id.nickname);
        bioInput = (EditText) view.findViewById(R.id.bio);
        genderText = (TextView) view.findViewById(R.id.gender);
        avatarView.setOnClickListener(this);
        view.findViewById(R.id.choose_gender).setOnClickListener(this);
        avatarUri = ImagePicker.getOutputUri();

        Model model = VitalityApplication.getInstance().getSessionManager().getModel();
        if (model != null) {
            if (model.getPictureUri() != null) {
                avatarView.setImageURI(Uri.parse(model.getPictureUri()));
            }
            nicknameInput.setText(model.getName());
            bioInput.setText(model.getAnnouncement());
            genderText.setText(genderOf(model.getUser()));
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_sure, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_sure) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar:
                new AvatarEditDialog(getActivity(), avatarUri).show();
                break;
            case R.id.choose_gender:
                ((EditProfileActivity) getActivity()).showFragment(EditGenderFragment.newInstance(), R.string.edit_gender);
                break;
        }
    }

    private void save() {
        String nickname = nicknameInput.getText().toString().trim();
        if (!CommonUtil.isValidName(nickname)) {
            Toaster.showToast(R.string.input_appropriate_nickname_length);
            return;
        }
        Map<String, String> params = newUpdateParams();
        params.put("display_name", nickname);
        params.put("bio", bioInput.getText().toString().trim());
        if (!TextUtils.isEmpty(avatarUrl)) {
            params.put("avatar", avatarUrl);
        }
        sendUpdate(params, this, this, this);
        loadingDialog.show();
    }

    public void onEventMainThread(AvatarChangedEvent event) {
        if (avatarUri.equals(event.getUri())) {
            avatarView.setImageURI(event.getUri());
            avatarUrl = event.getUrl();
        }
    }

    public void onEventMainThread(ModelUpdateEvent event) {
        genderText.setText(genderOf(event.getModel().getUser()));
    }

    @Override
    public void onResponse(UpdateUserResponse response) {
        loadingDialog.dismiss();
        if (Wire.get(response.success, false)) {
            VitalityApplication.getInstance().getSessionManager().updateUser(response.user);
            Toaster.showToast(R.string.update_profile_success);
            getActivity().finish();
        } else {
            Toaster.showToast(R.string.error);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        loadingDialog.dismiss();
        Toaster.showToast(R.string.error);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        VitalityApplication.getInstance().getNetworkClient().cancelAll(this);
        loadingDialog.dismiss();
        super.onDestroyView();
    }

    static String genderOf(User user) {
        return VitalityApplication.getInstance().getString(
                user != null && user.gender == User.Gender.FEMALE ? R.string.female : R.string.male);
    }

    // every update carries a gender: the signed-in user's own unless it is changed
    static Map<String, String> newUpdateParams() {
        Model model = VitalityApplication.getInstance().getSessionManager().getModel();
        Map<String, String> params = new HashMap<>();
        params.put("gender", genderOf(model == null ? null : model.getUser()));
        return params;
    }

    static void sendUpdate(Map<String, String> params, Object tag, Response.Listener<UpdateUserResponse> listener,
            Response.ErrorListener errorListener) {
        ProtoRequest<UpdateUserResponse> request = VitalityApplication.getInstance().getNetworkClient()
                .newParamsRequest(ApiType.UPDATE_USER, params, UpdateUserResponse.class, listener, errorListener);
        request.setTag(tag);
        request.setShouldCache(false);
        request.send();
    }
}

package com.weltevex.basket.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.activity.EditProfileActivity;
import com.weltevex.basket.activity.EditStatureActivity;
import com.weltevex.basket.activity.MatchRecordActivity;
import com.weltevex.basket.activity.SettingActivity;
import com.weltevex.basket.event.ModelUpdateEvent;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.business.GetUserRequest;
import com.weltevex.basket.model.business.GetUserResponse;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.ActivityUtils;

import de.greenrobot.event.EventBus;
import okio.ByteString;

/**
 * The user center: the card of the user whose id is given ("extraidentity"), or else of the signed-in user.
 */
public class UserCenterFragment extends VitalityFragment implements View.OnClickListener {

    UserCenterCard userCard;
    private final Response.Listener<GetUserResponse> responseListener = new UserCenterResponseListener(this);
    private final Response.ErrorListener errorListener = new UserCenterErrorListener(this);

    public static UserCenterFragment newInstance(Bundle bundle) {
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        userCard = new UserCenterCard(container);
        return userCard.getView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String userId = getArguments().getString("extraidentity");
        Model current = VitalityApplication.getInstance().getSessionManager().getModel();
        if (userId == null && current != null) {
            userId = current.getModelId();
            userCard.updateUser(current);
        }
        // The signed-in user's own center leads to the match records, the profile and the settings
        if (current != null && current.getModelId().equals(userId)) {
            view.findViewById(R.id.my_entries).setVisibility(View.VISIBLE);
            EventBus.getDefault().register(this);
            for (int id : new int[]{R.id.btn_match_record, R.id.btn_edit_profile, R.id.btn_edit_stature, R.id.btn_setting}) {
                view.findViewById(id).setOnClickListener(this);
            }
        }
        if (userId != null) {
            GetUserRequest request = new GetUserRequest.Builder().user_id(userId).build();
            ProtoRequest<GetUserResponse> call = VitalityApplication.getInstance().getNetworkClient()
                    .newPayloadRequest(ApiType.GET_USER_BY_ID, ByteString.of(GetUserRequest.ADAPTER.encode(request)),
                            GetUserResponse.class, responseListener, errorListener);
            call.setShouldCache(false);
            call.setTag(this);
            call.send();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_match_record:
                ActivityUtils.startActivity(getActivity(), MatchRecordActivity.class);
                break;
            case R.id.btn_edit_profile:
                ActivityUtils.startActivity(getActivity(), EditProfileActivity.class);
                break;
            case R.id.btn_edit_stature:
                ActivityUtils.startActivity(getActivity(), EditStatureActivity.class);
                break;
            case R.id.btn_setting:
                ActivityUtils.startActivity(getActivity(), SettingActivity.class);
                break;
        }
    }

    // The signed-in user's card follows the edits of the profile
    public void onEventMainThread(ModelUpdateEvent event) {
        userCard.updateUser(event.getModel());
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        VitalityApplication.getInstance().getNetworkClient().cancelAll(this);
        super.onDestroyView();
    }
}

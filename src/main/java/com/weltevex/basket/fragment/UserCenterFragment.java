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
        }
        if (current != null && current.getModelId().equals(userId)) {
            userCard.updateUser(current);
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

    public void onEventMainThread(ModelUpdateEvent event) {
        Model model = event.getModel();
        userCard.updateUser(new Model.Builder(model)
                .setCount(model.getCount().newBuilder().rank(userCard.model.getCount().rank).build()).build());
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        VitalityApplication.getInstance().getNetworkClient().cancelAll(this);
        super.onDestroyView();
    }
}

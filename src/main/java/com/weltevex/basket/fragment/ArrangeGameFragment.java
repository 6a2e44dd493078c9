package com.weltevex.basket.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.activity.ChatRoomListActivity;
import com.weltevex.basket.activity.MainActivity;
import com.weltevex.basket.activity.PlayStyleActivity;
import com.weltevex.basket.activity.RankActivity;
import com.weltevex.basket.activity.SelectRegionActivity;
import com.weltevex.basket.activity.UserCenterActivity;
import com.weltevex.basket.activity.WelcomeActivity;
import com.weltevex.basket.dialog.NewMatchDialog;
import com.weltevex.basket.event.LoginStateEvent;
import com.weltevex.basket.event.ModelUpdateEvent;
import com.weltevex.basket.event.PlayStyleSelectedEvent;
import com.weltevex.basket.event.RoomMatchedEvent;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.business.NullMessage;
import com.weltevex.basket.model.business.SetDeviceIdRequest;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.ActivityUtils;
import com.weltevex.basket.utils.PreferenceStore;
import com.weltevex.mvp.widget.LoadingView;

import java.util.ArrayList;
import java.util.Arrays;

import cn.jpush.android.api.JPushInterface;
import de.greenrobot.event.EventBus;
import okio.ByteString;

public class ArrangeGameFragment extends VitalityFragment implements View.OnClickListener {

    static final int REQUEST_REGIONS = 1;

    public static ArrangeGameFragment newInstance() {
        return new ArrangeGameFragment();
    }

    private SimpleDraweeView avatarView;
    private TextView nameText;
    private TextView unreadText;
    private View matchingView;
    private LoadingView matchingLoading;
    private NewMatchDialog matchDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_arrange_game, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        avatarView = (SimpleDraweeView) view.findViewById(R.id.avatar);
        nameText = (TextView) view.findViewById(R.id.user_name);
        unreadText = (TextView) view.findViewById(R.id.unread_num);
        matchingView = view.findViewById(R.id.matching);
        matchingLoading = (LoadingView) view.findViewById(R.id.loading);
        for (int id : new int[]{R.id.btn_arrange, R.id.btn_cancel_match, R.id.btn_chat_rooms, R.id.btn_game_rooms,
                R.id.btn_rank, R.id.btn_user_center}) {
            view.findViewById(id).setOnClickListener(this);
        }
        EventBus.getDefault().register(this);
        sendDeviceId();
        bindUser(VitalityApplication.getInstance().getSessionManager().getModel());
    }

    @Override
    public void onResume() {
        super.onResume();
        VitalityApplication.getInstance().getSessionManager().fetchCurrentUser();
    }

    @Override
    public void onDestroyView() {
        VitalityApplication.getInstance().getNetworkClient().cancelAll(this);
        EventBus.getDefault().unregister(this);
        if (matchDialog != null) {
            matchDialog.dismiss();
        }
        super.onDestroyView();
    }

    private void sendDeviceId() {
        SetDeviceIdRequest request = new SetDeviceIdRequest.Builder()
                .device_id(JPushInterface.getRegistrationID(getActivity()))
                .platform(SetDeviceIdRequest.Platform.ANDROID)
                .build();
        ProtoRequest<NullMessage> protoRequest = VitalityApplication.getInstance().getNetworkClient()
                .newPayloadRequest(ApiType.SET_DEVICE_ID, ByteString.of(SetDeviceIdRequest.ADAPTER.encode(request)),
                        NullMessage.class, null, null);
        protoRequest.setTag(this);
        protoRequest.send();
    }

    private void bindUser(Model user) {
        if (user == null) {
            return;
        }
        nameText.setText(user.getName());
        if (user.getPictureUri() != null) {
            avatarView.setImageURI(Uri.parse(user.getPictureUri()));
        }
        int unread = Wire.get(user.getCount().unread_message, 0);
        unreadText.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        unreadText.setText(String.valueOf(unread));
        setLoading(Wire.get(user.getFlag().is_matching, false));
    }

    final void setLoading(boolean loading) {
        matchingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            matchingLoading.startAnimation();
        } else {
            matchingLoading.stopAnimation();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_arrange:
                showMatchDialog();
                break;
            case R.id.btn_cancel_match:
                ProtoRequest<NullMessage> request = VitalityApplication.getInstance().getNetworkClient()
                        .newPayloadRequest(ApiType.CANCEL_ARRANGE_MATCH, ByteString.EMPTY, NullMessage.class,
                                new ArrangeGameSuccessListener(this), new ArrangeGameErrorListener(this));
                request.setTag(this);
                request.send();
                break;
            case R.id.btn_chat_rooms:
                ActivityUtils.startActivity(getActivity(), ChatRoomListActivity.class);
                break;
            case R.id.btn_game_rooms:
                ActivityUtils.startActivity(getActivity(), MainActivity.class);
                break;
            case R.id.btn_rank:
                ActivityUtils.startActivity(getActivity(), RankActivity.class);
                break;
            case R.id.btn_user_center:
                ActivityUtils.startActivity(getActivity(), UserCenterActivity.class);
                break;
            case R.id.style_label:
                ActivityUtils.startActivity(getActivity(), PlayStyleActivity.class);
                break;
            case R.id.position:
                startActivityForResult(new Intent(getActivity(), SelectRegionActivity.class), REQUEST_REGIONS);
                break;
        }
    }

    private void showMatchDialog() {
        matchDialog = new NewMatchDialog(getActivity());
        matchDialog.findViewById(R.id.style_label).setOnClickListener(this);
        matchDialog.findViewById(R.id.position).setOnClickListener(this);
        String regionIds = PreferenceStore.getPreference("last_action", "last_regions_id", null);
        if (!TextUtils.isEmpty(regionIds)) {
            matchDialog.getRegionIds().addAll(Arrays.asList(regionIds.split(",")));
            matchDialog.setPositionText(PreferenceStore.getPreference("last_action", "last_region_text", ""));
        }
        matchDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REGIONS && resultCode == Activity.RESULT_OK && matchDialog != null) {
            ArrayList<String> ids = data.getStringArrayListExtra("extraregion_ids");
            matchDialog.getRegionIds().clear();
            matchDialog.getRegionIds().addAll(ids);
            matchDialog.setPositionText(data.getStringExtra("extraregion_text"));
        }
    }

    public void onEventMainThread(ModelUpdateEvent event) {
        bindUser(event.getModel());
    }

    public void onEventMainThread(PlayStyleSelectedEvent event) {
        if (matchDialog != null) {
            matchDialog.bindStyle(event.getModel());
        }
    }

    public void onEventMainThread(RoomMatchedEvent event) {
        VitalityApplication.getInstance().getSessionManager().fetchCurrentUser();
    }

    public void onEventMainThread(LoginStateEvent event) {
        if (!event.isLoggedIn()) {
            Intent intent = new Intent(getActivity(), WelcomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().finish();
        }
    }
}

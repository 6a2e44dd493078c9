package com.weltevex.basket.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.activity.RoomActivity;
import com.weltevex.basket.dialog.CreateRoomDialog;
import com.weltevex.basket.dialog.LoadingDialog;
import com.weltevex.basket.event.CreateRoomEvent;
import com.weltevex.basket.event.ModelUpdateEvent;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.RoomOpResponse;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.ActivityUtils;
import com.weltevex.basket.utils.ResponseErrorToaster;
import com.weltevex.basket.utils.Toaster;

import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;

public class MainFragment extends VitalityFragment implements View.OnClickListener,
        Response.Listener<RoomOpResponse>, Response.ErrorListener {

    private EditText roomNumberInput;
    private View backToRoomButton;
    private LoadingDialog progressDialog;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        roomNumberInput = (EditText) view.findViewById(R.id.room_number);
        backToRoomButton = view.findViewById(R.id.back_to_room);
        view.findViewById(R.id.create_room).setOnClickListener(this);
        view.findViewById(R.id.join_room).setOnClickListener(this);
        backToRoomButton.setOnClickListener(this);
        progressDialog = new LoadingDialog(getActivity());
        EventBus.getDefault().register(this);
        updateRoomEntry();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        VitalityApplication.getInstance().getNetworkClient().cancelAll(this);
        progressDialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.create_room:
                new CreateRoomDialog(getActivity()).show();
                break;
            case R.id.join_room:
                Map<String, String> params = new HashMap<>();
                params.put("extraroom_number", roomNumberInput.getText().toString().trim());
                sendRoomRequest(ApiType.JOIN_ROOM, params);
                break;
            case R.id.back_to_room:
                openRoom(currentRoomId(), null);
                break;
        }
    }

    public void onEventMainThread(CreateRoomEvent event) {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(event.getType()));
        params.put("group_count", String.valueOf(event.getGroupCount()));
        sendRoomRequest(ApiType.CREATE_ROOM, params);
    }

    public void onEventMainThread(ModelUpdateEvent event) {
        updateRoomEntry();
    }

    private void sendRoomRequest(ApiType apiType, Map<String, String> params) {
        ProtoRequest request = VitalityApplication.getInstance().getNetworkClient().newParamsRequest(apiType, params,
                RoomOpResponse.class, this, this);
        request.setShouldCache(false);
        request.setTag(this);
        progressDialog.show();
        request.send();
    }

    @Override
    public void onResponse(RoomOpResponse response) {
        progressDialog.dismiss();
        Model room = ModelFactory.fromRoom(response.room, Model.Template.DATA);
        if (Wire.get(response.success, false) && room != null) {
            VitalityApplication.getInstance().getSessionManager().updateRoomId(room.getModelId());
            openRoom(room.getModelId(), room);
        } else if (response.errno != null) {
            ResponseErrorToaster.showRoomOpError(response.errno);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
        Toaster.showToast(R.string.error);
    }

    private void openRoom(String roomId, Model room) {
        Bundle bundle = new Bundle();
        bundle.putString("extraidentity", roomId);
        if (room != null) {
            bundle.putParcelable("extramodel", room);
        }
        ActivityUtils.startActivity(getActivity(), RoomActivity.class, bundle);
    }

    private String currentRoomId() {
        Model user = VitalityApplication.getInstance().getSessionManager().getModel();
        return user != null && user.getUser() != null ? user.getUser().room_id : null;
    }

    private void updateRoomEntry() {
        backToRoomButton.setVisibility(TextUtils.isEmpty(currentRoomId()) ? View.GONE : View.VISIBLE);
    }
}

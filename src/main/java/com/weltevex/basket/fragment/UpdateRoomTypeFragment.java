package com.weltevex.basket.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.event.RoomChangedEvent;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.RoomOpResponse;
import com.weltevex.basket.model.business.UpdateRoomInfoRequest;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.ResponseErrorToaster;
import com.weltevex.basket.utils.Toaster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.greenrobot.event.EventBus;
import okio.ByteString;

public class UpdateRoomTypeFragment extends VitalityFragment implements Response.Listener<RoomOpResponse>,
        Response.ErrorListener {

    static final List<String> roomTypeNames = new ArrayList<String>();
    int selectedPosition = -1;
    private Model room;

    public static UpdateRoomTypeFragment newInstance(Model room) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extramodel", room);
        UpdateRoomTypeFragment fragment = new UpdateRoomTypeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (roomTypeNames.isEmpty()) {
            roomTypeNames.addAll(Arrays.asList(getResources().getStringArray(R.array.room_types)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_update_room_type, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        room = getArguments().getParcelable("extramodel");
        if (room != null) {
            selectedPosition = roomTypeNames.indexOf(room.getDescription());
        }
        ((ListView) view.findViewById(R.id.list)).setAdapter(new RoomTypeAdapter(this));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_sure, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean state = true;
        switch (item.getItemId()) {
            case R.id.action_sure:
                if (room == null || selectedPosition < 0) {
                    break;
                }
                UpdateRoomInfoRequest request = new UpdateRoomInfoRequest.Builder().room_id(room.getModelId())
                        .type(roomTypeNames.get(selectedPosition))
                        .build();
                ProtoRequest protoRequest = VitalityApplication.getInstance().getNetworkClient().newPayloadRequest(
                        ApiType.UPDATE_ROOM, ByteString.of(UpdateRoomInfoRequest.ADAPTER.encode(request)),
                        RoomOpResponse.class, this, this);
                protoRequest.setShouldCache(false);
                protoRequest.setTag(this);
                protoRequest.send();
                break;
            default:
                state = super.onOptionsItemSelected(item);
                break;
        }
        return state;
    }

    @Override
    public void onDestroyView() {
        VitalityApplication.getInstance().getNetworkClient().cancelAll(this);
        super.onDestroyView();
    }

    @Override
    public void onResponse(RoomOpResponse response) {
        if (Wire.get(response.success, false)) {
            EventBus.getDefault().post(new RoomChangedEvent(ModelFactory.fromRoom(response.room, Model.Template.DATA)));
            getFragmentManager().popBackStack();
        } else if (response.errno != null) {
            ResponseErrorToaster.showRoomOpError(response.errno);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toaster.showToast(R.string.error);
    }
}

package com.weltevex.basket.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.event.ChatRoomUpdateEvent;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.ChatRoomOpResponse;
import com.weltevex.basket.model.business.UpdateChatRoomInfoRequest;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.ResponseErrorToaster;
import com.weltevex.basket.utils.Toaster;

import de.greenrobot.event.EventBus;
import okio.ByteString;

abstract class UpdateChatRoomFragment extends VitalityFragment implements Response.ErrorListener,
        Response.Listener<ChatRoomOpResponse> {

    Model room;

    static Bundle roomArguments(Model room) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extramodel", room);
        return bundle;
    }

    abstract void fillRequest(UpdateChatRoomInfoRequest.Builder builder);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        room = getArguments().getParcelable("extramodel");
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_sure, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_sure && room != null) {
            UpdateChatRoomInfoRequest.Builder builder = new UpdateChatRoomInfoRequest.Builder()
                    .chat_room_id(room.getModelId());
            fillRequest(builder);
            ProtoRequest request = VitalityApplication.getInstance().getNetworkClient()
                    .newPayloadRequest(ApiType.UPDATE_CHAT_ROOM_INFO,
                            ByteString.of(UpdateChatRoomInfoRequest.ADAPTER.encode(builder.build())),
                            ChatRoomOpResponse.class, this, this);
            request.setShouldCache(false);
            request.setTag(this);
            request.send();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        VitalityApplication.getInstance().getNetworkClient().cancelAll(this);
        super.onDestroyView();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toaster.showToast(R.string.error);
    }

    @Override
    public void onResponse(ChatRoomOpResponse response) {
        if (Wire.get(response.success, false)) {
            Model updated = ModelFactory.fromChatRoom(response.chat_room, Model.Template.DATA);
            if (updated != null) {
                EventBus.getDefault().post(new ChatRoomUpdateEvent(updated));
            }
            getActivity().onBackPressed();
        } else if (response.errno != null) {
            ResponseErrorToaster.showChatRoomAccessError(response.errno);
        }
    }
}

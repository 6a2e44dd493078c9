/*
 * Builds an add-group request carrying the model's id as the room id, encodes it with the Wire
 * adapter and sends it through the application's network client. The room fragment is handed to
 * the client as the target of both callbacks for the RoomOpResponse.
 */
package com.weltevex.basket.fragment;

import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.business.AddGroupRequest;
import com.weltevex.basket.model.business.RoomOpResponse;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;

import okio.ByteString;

class AddGroupRunnable implements Runnable {

    final RoomFragment fragment;
    final Model model;

    AddGroupRunnable(RoomFragment fragment, Model model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void run() {
        AddGroupRequest request = new AddGroupRequest.Builder()
                .room_id(model.getModelId())
                .build();
        ProtoRequest protoRequest = VitalityApplication.getInstance().getNetworkClient().newPayloadRequest(ApiType.ADD_GROUP,
                ByteString.of(AddGroupRequest.ADAPTER.encode(request)),
                RoomOpResponse.class, fragment, fragment);
        // The response is not cached, and the request is tagged with this runnable instance.
        protoRequest.setShouldCache(false);
        protoRequest.setTag(this);
        protoRequest.send();
    }
}

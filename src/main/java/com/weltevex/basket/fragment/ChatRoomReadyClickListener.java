/*
 * Sends a request that flips the current user's ready state in the chat room, based on the
 * fragment's current ready flag.
 */
package com.weltevex.basket.fragment;

import android.view.View;

import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.business.ChatRoomOpResponse;
import com.weltevex.basket.model.business.UpdateReadyStateRequest;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;

import okio.ByteString;

class ChatRoomReadyClickListener implements View.OnClickListener {
    private final ChatRoomFragment chatRoomFragment;

    ChatRoomReadyClickListener(ChatRoomFragment chatRoomFragment) {
        this.chatRoomFragment = chatRoomFragment;
    }

    @Override
    public void onClick(View v) {
        // Asks for the opposite of the fragment's flag: for example, ready=false sends ready=true.
        UpdateReadyStateRequest updateReadyStateRequest = new UpdateReadyStateRequest.Builder()
                .chat_room_id(chatRoomFragment.room.getModelId())
                .ready(!chatRoomFragment.ready)
                .build();
        // The payload is the protobuf-encoded request, and the reply goes to the fragment's shared
        // chatRoomOpListener.
        ProtoRequest request = VitalityApplication.getInstance()
                .getNetworkClient()
                .newPayloadRequest(ApiType.UPDATE_READY_STATE,
                        ByteString.of(UpdateReadyStateRequest.ADAPTER
                                .encode(updateReadyStateRequest)),
                        ChatRoomOpResponse.class,
                        chatRoomFragment.chatRoomOpListener,
                        chatRoomFragment);
        // With the fragment as tag, Volley can cancel all of this fragment's requests together by
        // that tag.
        request.setTag(chatRoomFragment);
        // Caching is off so each toggle goes to the server and never gets a stored reply.
        request.setShouldCache(false);
        request.send();
        // Stays disabled until ChatRoomOpListener gets the reply, so a second toggle cannot start
        // while the first is in flight.
        chatRoomFragment.readyButton.setEnabled(false);
    }
}

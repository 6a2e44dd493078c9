/*
 * Handles the response to an operation from the chat-room info screen. On success it closes the
 * hosting activity and posts a list-refresh event carrying this room's id. On failure with an
 * error number it shows the access-error toast.
 */
package com.weltevex.basket.fragment;

import com.android.volley.Response;
import com.squareup.wire.Wire;
import com.weltevex.basket.event.ListRefreshEvent;
import com.weltevex.basket.model.business.ChatRoomOpResponse;
import com.weltevex.basket.utils.ResponseErrorToaster;

import de.greenrobot.event.EventBus;

class ChatRoomInfoOpListener implements Response.Listener<ChatRoomOpResponse> {
    private final ChatRoomInfoFragment chatRoomInfoFragment;

    ChatRoomInfoOpListener(ChatRoomInfoFragment chatRoomInfoFragment) {
        this.chatRoomInfoFragment = chatRoomInfoFragment;
    }

    @Override
    public void onResponse(ChatRoomOpResponse response) {
        if (Wire.get(response.success, false)) {
            chatRoomInfoFragment.getActivity().finish();
            // finish() only schedules the close, so the fragment and its room can still be read
            // here after it returns.
            EventBus.getDefault().post(new ListRefreshEvent(chatRoomInfoFragment.room.getModelId()));
        } else if (response.errno != null) {
            ResponseErrorToaster.showChatRoomAccessError(response.errno);
        }
    }
}

/*
 * Handles the chat-room fetch response. On success it turns the returned room into a data model
 * and hands it to the fragment; on failure with an error number it shows the matching fetch-error
 * toast.
 */
package com.weltevex.basket.fragment;

import com.android.volley.Response;
import com.squareup.wire.Wire;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.ChatRoomOpResponse;
import com.weltevex.basket.utils.ResponseErrorToaster;

class ChatRoomDataListener implements Response.Listener<ChatRoomOpResponse> {
    private final ChatRoomFragment chatRoomFragment;

    ChatRoomDataListener(ChatRoomFragment chatRoomFragment) {
        this.chatRoomFragment = chatRoomFragment;
    }

    @Override
    public void onResponse(ChatRoomOpResponse response) {
        // Wire.get treats a missing success flag as false, so an absent flag counts as failure.
        if (Wire.get(response.success, false)) {
            Model model =
                    ModelFactory.fromChatRoom(response.chat_room, Model.Template.DATA);
            // A null model from the factory is dropped, and the room view is not updated.
            if (model != null) {
                chatRoomFragment.updateRoom(model);
            }
        } else if (response.errno != null) {
            ResponseErrorToaster.showChatRoomFetchError(response.errno);
        }
    }
}

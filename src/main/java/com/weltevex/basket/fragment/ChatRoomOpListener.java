/*
 * Handles the server's reply to the ready-state toggle request.
 */
package com.weltevex.basket.fragment;

import com.android.volley.Response;
import com.squareup.wire.Wire;
import com.weltevex.basket.model.business.ChatRoomOpResponse;
import com.weltevex.basket.utils.ResponseErrorToaster;

class ChatRoomOpListener implements Response.Listener<ChatRoomOpResponse> {
    private final ChatRoomFragment chatRoomFragment;

    ChatRoomOpListener(ChatRoomFragment chatRoomFragment) {
        this.chatRoomFragment = chatRoomFragment;
    }

    @Override
    public void onResponse(ChatRoomOpResponse response) {
        // Re-enabled before the result is checked because the click listener disabled it while the
        // request was in flight, and both outcomes must release it.
        chatRoomFragment.readyButton.setEnabled(true);
        if (Wire.get(response.success, false)) {
            // Only on success is the button refreshed; on failure it keeps its previous state,
            // with an error toast if an error number came back.
            chatRoomFragment.updateReadyButton();
        } else if (response.errno != null) {
            ResponseErrorToaster.showChatRoomGenericError(response.errno);
        }
    }
}

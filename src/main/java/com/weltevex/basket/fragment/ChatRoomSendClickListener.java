/*
 * Sends the typed chat message over the room's web socket. The message is built locally with the
 * session user and the current time, shown at once as a sending placeholder, then wrapped in a
 * broadcast packet and encoded. When the server echoes it back, ChatRoomMessageRunnable replaces
 * the placeholder.
 */
package com.weltevex.basket.fragment;

import android.view.View;

import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.business.Packet;
import com.weltevex.basket.model.proto.ChatMessage;

import okio.ByteString;

class ChatRoomSendClickListener implements View.OnClickListener {
    private final ChatRoomFragment chatRoomFragment;

    ChatRoomSendClickListener(ChatRoomFragment chatRoomFragment) {
        this.chatRoomFragment = chatRoomFragment;
    }

    @Override
    public void onClick(View v) {
        // Empty input sends nothing, but text made only of spaces still counts as non-empty.
        if (chatRoomFragment.messageInput.getText().length() > 0) {
            ChatMessage message = new ChatMessage.Builder()
                    .content(chatRoomFragment.messageInput.getText().toString())
                    .type(ChatMessage.Type.CHAT_MESSAGE)
                    .time(System.currentTimeMillis())
                    .user(VitalityApplication.getInstance()
                            .getSessionManager()
                            .getModel()
                            .getUser())
                    .build();
            // Added before the socket send so the message appears at once, without waiting for the
            // echo.
            chatRoomFragment.chatAdapter.addSendingMessage(message);
            Packet packet = new Packet(Packet.Type.CHAT_MESSAGE_BROADCAST,
                    ByteString.of(ChatMessage.ADAPTER.encode(message)));
            chatRoomFragment.socketClient.send(Packet.ADAPTER.encode(packet));
            // Cleared only after the text has been read into the message and handed to the socket
            // client.
            chatRoomFragment.messageInput.setText("");
        }
    }
}

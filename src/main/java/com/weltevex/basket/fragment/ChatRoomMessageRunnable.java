/*
 * When the socket handler runs it, applies one incoming broadcast chat message to the fragment's
 * chat adapter.
 */
package com.weltevex.basket.fragment;

import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.proto.ChatMessage;

class ChatRoomMessageRunnable implements Runnable {
    private final ChatRoomSocketListener socketListener;
    private final Model model;
    private final ChatMessage message;

    ChatRoomMessageRunnable(ChatRoomSocketListener socketListener, Model model,
            ChatMessage message) {
        this.socketListener = socketListener;
        this.model = model;
        this.message = message;
    }

    @Override
    public void run() {
        // A message from the current user echoes one already shown as sending, so it replaces that
        // placeholder and is not added twice; messages from others and system messages are
        // appended.
        if (model.getTemplate() == Model.Template.MESSAGE_MINE) {
            socketListener.chatRoomFragment.chatAdapter.replaceSendingMessage(message);
        } else {
            socketListener.chatRoomFragment.chatAdapter.addModel(model);
        }
    }
}

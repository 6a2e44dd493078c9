/*
 * Holds a room model decoded from a room-info broadcast. When the socket handler runs it, the
 * model is applied to the chat-room fragment through updateRoom.
 */
package com.weltevex.basket.fragment;

import com.weltevex.basket.model.Model;

class ChatRoomInfoRunnable implements Runnable {
    private final ChatRoomSocketListener socketListener;
    private final Model model;

    ChatRoomInfoRunnable(ChatRoomSocketListener socketListener, Model model) {
        this.socketListener = socketListener;
        this.model = model;
    }

    @Override
    public void run() {
        socketListener.chatRoomFragment.updateRoom(model);
    }
}

package com.weltevex.basket.fragment;

class ChatRoomErrorRunnable implements Runnable {
    private final ChatRoomSocketListener socketListener;

    ChatRoomErrorRunnable(ChatRoomSocketListener socketListener) {
        this.socketListener = socketListener;
    }

    @Override
    public void run() {
        socketListener.chatRoomFragment.chatAdapter.handleConnectionError();
    }
}

/*
 * Posted to the fragment's socket handler when the web socket connects, it refreshes the
 * fragment's data loader and then requests fresh chat-room data.
 */
package com.weltevex.basket.fragment;

class ChatRoomConnectRunnable implements Runnable {
    private final ChatRoomSocketListener socketListener;

    ChatRoomConnectRunnable(ChatRoomSocketListener socketListener) {
        this.socketListener = socketListener;
    }

    @Override
    public void run() {
        socketListener.chatRoomFragment.dataLoader.refresh();
        socketListener.chatRoomFragment.requestChatRoom();
    }
}

/*
 * Posted after the socket disconnects, it sets the chat-room activity's title to a fixed marker
 * followed by the room name.
 */
package com.weltevex.basket.fragment;

import com.weltevex.basket.activity.ChatRoomActivity;

class ChatRoomDisconnectRunnable implements Runnable {
    private final ChatRoomSocketListener socketListener;

    ChatRoomDisconnectRunnable(ChatRoomSocketListener socketListener) {
        this.socketListener = socketListener;
    }

    @Override
    public void run() {
        // The cast needs the fragment to be hosted by a ChatRoomActivity; any other host throws
        // ClassCastException.
        ChatRoomActivity chatActivity = (ChatRoomActivity) socketListener.chatRoomFragment
                .getActivity();
        chatActivity.updateTitle("(未连接)" + socketListener.chatRoomFragment.room.getName());
    }
}

package com.weltevex.basket.event;

public class ListRefreshEvent {

    private final String chatRoomId;

    public ListRefreshEvent(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }
}

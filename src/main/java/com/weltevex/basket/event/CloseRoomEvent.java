package com.weltevex.basket.event;

public class CloseRoomEvent {

    private final int type;

    public CloseRoomEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

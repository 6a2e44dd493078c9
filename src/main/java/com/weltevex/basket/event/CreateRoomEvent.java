package com.weltevex.basket.event;

public class CreateRoomEvent {

    private final int type;
    private final int groupCount;

    public CreateRoomEvent(int type, int groupCount) {
        this.type = type;
        this.groupCount = groupCount;
    }

    public int getType() {
        return type;
    }

    public int getGroupCount() {
        return groupCount;
    }
}

package com.weltevex.basket.event;

import com.weltevex.basket.model.Model;

public class ChatRoomUpdateEvent {

    private final Model model;

    public ChatRoomUpdateEvent(Model model) {
        this.model = model;
    }

    public Model getModel() {
        return model;
    }
}

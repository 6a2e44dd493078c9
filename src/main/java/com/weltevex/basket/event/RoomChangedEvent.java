package com.weltevex.basket.event;

import com.weltevex.basket.model.Model;

public class RoomChangedEvent {

    private final Model model;

    public RoomChangedEvent(Model model) {
        this.model = model;
    }

    public Model getModel() {
        return model;
    }
}

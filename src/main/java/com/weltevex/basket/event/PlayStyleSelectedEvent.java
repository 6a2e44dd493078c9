package com.weltevex.basket.event;

import com.weltevex.basket.model.Model;

public class PlayStyleSelectedEvent {

    private final Model model;

    public PlayStyleSelectedEvent(Model model) {
        this.model = model;
    }

    public Model getModel() {
        return model;
    }
}

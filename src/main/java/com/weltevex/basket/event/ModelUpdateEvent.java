package com.weltevex.basket.event;

import com.weltevex.basket.model.Model;

public class ModelUpdateEvent {

    private final Model model;

    public ModelUpdateEvent(Model model) {
        this.model = model;
    }

    public Model getModel() {
        return model;
    }
}

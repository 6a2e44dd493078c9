package com.weltevex.basket.event;

import com.weltevex.basket.model.Model;

public class PlayStyleLoadedEvent {

    private final boolean selected;
    private final Model model;

    public PlayStyleLoadedEvent(boolean selected, Model model) {
        this.selected = selected;
        this.model = model;
    }

    public boolean isSelected() {
        return selected;
    }

    public Model getModel() {
        return model;
    }
}

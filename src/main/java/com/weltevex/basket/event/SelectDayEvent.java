package com.weltevex.basket.event;

import com.weltevex.basket.model.Model;

public class SelectDayEvent {

    private final int position;
    private final boolean selected;
    private final Model model;

    public SelectDayEvent(int position, boolean selected, Model model) {
        this.position = position;
        this.selected = selected;
        this.model = model;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelected() {
        return selected;
    }

    public Model getModel() {
        return model;
    }
}

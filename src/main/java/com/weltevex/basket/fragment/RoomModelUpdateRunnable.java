/*
 * Deferred call that hands the model captured at construction to the room fragment's updateRoom.
 */
package com.weltevex.basket.fragment;

import com.weltevex.basket.model.Model;

class RoomModelUpdateRunnable implements Runnable {

    final RoomFragment fragment;
    final Model model;

    RoomModelUpdateRunnable(RoomFragment fragment, Model model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void run() {
        fragment.updateRoom(model);
    }
}

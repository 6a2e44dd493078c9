/*
 * Passes the given model to the fragment's updateRoom when run; it does exactly what
 * RoomModelUpdateRunnable does.
 */
package com.weltevex.basket.fragment;

import com.weltevex.basket.model.Model;

class RoomModelRunnable implements Runnable {

    final RoomFragment fragment;
    final Model model;

    RoomModelRunnable(RoomFragment fragment, Model model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void run() {
        fragment.updateRoom(model);
    }
}

/*
 * Deferred refreshModel call with a model and index fixed at construction. ListRefreshRunnable and
 * SecondListRefreshRunnable instead read the fragment's model when they run and always use index
 * 0.
 */
package com.weltevex.basket.fragment;

import com.weltevex.basket.model.Model;

class ModelRefreshRunnable implements Runnable {
    final RoomFragment fragment;
    final Model model;
    final int index;

    ModelRefreshRunnable(RoomFragment fragment, Model model, int index) {
        this.fragment = fragment;
        this.model = model;
        this.index = index;
    }

    @Override
    public void run() {
        fragment.refreshModel(model, index);
    }
}

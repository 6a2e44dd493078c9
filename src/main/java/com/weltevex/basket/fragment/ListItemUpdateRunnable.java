/*
 * Replaces the entry at the stored index of the fragment's room model with the given model, using
 * updateNestedModel with OP_REPLACE.
 */
package com.weltevex.basket.fragment;

import com.weltevex.basket.model.Model;

class ListItemUpdateRunnable implements Runnable {

    final RoomFragment fragment;
    final int index;
    final Model model;

    ListItemUpdateRunnable(RoomFragment fragment, int index, Model model) {
        this.fragment = fragment;
        this.index = index;
        this.model = model;
    }

    @Override
    public void run() {
        // roomModel is read when this runs, not when it is built.
        fragment.updateNestedModel(fragment.roomModel.getNestedModels().get(index), model, RoomFragment.OP_REPLACE);
    }
}

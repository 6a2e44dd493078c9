/*
 * Deferred call that, when run, takes the nested model at the stored index of the given parent and
 * passes it, the parent and the operation type to updateNestedModel.
 */
package com.weltevex.basket.fragment;

import com.weltevex.basket.model.Model;

class ItemChangeRunnable implements Runnable {

    final RoomFragment fragment;
    final Model model;
    final int index;
    final int opType;

    ItemChangeRunnable(RoomFragment fragment, Model model, int index, int opType) {
        this.fragment = fragment;
        this.model = model;
        this.index = index;
        this.opType = opType;
    }

    @Override
    public void run() {
        // The index is resolved only at run time, so the parent must still hold that position when
        // this runs.
        fragment.updateNestedModel(model.getNestedModels().get(index), model, opType);
    }
}

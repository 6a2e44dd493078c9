package com.weltevex.basket.fragment;

import com.weltevex.basket.model.Model;
import com.weltevex.basket.utils.CommonUtil;

class ModelIndexUpdateRunnable implements Runnable {

    final RoomFragment fragment;
    final Model model;
    final Model parentModel;
    final Model childModel;

    ModelIndexUpdateRunnable(RoomFragment fragment, Model model, Model parentModel, Model childModel) {
        this.fragment = fragment;
        this.model = model;
        this.parentModel = parentModel;
        this.childModel = childModel;
    }

    @Override
    public void run() {
        if (CommonUtil.isGroupAdmin(model)) {
            fragment.modelIndex = parentModel.getNestedModels().indexOf(childModel);
        }
        fragment.updateModelChildren(model, parentModel);
    }
}

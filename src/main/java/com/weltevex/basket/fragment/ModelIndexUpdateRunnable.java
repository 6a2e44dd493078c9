/*
 * Records the child's position in the parent when the admin model is a group admin, then has the
 * fragment update the parent's children for that admin.
 */
package com.weltevex.basket.fragment;

import com.weltevex.basket.model.Model;
import com.weltevex.basket.utils.CommonUtil;

class ModelIndexUpdateRunnable implements Runnable {

    final RoomFragment fragment;
    final Model roomAdmin;
    final Model parentModel;
    final Model childModel;

    ModelIndexUpdateRunnable(RoomFragment fragment, Model roomAdmin, Model parentModel, Model childModel) {
        this.fragment = fragment;
        this.roomAdmin = roomAdmin;
        this.parentModel = parentModel;
        this.childModel = childModel;
    }

    @Override
    public void run() {
        if (CommonUtil.isGroupAdmin(roomAdmin)) {
            // indexOf gives -1 when the child is not among the parent's nested models, and
            // modelIndex takes that value.
            fragment.modelIndex = parentModel.getNestedModels().indexOf(childModel);
        }
        fragment.updateModelChildren(roomAdmin, parentModel);
    }
}

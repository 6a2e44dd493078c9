/*
 * Tells the group grid how many spans each item covers, based on the view type the group adapter
 * reports.
 */
package com.weltevex.basket.fragment;

import android.support.v7.widget.GridLayoutManager;

import com.weltevex.basket.model.Model;

class GroupSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final RoomFragment fragment;

    GroupSpanSizeLookup(RoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        int spanSize = 1;
        int type = fragment.groupAdapter.getItemViewType(position);
        // The view type must be a Model.Template ordinal. The three group-others templates take
        // five spans and every other template takes one.
        Model.Template template = Model.Template.values()[type];
        switch (template) {
            case GROUP_OTHERS_ADMIN_ROOM_PAGE:
            case GROUP_OTHERS_ROOM_PAGE:
            case GROUP_OTHERS_BOTTOM:
                spanSize = 5;
                break;
        }
        return spanSize;
    }
}

/*
 * Gives span sizes for the header grid from the header adapter's view types: HEADER items take
 * five spans and all others take one.
 */
package com.weltevex.basket.fragment;

import android.support.v7.widget.GridLayoutManager;

import com.weltevex.basket.model.Model;

class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final RoomFragment fragment;

    HeaderSpanSizeLookup(RoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        int spanSize = 1;
        int type = fragment.headerAdapter.getItemViewType(position);
        // A view type outside the Template ordinals would throw here, so the adapter must return
        // ordinals.
        Model.Template template = Model.Template.values()[type];
        switch (template) {
            case HEADER:
                spanSize = 5;
                break;
        }
        return spanSize;
    }
}

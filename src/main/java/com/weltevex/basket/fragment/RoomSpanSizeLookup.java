/*
 * Gives span sizes for the main room grid: START_GAME and ROOM_STATE items take two spans and
 * every other template takes one.
 */
package com.weltevex.basket.fragment;

import android.support.v7.widget.GridLayoutManager;

import com.weltevex.basket.model.Model;

class RoomSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final RoomFragment fragment;

    RoomSpanSizeLookup(RoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        int spanSize = 1;
        int type = fragment.adapter.getItemViewType(position);
        // The adapter's view type is used directly as a Template ordinal, so it must be in range.
        Model.Template template = Model.Template.values()[type];
        switch (template) {
            case START_GAME:
            case ROOM_STATE:
                spanSize = 2;
                break;
        }
        return spanSize;
    }
}

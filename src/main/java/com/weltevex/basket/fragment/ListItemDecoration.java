/*
 * Spaces list items: 15dp on each side and 5dp below each item, plus 5dp above every item except
 * the first.
 */
package com.weltevex.basket.fragment;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.weltevex.base.util.DensityUtils;

class ListItemDecoration extends RecyclerView.ItemDecoration {
    private final ListFragment listFragment;

    ListItemDecoration(ListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = outRect.right = DensityUtils.dpToPx(15.0F);
        outRect.bottom = DensityUtils.dpToPx(5.0F);
        // Position 0 gets no top gap. getChildAdapterPosition returns -1 (NO_POSITION) for views
        // being removed, so those get none either.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = DensityUtils.dpToPx(5.0F);
        }
    }
}

/*
 * Unbinds the BinderViewHolder inside each recycled row; the cast requires every holder in the
 * list to be an ItemViewHolder.
 */
package com.weltevex.mvp.widget;

import android.support.v7.widget.RecyclerView;

class ViewRecycledListener implements RecyclerView.RecyclerListener {

    final MvpRecyclerView recyclerView;

    ViewRecycledListener(MvpRecyclerView recyclerView){
        this.recyclerView = recyclerView;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((MvpRecyclerView.ItemViewHolder) holder).itemView.unbind();
    }
}

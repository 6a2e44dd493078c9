/*
 * Sectioned-list item that inflates the empty-state layout. It sets no binders, so the layout is
 * shown exactly as inflated.
 */
package com.weltevex.basket.fragment;

import android.view.ViewGroup;

import com.weltevex.basket.R;
import com.weltevex.mvp.adapter.SectionedAdapter;
import com.weltevex.mvp.binder.BinderViewHolder;

class ListEmptyAdapter extends SectionedAdapter.Item {
    private final ListFragment listFragment;

    ListEmptyAdapter(ListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public BinderViewHolder createView(ViewGroup parent) {
        return new BinderViewHolder(parent, R.layout.item_chat_room_empty);
    }
}

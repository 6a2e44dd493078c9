/*
 * Sectioned-list item that shows a loading-more footer in the chat room list. Its view binds the
 * loading widget to a callback that animates it.
 */
package com.weltevex.basket.fragment;

import android.view.ViewGroup;

import com.weltevex.basket.R;
import com.weltevex.mvp.adapter.SectionedAdapter;
import com.weltevex.mvp.binder.BinderViewHolder;

class ChatRoomFooterAdapter extends SectionedAdapter.Item {
    private final ChatRoomFragment chatRoomFragment;

    ChatRoomFooterAdapter(ChatRoomFragment chatRoomFragment) {
        this.chatRoomFragment = chatRoomFragment;
    }

    @Override
    public BinderViewHolder createView(ViewGroup parent) {
        // FooterLoadingCallback starts the animation when the holder is bound and stops it on
        // unbind.
        return new BinderViewHolder(parent, R.layout.footer_loading_more)
                .setBinder(R.id.loading, new FooterLoadingCallback(this));
    }
}

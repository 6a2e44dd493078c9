/*
 * Click handler that asks the chat-room fragment to toggle its member list; which view was clicked
 * is ignored.
 */
package com.weltevex.basket.fragment;

import android.view.View;

class ChatRoomActionClickListener implements View.OnClickListener {
    private final ChatRoomFragment chatRoomFragment;

    ChatRoomActionClickListener(ChatRoomFragment chatRoomFragment) {
        this.chatRoomFragment = chatRoomFragment;
    }

    @Override
    public void onClick(View v) {
        chatRoomFragment.toggleMemberList();
    }
}

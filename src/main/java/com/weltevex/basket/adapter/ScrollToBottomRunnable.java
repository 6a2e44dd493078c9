/*
 * Runnable posted by the chat adapter that loads earlier messages when it runs, if the attached
 * holder is at position 0.
 */
package com.weltevex.basket.adapter;

import com.weltevex.mvp.widget.MvpRecyclerView;

class ScrollToBottomRunnable implements Runnable {
    final ChatMessageAdapter adapter;
    final MvpRecyclerView.ItemViewHolder viewHolder;
    ScrollToBottomRunnable(ChatMessageAdapter adapter,
                           MvpRecyclerView.ItemViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
    @Override
    public void run() {
        // The position is read when the runnable runs, not when it was posted.
        adapter.loadMoreIfAtTop(viewHolder.getAdapterPosition());
    }
}

/*
 * Connects the swipe-to-refresh layout to the room fragment: each refresh it reports calls
 * refreshRoom.
 */
package com.weltevex.basket.fragment;

import android.support.v4.widget.BaseSwipeRefreshLayout;

class RoomRefreshListener implements BaseSwipeRefreshLayout.OnRefreshListener {

    final RoomFragment fragment;

    RoomRefreshListener(RoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshRoom();
    }
}

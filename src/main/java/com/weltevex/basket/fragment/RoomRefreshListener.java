package com.weltevex.basket.fragment;

import android.support.v4.widget.BaseSwipeRefreshLayout;

class RoomRefreshListener implements BaseSwipeRefreshLayout.a_2 {

    final RoomFragment fragment;

    RoomRefreshListener(RoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.refreshRoom();
    }
}

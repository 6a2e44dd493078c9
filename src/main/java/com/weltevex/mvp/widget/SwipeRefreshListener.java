package com.weltevex.mvp.widget;

import android.support.v4.widget.BaseSwipeRefreshLayout;

class SwipeRefreshListener implements BaseSwipeRefreshLayout.a_2 {

    final MvpSwipeRefreshLayout layout;

    SwipeRefreshListener(MvpSwipeRefreshLayout swipeRefreshLayout){
        this.layout = swipeRefreshLayout;
    }

    @Override
    public void a() {
        if (layout.adapter != null && 
                layout.adapter.getLoader() != null) {
            layout.adapter.getLoader().refresh();
        }
    }
}

/*
 * Forwards a pull-to-refresh gesture to the adapter's loader. The layout's adapter is read at each
 * pull, and the pull is ignored when no adapter or loader is set.
 */
package com.weltevex.mvp.widget;

import android.support.v4.widget.BaseSwipeRefreshLayout;

class SwipeRefreshListener implements BaseSwipeRefreshLayout.OnRefreshListener {

    final MvpSwipeRefreshLayout layout;

    SwipeRefreshListener(MvpSwipeRefreshLayout swipeRefreshLayout){
        this.layout = swipeRefreshLayout;
    }

    @Override
    public void onRefresh() {
        if (layout.adapter != null && 
                layout.adapter.getLoader() != null) {
            layout.adapter.getLoader().refresh();
        }
    }
}

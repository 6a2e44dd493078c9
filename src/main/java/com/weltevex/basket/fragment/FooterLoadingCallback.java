/*
 * View binder for the loading-more footer that runs the loading animation only while the footer is
 * bound.
 */
package com.weltevex.basket.fragment;

import com.weltevex.mvp.binder.ViewBinder;
import com.weltevex.mvp.widget.LoadingView;

class FooterLoadingCallback extends ViewBinder {
    private final ChatRoomFooterAdapter footerAdapter;

    FooterLoadingCallback(ChatRoomFooterAdapter footerAdapter) {
        this.footerAdapter = footerAdapter;
    }

    @Override
    public void onBindData(Object data) {
        // The instanceof check means nothing happens if the bound view is not a LoadingView.
        if (getView() instanceof LoadingView) {
            ((LoadingView) getView()).startAnimation();
        }
    }

    @Override
    public void onUnbind() {
        // Stopping here ends the animation whenever the holder is unbound, for example when it is
        // recycled.
        if (getView() instanceof LoadingView) {
            ((LoadingView) getView()).stopAnimation();
        }
    }
}

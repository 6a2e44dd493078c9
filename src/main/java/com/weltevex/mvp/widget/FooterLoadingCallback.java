/*
 * Starts the spinner when the footer row is bound and stops it on unbind, doing nothing when the
 * bound view is not a LoadingView.
 */
package com.weltevex.mvp.widget;

import com.weltevex.mvp.binder.ViewBinder;

class FooterLoadingCallback extends ViewBinder {

    final FooterAdapter footerAdapter;

    FooterLoadingCallback(FooterAdapter footerAdapter){
        this.footerAdapter = footerAdapter;
    }

    @Override
    public void onBindData(Object data) {
        if(getView() instanceof LoadingView){
            ((LoadingView) getView()).startAnimation();
        }
    }

    @Override
    public void onUnbind() {
        if(getView() instanceof LoadingView){
            ((LoadingView) getView()).stopAnimation();
        }
    }
}

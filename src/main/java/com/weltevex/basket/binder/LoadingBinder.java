package com.weltevex.basket.binder;

import android.view.View;

import com.squareup.wire.Wire;
import com.weltevex.basket.model.Model;
import com.weltevex.mvp.widget.LoadingView;

/**
 * Shows the spinner while the model is loading (a message being sent).
 */
public class LoadingBinder extends ModelBinder {

    @Override
    public void bind(Model model) {
        LoadingView loading = (LoadingView) getView();
        if (model.getFlag() != null && Wire.get(model.getFlag().loading, false)) {
            loading.setVisibility(View.VISIBLE);
            loading.startAnimation();
        } else {
            loading.setVisibility(View.GONE);
            loading.stopAnimation();
        }
    }
}

package com.weltevex.basket.binder;

import android.view.View;

import com.squareup.wire.Wire;
import com.weltevex.basket.model.Model;
import com.weltevex.mvp.widget.LoadingView;

public class LoadingBinder extends ModelBinder {

    @Override
    public void bind(Model model) {
        LoadingView loading = (LoadingView) getView();
        if (model.getFlag() != null && Wire.get(model.getFlag().loading, false)) {
            loading.setVisibility(View.VISIBLE);
            if (model.getTemplate() == Model.Template.MESSAGE_SEND_FAIL) {
                loading.stopAnimation();
            } else {
                loading.startAnimation();
            }
        } else {
            loading.setVisibility(View.GONE);
            loading.stopAnimation();
        }
    }
}

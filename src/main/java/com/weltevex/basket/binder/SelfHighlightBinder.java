package com.weltevex.basket.binder;

import com.squareup.wire.Wire;
import com.weltevex.basket.model.Model;

public class SelfHighlightBinder extends ModelBinder {

    @Override
    public void bind(Model model) {
        getView().setActivated(model.getFlag() != null && Wire.get(model.getFlag().is_me, false));
    }
}

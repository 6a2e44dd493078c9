package com.weltevex.basket.binder;

import com.weltevex.basket.model.Model;
import com.weltevex.mvp.binder.ViewBinder;

public abstract class ModelBinder extends ViewBinder {

    @Override
    public void onBindData(Object data) {
        if (data instanceof Model) {
            bind((Model) data);
        }
    }

    public abstract void bind(Model model);
}

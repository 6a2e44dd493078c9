package com.weltevex.basket.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.weltevex.basket.R;
import com.weltevex.basket.binder.BinderFactory;
import com.weltevex.basket.model.Model;
import com.weltevex.mvp.binder.BinderViewHolder;

class UserCenterCard {
    private final BinderViewHolder holder;
    Model model;

    UserCenterCard(ViewGroup container) {
        holder = BinderFactory.createMatchHolder(container, R.layout.fragment_user_center);
    }

    View getView() {
        return holder.parent;
    }

    void updateUser(Model model) {
        this.model = model;
        holder.bindData(model);
    }
}

package com.weltevex.basket.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.weltevex.basket.R;
import com.weltevex.basket.binder.BinderFactory;
import com.weltevex.basket.model.Model;
import com.weltevex.mvp.binder.BinderViewHolder;

/**
 * The user card of the user center: avatar, name, region, score, rank, wins and matches of a user.
 */
class UserCenterCard {
    private final BinderViewHolder holder;

    UserCenterCard(ViewGroup container) {
        holder = BinderFactory.createMatchHolder(container, R.layout.fragment_user_center);
    }

    View getView() {
        return holder.parent;
    }

    void updateUser(Model model) {
        holder.bindData(model);
    }
}

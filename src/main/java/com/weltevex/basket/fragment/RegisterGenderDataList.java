package com.weltevex.basket.fragment;

import com.weltevex.base.DataList;
import com.weltevex.basket.R;

class RegisterGenderDataList implements DataList<String> {

    final RegisterFragment fragment;

    RegisterGenderDataList(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getItem(int position) {
        return fragment.getString(position == 0 ? R.string.male : R.string.female);
    }

    @Override
    public int getItemTotal() {
        return 2;
    }
}

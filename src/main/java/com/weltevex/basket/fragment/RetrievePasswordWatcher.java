package com.weltevex.basket.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.weltevex.basket.utils.CommonUtil;

class RetrievePasswordWatcher implements TextWatcher {

    final RetrieveFragment fragment;

    RetrievePasswordWatcher(RetrieveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.passwordFilled = CommonUtil.isValidPassword(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.updateConfirmButton();
    }
}

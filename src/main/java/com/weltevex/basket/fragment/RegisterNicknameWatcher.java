package com.weltevex.basket.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.weltevex.basket.utils.CommonUtil;

class RegisterNicknameWatcher implements TextWatcher {

    final RegisterFragment fragment;

    RegisterNicknameWatcher(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.nicknameValid = CommonUtil.isValidName(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.updateRegisterButton();
    }
}

package com.weltevex.basket.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class RegisterVerificationCodeWatcher implements TextWatcher {

    final RegisterFragment fragment;

    RegisterVerificationCodeWatcher(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.codeFilled = s.length() > 0;
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.updateRegisterButton();
    }
}

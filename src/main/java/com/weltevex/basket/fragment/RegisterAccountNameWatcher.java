package com.weltevex.basket.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.weltevex.basket.R;

class RegisterAccountNameWatcher implements TextWatcher {

    final RegisterFragment fragment;

    RegisterAccountNameWatcher(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!fragment.countdownTimer.isRepeating()) {
            boolean phoneFilled = 11 == s.length();
            fragment.getCodeButton.setTextColor(fragment.getResources().getColor(phoneFilled ? R.color.black : R.color.gray));
            fragment.getCodeButton.setEnabled(phoneFilled);
        }
    }
}

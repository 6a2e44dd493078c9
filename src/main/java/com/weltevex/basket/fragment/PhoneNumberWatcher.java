/*
 * Tracks whether the retrieve fragment's phone field holds a complete number and enables the
 * get-code button to match. It then lets the fragment re-check its confirm button.
 */
package com.weltevex.basket.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.weltevex.basket.R;

class PhoneNumberWatcher implements TextWatcher {

    final RetrieveFragment fragment;

    PhoneNumberWatcher(RetrieveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only an input of exactly 11 characters counts as filled; 10 or 12 characters leave
        // phoneFilled false.
        fragment.phoneFilled = (11 == s.length());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This reads the flag set in onTextChanged, which runs first for the same edit.
        if (fragment.phoneFilled) {
            fragment.getCodeButton.setTextColor(fragment.getResources().getColor(R.color.black));
            fragment.getCodeButton.setEnabled(true);
        } else {
            fragment.getCodeButton.setTextColor(fragment.getResources().getColor(R.color.gray));
            fragment.getCodeButton.setEnabled(false);
        }
        fragment.updateConfirmButton();
    }
}

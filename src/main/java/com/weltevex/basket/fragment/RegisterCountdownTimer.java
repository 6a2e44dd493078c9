package com.weltevex.basket.fragment;

import android.view.View;

import com.weltevex.basket.R;
import com.weltevex.basket.utils.RepeatClickListener;

class RegisterCountdownTimer extends RepeatClickListener {

    final RegisterFragment fragment;

    RegisterCountdownTimer(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldStartRepeat(View v) {
        fragment.getCodeButton.setTextColor(fragment.getResources().getColor(R.color.gray));
        fragment.getCodeButton.setEnabled(false);
        fragment.requestVerifyCode();
        return true;
    }

    @Override
    public boolean shouldRepeat(int time) {
        if (time >= 60) {
            fragment.getCodeButton.setText(R.string.resend_verify_code);
            fragment.getCodeButton.setTextColor(fragment.getResources().getColor(R.color.black));
            fragment.getCodeButton.setEnabled(true);
            return false;
        }
        fragment.getCodeButton.setText(fragment.getResources().getString(R.string.count_down_resend, 60 - time));
        return true;
    }
}

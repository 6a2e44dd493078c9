/*
 * Drives the get-code button as a countdown. A click disables it and requests a verification code,
 * then each repeat tick shows the time left until the limit re-enables it.
 */
package com.weltevex.basket.fragment;

import android.view.View;

import com.weltevex.basket.R;
import com.weltevex.basket.utils.RepeatClickListener;

class RetrieveCountDownListener extends RepeatClickListener {

    final RetrieveFragment fragment;

    RetrieveCountDownListener(RetrieveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldStartRepeat(View v) {
        fragment.getCodeButton.setTextColor(fragment.getResources().getColor(R.color.gray));
        fragment.getCodeButton.setEnabled(false);
        fragment.requestVerifyCode();
        // Returning true starts the repeat cycle after the code request is sent.
        return true;
    }

    @Override
    public boolean shouldRepeat(int time) {
        boolean repeat = true;
        // At 60 or more the button becomes a resend button and repeating stops. Below that it
        // shows 60 minus time, so time 15 shows 45.
        if (time >= 60) {
            fragment.getCodeButton.setText(R.string.resend_verify_code);
            fragment.getCodeButton.setTextColor(fragment.getResources().getColor(R.color.black));
            fragment.getCodeButton.setEnabled(true);
            repeat = false;
        } else {
            int countDown = 60 - time;
            fragment.getCodeButton.setText(String.format(fragment.getResources().getString(R.string.count_down_resend), countDown));
        }
        return repeat;
    }
}

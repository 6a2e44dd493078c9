/*
 * Screen with a single fragment that hosts the reset-password fragment with the back button turned
 * off.
 */
package com.weltevex.basket.activity;

import android.support.v4.app.Fragment;

import com.weltevex.basket.fragment.ResetPasswordFragment;

public class ResetPasswordActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return ResetPasswordFragment.newInstance();
    }

    @Override
    protected boolean showBackButton() {
        return false;
    }
}

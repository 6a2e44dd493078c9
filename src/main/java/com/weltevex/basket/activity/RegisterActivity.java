/*
 * Registration screen where Back pops one fragment back-stack entry and restores the register
 * title, or finishes the activity when the stack is empty.
 */
package com.weltevex.basket.activity;

import android.support.v4.app.Fragment;

import com.weltevex.basket.R;
import com.weltevex.basket.fragment.RegisterFragment;

public class RegisterActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return RegisterFragment.newInstance();
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.register);
    }

    @Override
    public void onBackPressed() {
        // The base back handling is never called, so this method alone decides between popping and
        // finishing.
        if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            getSupportFragmentManager().popBackStack();
            updateTitle(getString(R.string.register));
        } else {
            finish();
        }
    }
}

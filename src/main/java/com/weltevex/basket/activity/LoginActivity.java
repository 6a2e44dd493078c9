/*
 * Screen with a single fragment that hosts the login fragment with the toolbar hidden.
 */
package com.weltevex.basket.activity;

import android.support.v4.app.Fragment;

import com.weltevex.basket.fragment.LoginFragment;

public class LoginActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return LoginFragment.newInstance();
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }
}

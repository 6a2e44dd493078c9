/*
 * Screen with a single fragment that hosts the main fragment, showing neither a toolbar nor a back
 * button.
 */
package com.weltevex.basket.activity;

import android.support.v4.app.Fragment;

import com.weltevex.basket.fragment.MainFragment;

public class MainActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return MainFragment.newInstance();
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean showBackButton() {
        return false;
    }
}

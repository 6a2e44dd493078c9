/*
 * Screen with a single fragment that hosts the arrange-game fragment with the toolbar hidden.
 */
package com.weltevex.basket.activity;

import android.support.v4.app.Fragment;

import com.weltevex.basket.fragment.ArrangeGameFragment;

public class ArrangeGameActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return ArrangeGameFragment.newInstance();
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }
}

/*
 * Single-fragment screen that hosts the settings fragment, which takes no arguments, under a
 * toolbar titled with the setting string.
 */
package com.weltevex.basket.activity;

import android.support.v4.app.Fragment;

import com.weltevex.basket.R;
import com.weltevex.basket.fragment.SettingFragment;

public class SettingActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return SettingFragment.newInstance();
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.setting);
    }
}

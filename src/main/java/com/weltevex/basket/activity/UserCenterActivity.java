/*
 * Single-fragment screen for the user center, built from the intent extras. It has no back button,
 * and because it inherits the null title, the toolbar title is hidden.
 */
package com.weltevex.basket.activity;

import android.support.v4.app.Fragment;

import com.weltevex.basket.fragment.UserCenterFragment;
import com.weltevex.basket.utils.ActivityUtils;

public class UserCenterActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return UserCenterFragment.newInstance(ActivityUtils.getExtras(getIntent()));
    }

    @Override
    protected boolean showBackButton() {
        return false;
    }
}

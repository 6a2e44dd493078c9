/*
 * Single-fragment screen that hosts the region picker. It passes the launching intent's extras to
 * the fragment and titles the toolbar with the choose-region string.
 */
package com.weltevex.basket.activity;

import android.support.v4.app.Fragment;

import com.weltevex.basket.R;
import com.weltevex.basket.fragment.SelectRegionFragment;
import com.weltevex.basket.utils.ActivityUtils;

public class SelectRegionActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return SelectRegionFragment.newInstance(ActivityUtils.getExtras(getIntent()));
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.choose_region);
    }

}

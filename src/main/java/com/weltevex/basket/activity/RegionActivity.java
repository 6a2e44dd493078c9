/*
 * Region chooser that starts with a region fragment built from the intent extras.
 * showRegionFragment drills down by pushing further region fragments with new arguments.
 */
package com.weltevex.basket.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.weltevex.basket.R;
import com.weltevex.basket.fragment.RegionFragment;
import com.weltevex.basket.utils.IntentUtils;

public class RegionActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return RegionFragment.newInstance(IntentUtils.extractBundle(getIntent()));
    }

    /**
     * Hides the current fragment and replaces it with a new region fragment for args. The
     * back-stack entry means Back reverses the transaction and returns to the previous level.
     */
    public void showRegionFragment(Bundle args) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().hide(fragmentManager.findFragmentById(R.id.fragment_container))
                .replace(R.id.fragment_container, RegionFragment.newInstance(args))
                .addToBackStack(null)
                .commit();
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.choose_region);
    }
}

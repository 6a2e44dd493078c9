/*
 * Single-fragment screen that shows room information built from the intent extras, titled from a
 * string resource; replaceFragment pushes a further screen into the same container.
 */
package com.weltevex.basket.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.weltevex.basket.R;
import com.weltevex.basket.fragment.RoomInformationFragment;
import com.weltevex.basket.utils.ActivityUtils;

public class RoomInformationActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return RoomInformationFragment.newInstance(ActivityUtils.getExtras(getIntent()));
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.room_information);
    }

    /**
     * Hides the current fragment instead of removing it and adds the new one on the back stack, so
     * back pops the new fragment and shows the hidden one again.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().hide(fragmentManager.findFragmentById(R.id.fragment_container))
                .add(R.id.fragment_container, fragment)
                .addToBackStack(null).commit();
    }
}

/*
 * Account-settings screen that starts with the edit-profile fragment; showFragment lets it stack
 * sub-pages, and Back restores the account-setting title.
 */
package com.weltevex.basket.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.weltevex.basket.R;
import com.weltevex.basket.fragment.EditProfileFragment;

public class EditProfileActivity extends SingleFragmentActivity {
    @Override
    protected String getToolbarTitle() {
        return getString(R.string.account_setting);
    }

    @Override
    protected Fragment createFragment() {
        return EditProfileFragment.newInstance();
    }

    /**
     * A null fragment skips the transaction but still changes the title. Otherwise the current
     * page is hidden rather than replaced, and the new one is added under a back-stack entry so
     * Back returns to it.
     */
    public void showFragment(Fragment fragment, int stringId) {
        if (null != fragment) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().hide(fragmentManager.findFragmentById(R.id.fragment_container))
                    .add(R.id.fragment_container, fragment)
                    .addToBackStack("")
                    .commit();
        }
        updateTitle(getString(stringId));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        updateTitle(getString(R.string.account_setting));
    }
}

/*
 * Screen with a single fragment that hosts the stature-editing fragment under the stature title.
 */
package com.weltevex.basket.activity;

import android.support.v4.app.Fragment;

import com.weltevex.basket.R;
import com.weltevex.basket.fragment.EditStatureFragment;

public class EditStatureActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return EditStatureFragment.newInstance();
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.stature);
    }
}

/*
 * Screen with a single fragment that hosts the retrieve-password fragment under the
 * retrieve-password title.
 */
package com.weltevex.basket.activity;

import android.support.v4.app.Fragment;

import com.weltevex.basket.R;
import com.weltevex.basket.fragment.RetrieveFragment;

public class RetrieveActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return RetrieveFragment.newInstance();
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.retrieve_password);
    }
}

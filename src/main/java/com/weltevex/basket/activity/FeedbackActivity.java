/*
 * Screen with a single fragment that creates the feedback fragment directly, with no arguments,
 * under the feedback title.
 */
package com.weltevex.basket.activity;

import android.support.v4.app.Fragment;

import com.weltevex.basket.R;
import com.weltevex.basket.fragment.FeedbackFragment;

public class FeedbackActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return new FeedbackFragment();
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.feedback);
    }
}

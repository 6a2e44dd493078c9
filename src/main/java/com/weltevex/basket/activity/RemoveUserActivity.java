/*
 * Screen with a single fragment that forwards the launching intent's extras to the remove-user
 * fragment and uses the remove-user toolbar title.
 */
package com.weltevex.basket.activity;

import android.support.v4.app.Fragment;

import com.weltevex.basket.R;
import com.weltevex.basket.fragment.RemoveUserFragment;
import com.weltevex.basket.utils.IntentUtils;

public class RemoveUserActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return RemoveUserFragment.newInstance(IntentUtils.extractBundle(getIntent()));
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.remove_user);
    }
}

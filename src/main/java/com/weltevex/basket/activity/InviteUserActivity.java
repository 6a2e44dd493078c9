/*
 * Screen with a single fragment that forwards the launching intent's extras to the invite-user
 * fragment; it reuses the add-member toolbar title.
 */
package com.weltevex.basket.activity;

import android.support.v4.app.Fragment;

import com.weltevex.basket.R;
import com.weltevex.basket.fragment.InviteUserFragment;
import com.weltevex.basket.utils.IntentUtils;

public class InviteUserActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return InviteUserFragment.newInstance(IntentUtils.extractBundle(getIntent()));
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.add_member);
    }

}

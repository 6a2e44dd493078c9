/*
 * Screen with a single fragment that forwards the launching intent's extras to the add-member
 * fragment and uses the add-member toolbar title.
 */
package com.weltevex.basket.activity;

import android.support.v4.app.Fragment;

import com.weltevex.basket.R;
import com.weltevex.basket.fragment.AddMemberFragment;
import com.weltevex.basket.utils.IntentUtils;

public class AddMemberActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return AddMemberFragment.newInstance(IntentUtils.extractBundle(getIntent()));
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.add_member);
    }
}

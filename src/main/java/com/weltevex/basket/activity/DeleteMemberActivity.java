/*
 * Screen with a single fragment that forwards the launching intent's extras to the delete-member
 * fragment and uses the delete-member toolbar title.
 */
package com.weltevex.basket.activity;

import android.support.v4.app.Fragment;

import com.weltevex.basket.R;
import com.weltevex.basket.fragment.DeleteMemberFragment;
import com.weltevex.basket.utils.IntentUtils;

public class DeleteMemberActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return DeleteMemberFragment.newInstance(IntentUtils.extractBundle(getIntent()));
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.delete_member);
    }
}

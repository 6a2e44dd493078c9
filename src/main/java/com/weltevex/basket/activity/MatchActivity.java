/*
 * Screen with a single fragment that forwards the launching intent's extras to the match fragment
 * and uses the match-record toolbar title.
 */
package com.weltevex.basket.activity;

import android.support.v4.app.Fragment;

import com.weltevex.basket.R;
import com.weltevex.basket.fragment.MatchFragment;
import com.weltevex.basket.utils.IntentUtils;

public class MatchActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return MatchFragment.newInstance(IntentUtils.extractBundle(getIntent()));
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.match_record);
    }
}

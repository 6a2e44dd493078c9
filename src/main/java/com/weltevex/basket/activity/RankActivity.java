/*
 * Screen with a single fragment that hosts the ranking fragment under the ranking-list title.
 */
package com.weltevex.basket.activity;

import android.support.v4.app.Fragment;

import com.weltevex.basket.R;
import com.weltevex.basket.fragment.RankFragment;

public class RankActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return RankFragment.newInstance();
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.ranking_list);
    }
}

/*
 * Room screen that forwards the launching intent's extras to the room fragment; its toolbar uses
 * the match-record title.
 */
package com.weltevex.basket.activity;

import android.support.v4.app.Fragment;

import com.weltevex.basket.R;
import com.weltevex.basket.fragment.RoomFragment;
import com.weltevex.basket.utils.IntentUtils;

public class RoomActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return RoomFragment.newInstance(IntentUtils.extractBundle(getIntent()));
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.match_record);
    }
}

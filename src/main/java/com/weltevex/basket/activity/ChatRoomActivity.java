/*
 * Screen with a single fragment that hosts the chat room fragment, passing it the extras bundle
 * from the launching intent.
 */
package com.weltevex.basket.activity;

import android.support.v4.app.Fragment;

import com.weltevex.basket.fragment.ChatRoomFragment;
import com.weltevex.basket.utils.IntentUtils;

public class ChatRoomActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return ChatRoomFragment.newInstance(IntentUtils.extractBundle(getIntent()));
    }
}

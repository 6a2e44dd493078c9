/*
 * Room-information screen whose first fragment receives the intent extras; showFragment stacks a
 * page on top of it, and Back restores the room-information title.
 */
package com.weltevex.basket.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.weltevex.basket.R;
import com.weltevex.basket.fragment.ChatRoomInfoFragment;
import com.weltevex.basket.utils.IntentUtils;

public class ChatRoomInfoActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return ChatRoomInfoFragment.newInstance(IntentUtils.extractBundle(getIntent()));
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.room_information);
    }

    /**
     * Hides the current fragment instead of removing it, so its state is kept, and records a
     * back-stack entry so Back removes the added page and shows the hidden one again.
     */
    public void showFragment(Fragment fragment, int stringId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().hide(fragmentManager.findFragmentById(R.id.fragment_container))
                .add(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
        updateTitle(getString(stringId));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sets the room-information title after the framework has popped the top back-stack entry.
        updateTitle(getString(R.string.room_information));
    }
}

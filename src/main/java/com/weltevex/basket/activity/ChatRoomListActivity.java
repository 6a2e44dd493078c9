/*
 * Room list screen that sets up a generic list fragment for the chat-room-list API and refreshes
 * it when a ListRefreshEvent arrives on the event bus. It registers on the bus in onCreate. On
 * destroy it unregisters before posting ListDestroyedEvent, so other subscribers learn the list is
 * gone without this activity receiving its own event.
 */
package com.weltevex.basket.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.weltevex.basket.R;
import com.weltevex.basket.event.ListRefreshEvent;
import com.weltevex.basket.fragment.ListFragment;
import com.weltevex.basket.network.ApiType;

import de.greenrobot.event.EventBus;

public class ChatRoomListActivity extends SingleFragmentActivity {

    private ListFragment listFragment;

    /**
     * Marker event with no data, posted when this screen is destroyed.
     */
    public static class ListDestroyedEvent {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new ListDestroyedEvent());
        super.onDestroy();
    }

    @Override
    protected Fragment createFragment() {
        Bundle args = new Bundle();
        // The API is passed as the ApiType ordinal under api_url, so reordering the ApiType
        // constants changes which API this value selects.
        args.putInt("api_url", ApiType.CHAT_ROOM_LIST.ordinal());
        // Kept so the event handler can call refresh on the same fragment instance that was
        // created here.
        listFragment = ListFragment.newInstance(args);
        return listFragment;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.room_list);
    }

    public void onEventMainThread(ListRefreshEvent event) {
        listFragment.refresh();
    }
}

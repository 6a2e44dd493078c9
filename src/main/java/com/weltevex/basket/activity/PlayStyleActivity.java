/*
 * Play-style picker that shows a generic list fragment backed by the play-style API, with a
 * confirm action in the menu. It listens on the event bus for PlayStyleLoadedEvent and remembers
 * the latest model each event carries. When the confirm item is tapped it posts that model in a
 * PlayStyleSelectedEvent and then closes. If no model has arrived, it closes without posting. Bus
 * registration spans onCreate to onDestroy.
 */
package com.weltevex.basket.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.weltevex.basket.R;
import com.weltevex.basket.event.PlayStyleLoadedEvent;
import com.weltevex.basket.event.PlayStyleSelectedEvent;
import com.weltevex.basket.fragment.ListFragment;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.network.ApiType;

import de.greenrobot.event.EventBus;

public class PlayStyleActivity extends SingleFragmentActivity {

    private int selectedPosition = -1;
    /**
     * The latest model received from PlayStyleLoadedEvent; each new event overwrites it, and it
     * stays null until the first one arrives.
     */
    private Model selectedModel;

    @Override
    protected Fragment createFragment() {
        Bundle args = new Bundle();
        args.putInt("api_url", ApiType.GET_PLAY_STYLE.ordinal());
        return ListFragment.newInstance(args);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.play_style);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sure, menu);
        return true;
    }

    public void onEventMainThread(PlayStyleLoadedEvent event) {
        this.selectedModel = event.getModel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.action_sure:
                if (null != selectedModel) {
                    // Posted before finish so subscribers receive the choice while this screen is
                    // still registered.
                    EventBus.getDefault().post(new PlayStyleSelectedEvent(selectedModel));
                }
                finish();
                result = true;
                break;
            default:
                // Any other item is handled by the base class.
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

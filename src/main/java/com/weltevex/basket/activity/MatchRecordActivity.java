/*
 * Recent-match list for the signed-in user. It sets up a generic list fragment with the
 * recent-match API and a user_id query taken from the session model.
 */
package com.weltevex.basket.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.fragment.ListFragment;
import com.weltevex.basket.network.ApiType;
import com.weltevex.network.NameValuePair;

import java.util.ArrayList;

public class MatchRecordActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        Bundle args = new Bundle();
        args.putInt("api_url", ApiType.RECENT_MATCH.ordinal());
        ArrayList<NameValuePair> queries = new ArrayList<>();
        // Precondition: a user must be logged in, because the id is read from the current session
        // model.
        queries.add(new NameValuePair("user_id", VitalityApplication.getInstance()
                .getSessionManager().getModel().getModelId()));
        // Stored as a Serializable under api_query, which is why the concrete ArrayList type is
        // used for the query list.
        args.putSerializable("api_query", queries);
        return ListFragment.newInstance(args);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.match_record);
    }
}

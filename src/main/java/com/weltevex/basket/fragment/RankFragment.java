/*
 * Shows a ranking screen as tabs over a ViewPager whose pages are ranking lists. onViewCreated
 * gives a pager adapter this fragment and the child fragment manager, then links the tab strip to
 * the pager. createTabFragment builds the page for a tab position as a ListFragment configured
 * through a Bundle.
 */
package com.weltevex.basket.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.widget.CustomTabLayout;
import com.weltevex.network.NameValuePair;

import java.util.ArrayList;

public class RankFragment extends VitalityFragment {

    public static RankFragment newInstance() {
        return new RankFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rank, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CustomTabLayout tabLayout = (CustomTabLayout) view.findViewById(R.id.tabs);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // The child fragment manager is used because the pages are nested inside this fragment, so
        // they follow its lifecycle rather than the activity's.
        viewPager.setAdapter(new RankPagerAdapter(this, getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
    }

    // Tab 0 shows the ranking of the user's region, tab 1 the global ranking
    final Fragment createTabFragment(final int position) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();

        // Any position other than 0 or 1 falls through the switch, and the method returns null.
        switch (position) {
            case 0:
                // The API is stored as the ApiType ordinal. Reordering the enum's constants
                // therefore changes which API a given int in the bundle stands for.
                bundle.putInt("api_url", ApiType.REGION_RANKING.ordinal());
                ArrayList<NameValuePair> query = new ArrayList<>();
                // The region id is read from the session model's region, so that whole chain must
                // be non-null whenever tab 0 is built.
                query.add(new NameValuePair("id", VitalityApplication.getInstance().getSessionManager()
                        .getModel().getRegion().region_id));
                bundle.putSerializable("api_query", query);
                fragment = ListFragment.newInstance(bundle);
                break;
            case 1:
                bundle.putInt("api_url", ApiType.GLOBAL_RANKING.ordinal());
                fragment = ListFragment.newInstance(bundle);
                break;
        }

        return fragment;
    }
}

package com.weltevex.basket.fragment;

import android.app.FragmentManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.weltevex.basket.R;

class RankPagerAdapter extends FragmentPagerAdapter {
    private static final int[] TITLES = {R.string.region_rank, R.string.global_rank};

    private final RankFragment fragment;

    RankPagerAdapter(RankFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return fragment.createTabFragment(position);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragment.getString(TITLES[position]);
    }
}

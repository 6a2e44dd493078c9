/*
 * Base activity that picks a layout with or without a toolbar, sets up the toolbar's back icon and
 * title, and hosts one fragment in fragment_container. onCreate reads the showToolbar,
 * showBackButton and getToolbarTitle hooks, which subclasses may override. It calls createFragment
 * only when the container is still empty. updateTitle changes the title later, but only after the
 * toolbar setup in onCreate has run.
 */
package com.weltevex.basket.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.weltevex.basket.R;

public abstract class SingleFragmentActivity extends VitalityActivity {

    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        if (showToolbar()) {
            final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            // Returning early here also skips adding the fragment, so the container stays empty if
            // the toolbar layout lacks the toolbar id.
            if (toolbar == null) {
                return;
            }
            setSupportActionBar(toolbar);
            if (showBackButton()) {
                toolbar.setNavigationIcon(R.drawable.back);
                toolbar.setNavigationOnClickListener(new BackClickListener(this));
            }

            titleView = (TextView) toolbar.findViewById(R.id.title);
            // A null or empty title hides the title view; updateTitle makes it visible again.
            if (!TextUtils.isEmpty(getToolbarTitle())) {
                titleView.setText(getToolbarTitle());
            } else {
                titleView.setVisibility(View.GONE);
            }
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_container);
        // After the activity is recreated, the fragment manager restores the earlier fragment, so
        // a new one is made only on first creation and no duplicates stack up.
        if (fragment == null) {
            fragment = createFragment();
            fragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    protected boolean showToolbar(){
        return true;
    }

    protected boolean showBackButton() {
        return true;
    }

    protected String getToolbarTitle() {
        return null;
    }

    /**
     * The layout follows showToolbar, so a subclass that returns false gets the toolbar-less
     * layout and skips all toolbar setup.
     */
    protected int getLayoutId() {
        if (showToolbar())
            return R.layout.activity_single_fragment;
        else
            return R.layout.activity_without_toolbar;
    }

    /**
     * Needs titleView from the toolbar setup in onCreate; it is null when showToolbar returns
     * false.
     */
    public void updateTitle(String message) {
        if (titleView.getVisibility() == View.GONE) {
            titleView.setVisibility(View.VISIBLE);
        }
        titleView.setText(message);
    }

    protected abstract Fragment createFragment();
}

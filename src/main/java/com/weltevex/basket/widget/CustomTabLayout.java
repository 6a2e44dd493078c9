package com.weltevex.basket.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Extension of TabLayout that posts its setup with a ViewPager to the
 * message queue and clears the tab selected listener before the setup.
 */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        // Setup is deferred until the view's message queue runs the posted task.
        post(new SetupViewPagerTask(this, viewPager));
    }

    final void setupViewPagerInternal(ViewPager vp) {
        // Clears any existing tab selected listener before the superclass setup runs.
        setOnTabSelectedListener(null);
        super.setupWithViewPager(vp);
    }
}

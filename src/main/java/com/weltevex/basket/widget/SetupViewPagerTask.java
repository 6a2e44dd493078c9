/*
 * The message-queue task that CustomTabLayout posts, which performs the deferred ViewPager setup
 * on the layout when it runs.
 */
package com.weltevex.basket.widget;

import android.support.v4.view.ViewPager;

class SetupViewPagerTask implements Runnable {
    final CustomTabLayout layout;
    final ViewPager pager;

    SetupViewPagerTask(CustomTabLayout layout, ViewPager pager) {
        this.layout = layout;
        this.pager = pager;
    }

    @Override
    public void run() {
        layout.setupViewPagerInternal(pager);
    }

}

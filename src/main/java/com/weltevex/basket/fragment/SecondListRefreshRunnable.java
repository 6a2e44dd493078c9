/*
 * When run, refreshes whatever group model the fragment currently holds, starting from index 0.
 */
package com.weltevex.basket.fragment;

class SecondListRefreshRunnable implements Runnable {

    final RoomFragment fragment;

    SecondListRefreshRunnable(RoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshModel(fragment.groupModel, 0);
    }
}

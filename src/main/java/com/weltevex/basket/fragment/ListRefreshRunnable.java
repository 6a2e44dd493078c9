/*
 * When run, refreshes whatever room model the fragment currently holds, starting from index 0.
 */
package com.weltevex.basket.fragment;

class ListRefreshRunnable implements Runnable {

    final RoomFragment fragment;

    ListRefreshRunnable(RoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshModel(fragment.roomModel, 0);
    }
}

package com.weltevex.basket.fragment;

class StartMatchRunnable implements Runnable {

    final RoomFragment fragment;

    StartMatchRunnable(RoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.startMatch();
    }
}

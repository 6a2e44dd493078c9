package com.weltevex.basket.fragment;

import com.weltevex.basket.dialog.CancelMatchDialog;

class CancelMatchRunnable implements Runnable {

    final RoomFragment fragment;

    CancelMatchRunnable(RoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        new CancelMatchDialog(fragment.getActivity(), fragment.roomId).show();
    }
}

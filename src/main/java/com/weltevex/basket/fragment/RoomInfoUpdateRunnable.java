/*
 * Applies a room model built from a room-info broadcast to the fragment. It is posted to the
 * fragment's handler, so applyRoomInfo runs there rather than inside the socket callback.
 */
package com.weltevex.basket.fragment;

import com.weltevex.basket.model.Model;

class RoomInfoUpdateRunnable implements Runnable {

    final RoomSocketListener socketListener;
    final Model model;

    RoomInfoUpdateRunnable(RoomSocketListener socketListener, Model model) {
        this.socketListener = socketListener;
        this.model = model;
    }

    @Override
    public void run() {
        socketListener.roomFragment.applyRoomInfo(model);
    }
}

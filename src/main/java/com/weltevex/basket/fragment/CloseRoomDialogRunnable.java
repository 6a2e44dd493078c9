/*
 * Shows the close-room dialog over the room fragment's activity; RoomSocketListener posts it to
 * the fragment's handler when a room-close broadcast arrives.
 */
package com.weltevex.basket.fragment;

import com.weltevex.basket.dialog.CloseRoomShowDialog;

class CloseRoomDialogRunnable implements Runnable {

    final RoomSocketListener socketListener;

    CloseRoomDialogRunnable(RoomSocketListener socketListener) {
        this.socketListener = socketListener;
    }

    @Override
    public void run() {
        new CloseRoomShowDialog(socketListener.roomFragment.getActivity()).show();
    }
}

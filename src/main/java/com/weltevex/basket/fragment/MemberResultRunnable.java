/*
 * Shows the member-result dialog with the socket listener's stored win message and no score text.
 * It is posted for finished matches when the current user is in neither team.
 */
package com.weltevex.basket.fragment;

import com.weltevex.basket.R;
import com.weltevex.basket.dialog.ResultDialog;

class MemberResultRunnable implements Runnable {

    final RoomSocketListener socketListener;

    MemberResultRunnable(RoomSocketListener socketListener) {
        this.socketListener = socketListener;
    }

    @Override
    public void run() {
        new ResultDialog(socketListener.roomFragment.getActivity(), socketListener.winMessage,
                R.layout.dialog_member_result, null).show();
    }
}

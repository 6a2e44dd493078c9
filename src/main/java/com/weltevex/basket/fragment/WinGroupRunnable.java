package com.weltevex.basket.fragment;

import com.weltevex.basket.dialog.AdminConfirmDialog;
import com.weltevex.basket.model.proto.Group;

class WinGroupRunnable implements Runnable {

    final RoomFragment fragment;
    final Group.Type winGroup;

    WinGroupRunnable(RoomFragment fragment, Group.Type winGroup) {
        this.fragment = fragment;
        this.winGroup = winGroup;
    }

    @Override
    public void run() {
        new AdminConfirmDialog(fragment.getActivity(), fragment.roomId, winGroup).show();
    }
}

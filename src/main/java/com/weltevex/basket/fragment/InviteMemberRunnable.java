package com.weltevex.basket.fragment;

import com.weltevex.basket.model.proto.Group;

class InviteMemberRunnable implements Runnable {

    final RoomFragment fragment;
    final Group.Type groupType;

    InviteMemberRunnable(RoomFragment fragment, Group.Type groupType) {
        this.fragment = fragment;
        this.groupType = groupType;
    }

    @Override
    public void run() {
        fragment.showAddMember(groupType);
    }
}

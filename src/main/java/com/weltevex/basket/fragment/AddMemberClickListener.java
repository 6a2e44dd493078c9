/*
 * Forwards each click on the view it is attached to into the add-member fragment's addMember
 * method.
 */
package com.weltevex.basket.fragment;

import android.view.View;

class AddMemberClickListener implements View.OnClickListener {

    final AddMemberFragment fragment;

    AddMemberClickListener(AddMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.addMember();
    }
}

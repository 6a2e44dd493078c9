/*
 * Click handler that starts a member search in the invite-user fragment; the clicked view is not
 * read.
 */
package com.weltevex.basket.fragment;

import android.view.View;

class InviteUserClickListener implements View.OnClickListener {
    private final InviteUserFragment inviteUserFragment;

    InviteUserClickListener(InviteUserFragment inviteUserFragment) {
        this.inviteUserFragment = inviteUserFragment;
    }

    @Override
    public void onClick(View v) {
        inviteUserFragment.searchMembers();
    }
}

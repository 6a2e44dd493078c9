/*
 * Shows the score-confirm dialog for the current user's member record, with the listener's shared
 * win message and a score label.
 */
package com.weltevex.basket.fragment;

import com.weltevex.basket.R;
import com.weltevex.basket.dialog.ResultDialog;
import com.weltevex.basket.model.proto.Member;
import com.weltevex.basket.utils.CommonUtil;

class ScoreConfirmRunnable implements Runnable {

    final RoomSocketListener socketListener;
    final Member member;

    ScoreConfirmRunnable(RoomSocketListener socketListener, Member member) {
        this.socketListener = socketListener;
        this.member = member;
    }

    @Override
    public void run() {
        // CommonUtil.format gets the total origin_score + score_offset and the offset itself, so
        // an origin of 80 with an offset of 5 passes 85 and 5.
        new ResultDialog(socketListener.roomFragment.getActivity(), socketListener.winMessage,
                R.layout.dialog_score_confirm, CommonUtil.format(R.string.score_label,
                member.origin_score + member.score_offset,
                member.score_offset)).show();
    }
}

/*
 * Handles the server's reply to closing a room: on success it clears the stored room id in the
 * session manager, otherwise it shows a can-not-close toast.
 */
package com.weltevex.basket.fragment;

import com.android.volley.Response;
import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.business.RoomOpResponse;
import com.weltevex.basket.utils.Toaster;

class CloseRoomResponseListener implements Response.Listener<RoomOpResponse> {

    final RoomFragment fragment;

    CloseRoomResponseListener(RoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(RoomOpResponse response) {
        // Wire.get treats a missing success flag as false, so a reply without it takes the toast
        // path.
        if (Wire.get(response.success, false)) {
            VitalityApplication.getInstance().getSessionManager().clearRoomId();
        } else {
            Toaster.showToast(R.string.can_not_close_room);
        }
    }
}

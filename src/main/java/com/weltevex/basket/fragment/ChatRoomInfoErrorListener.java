/*
 * Volley error callback for chat-room-info requests. Every failure, whatever the kind of
 * VolleyError, produces the same generic error toast.
 */
package com.weltevex.basket.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.weltevex.basket.R;
import com.weltevex.basket.utils.Toaster;

class ChatRoomInfoErrorListener implements Response.ErrorListener {
    private final ChatRoomInfoFragment chatRoomInfoFragment;

    ChatRoomInfoErrorListener(ChatRoomInfoFragment chatRoomInfoFragment) {
        this.chatRoomInfoFragment = chatRoomInfoFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toaster.showToast(R.string.error);
    }
}

/*
 * Click handler for CloseRoomShowDialog that cancels the dialog and then finishes the screen
 * hosting it.
 */
package com.weltevex.basket.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

class CloseRoomShowClickListener implements View.OnClickListener {
    final CloseRoomShowDialog dialog;
    final Context context;

    CloseRoomShowClickListener(CloseRoomShowDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The cast below requires the dialog's context to be an Activity; any other context throws
        // ClassCastException.
        dialog.cancel();
        ((Activity)context).finish();
    }
}

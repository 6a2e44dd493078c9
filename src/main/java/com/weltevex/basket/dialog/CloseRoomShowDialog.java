/*
 * Notice dialog with a single button. Through CloseRoomShowClickListener, pressing that button
 * cancels the dialog and finishes the Activity passed as context.
 */
package com.weltevex.basket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.weltevex.basket.R;

public class CloseRoomShowDialog extends Dialog {
    public CloseRoomShowDialog(Context context) {
        super(context, R.style.AppTheme_DialogNoTitle);
        setContentView(R.layout.dialog_close_room_show);
        TextView btnSure = (TextView)findViewById(R.id.btn_know);
        btnSure.setOnClickListener(new CloseRoomShowClickListener(this, context));

    }
}

/*
 * Confirmation dialog for closing a room. Its texts are chosen from the type, and confirming posts
 * a CloseRoomEvent carrying that same type on the EventBus.
 */
package com.weltevex.basket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weltevex.basket.R;
import com.weltevex.basket.event.CloseRoomEvent;

import de.greenrobot.event.EventBus;

public class CloseRoomDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept so it can be sent in the event; only the values 1 and 2 change the texts.
     */
    private int type;

    public CloseRoomDialog(Context context, int type) {
        super(context, R.style.AppTheme_DialogNoTitle);
        setContentView(R.layout.dialog_close_room);
        TextView sureBtn = (TextView) findViewById(R.id.btn_sure);
        sureBtn.setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.title);
        TextView content = (TextView) findViewById(R.id.content);
        this.type = type;
        // 1 selects the disband texts and 2 the exit texts. Any other value leaves the layout's
        // own texts on screen, and that value is still posted unchanged on confirm.
        switch (type) {
            case 1:
                title.setText(context.getString(R.string.disband_room));
                content.setText(context.getString(R.string.disband_room_hint));
                sureBtn.setText(context.getString(R.string.disband));
                break;
            case 2:
                title.setText(context.getString(R.string.exit_room));
                content.setText(context.getString(R.string.exit_room_hint));
                sureBtn.setText(context.getString(R.string.exit));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                // Both buttons use cancel rather than dismiss, so any cancel listener runs after a
                // confirm as well as after a plain cancel.
                EventBus.getDefault().post(new CloseRoomEvent(type));
                cancel();
                break;
            case R.id.btn_cancel:
                cancel();
                break;
        }
    }
}

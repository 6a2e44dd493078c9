/*
 * Dialog showing a room's appointed time and place. The constructor looks up both text views, and
 * bind fills them from a Model.
 */
package com.weltevex.basket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.weltevex.basket.R;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.utils.CommonUtil;

public class RoomInfoDialog extends Dialog {
    private TextView appointedTime, appointedPlace;

    public RoomInfoDialog(Context context) {
        super(context, R.style.AppTheme_DialogNoTitle);
        setContentView(R.layout.dialog_chat_room_info);
        appointedTime = (TextView) findViewById(R.id.appointed_time);
        appointedPlace = (TextView) findViewById(R.id.appointed_place);
    }

    /**
     * Call after construction. It takes start_time from the object returned by getCount and passes
     * it to CommonUtil.formatTime with the argument 4; the place text is the model's announcement.
     */
    public void bind(Model model) {
        appointedTime.setText(CommonUtil.formatTime(model.getCount().start_time, 4));
        appointedPlace.setText(model.getAnnouncement());
    }
}

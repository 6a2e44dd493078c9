package com.weltevex.basket.binder;

import android.view.View;
import android.widget.TextView;

import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.proto.Count;
import com.weltevex.basket.model.proto.Flag;

public class StateItemBinder extends ModelBinder {

    @Override
    public void bind(Model model) {
        Count count = Wire.get(model.getCount(), new Count.Builder().build());
        Flag flag = Wire.get(model.getFlag(), new Flag.Builder().build());
        View view = getView();
        int id = getViewId();
        if (id == R.id.unread_num) {
            int unread = Wire.get(count.unread_message, 0);
            view.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            ((TextView) view).setText(String.valueOf(unread));
        } else if (id == R.id.img_check) {
            view.setVisibility(Wire.get(flag.is_ready, false) ? View.VISIBLE : View.GONE);
        } else if (id == R.id.mask || id == R.id.label_selected) {
            view.setVisibility(Wire.get(flag.is_selected, false) || Wire.get(flag.in_room, false)
                    ? View.VISIBLE : View.GONE);
        } else if (id == R.id.score_offset) {
            int offset = Wire.get(count.score_offset, 0);
            ((TextView) view).setText(offset > 0 ? "+" + offset : String.valueOf(offset));
            view.setSelected(offset > 0);
        } else if (id == R.id.group_result || id == R.id.label_down) {
            view.setVisibility(Wire.get(flag.is_winner, false) ? View.VISIBLE : View.GONE);
        } else if (id == R.id.result || id == R.id.score) {
            Model member = ContentItemBinder.findCurrentMember(model);
            view.setSelected(member != null && Wire.get(member.getFlag().is_winner, false));
        } else if (id == R.id.btn_change || id == R.id.change_btn_area) {
            boolean open = Wire.get(flag.is_selected, false);
            view.setVisibility(Wire.get(flag.is_admin, false) && open == (id == R.id.change_btn_area)
                    ? View.VISIBLE : View.GONE);
        } else {
            view.setSelected(Wire.get(flag.is_selected, false));
        }
    }
}

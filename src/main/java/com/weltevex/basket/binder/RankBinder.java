package com.weltevex.basket.binder;

import android.widget.TextView;

import com.squareup.wire.Wire;
import com.weltevex.basket.model.Model;

public class RankBinder extends ModelBinder {

    @Override
    public void bind(Model model) {
        int rank = model.getCount() == null ? 0 : Wire.get(model.getCount().rank, 0);
        if (rank <= 0) {
            rank = getHolder().viewHolder.getAdapterPosition() + 1;
        }
        ((TextView) getView()).setText(String.valueOf(rank));
        getView().setSelected(rank <= 3);
    }
}

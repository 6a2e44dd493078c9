/*
 * Supplies the child views for CreateRoomDialog's TextSwitchers by inflating item_text_selector
 * with the dialog's context.
 */
package com.weltevex.basket.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import com.weltevex.basket.R;

class TextSwitcherFactory implements ViewSwitcher.ViewFactory {
    final CreateRoomDialog dialog;

    TextSwitcherFactory(CreateRoomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public View makeView() {
        // Inflating with a null parent drops the root's XML layout params, so explicit
        // MATCH_PARENT FrameLayout params replace them. TextSwitcher accepts only TextView
        // children, so this layout's root must be a TextView.
        View view = LayoutInflater.from(dialog.getContext()).inflate(R.layout.item_text_selector, null);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}

/*
 * Row click handler that makes its captured position the fragment's room-type selection and
 * redraws the adapter so the mask follows the choice.
 */
package com.weltevex.basket.fragment;

import android.view.View;

class RoomTypeItemClickListener implements View.OnClickListener {
    private final RoomTypeAdapter roomTypeAdapter;
    private final int position;

    RoomTypeItemClickListener(RoomTypeAdapter roomTypeAdapter, int position) {
        this.roomTypeAdapter = roomTypeAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        roomTypeAdapter.roomTypeFragment.selectedPosition = position;
        roomTypeAdapter.notifyDataSetChanged();
    }
}

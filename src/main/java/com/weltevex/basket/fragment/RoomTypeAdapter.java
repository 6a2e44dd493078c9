/*
 * List adapter for choosing a room type. Names come from the fragment's static roomTypeNames list,
 * and the row at the fragment's selectedPosition shows a green mask. Tapping a row writes its
 * position into selectedPosition and refreshes the list, so the mask moves to the tapped row.
 */
package com.weltevex.basket.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltevex.basket.R;

class RoomTypeAdapter extends BaseAdapter {
    /**
     * Package-visible so RoomTypeItemClickListener can change the fragment's selection.
     */
    final UpdateRoomTypeFragment roomTypeFragment;

    RoomTypeAdapter(UpdateRoomTypeFragment roomTypeFragment) {
        this.roomTypeFragment = roomTypeFragment;
    }

    @Override
    public Object getItem(int position) {
        return getRoomTypeName(position);
    }

    @Override
    public int getCount() {
        return UpdateRoomTypeFragment.roomTypeNames.size();
    }

    public String getRoomTypeName(int position) {
        return UpdateRoomTypeFragment.roomTypeNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids follow list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled row is passed in.
        if (convertView == null) {
            convertView = roomTypeFragment.getActivity().getLayoutInflater()
                    .inflate(R.layout.item_selectable_match_type, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(R.id.title);
        title.setText(getRoomTypeName(position));
        // A fresh listener on every bind captures the current position, because a recycled view
        // may have shown a different row.
        convertView.setOnClickListener(new RoomTypeItemClickListener(this, position));
        // The mask ImageView is kept in the view's tag, so findViewById runs once per inflated
        // row.
        ImageView mask = (ImageView) convertView.getTag();
        if (mask == null) {
            mask = (ImageView) convertView.findViewById(R.id.mask);
            convertView.setTag(mask);
        }
        // Resource 0 clears the image, so unselected rows drop any mask left over from recycling.
        mask.setImageResource(
                roomTypeFragment.selectedPosition == position
                        ? R.drawable.green_mask : 0);
        return convertView;
    }
}

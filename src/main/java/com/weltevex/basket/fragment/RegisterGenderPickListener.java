package com.weltevex.basket.fragment;

import com.weltevex.basket.widget.ListPopupMenu;

class RegisterGenderPickListener implements ListPopupMenu.ItemSelectListener {

    final RegisterFragment fragment;

    RegisterGenderPickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(int position) {
        fragment.gender = String.valueOf(position);
        fragment.genderText.setText(fragment.genderNames.getItem(position));
    }
}

/*
 * Stores the gender picked in a radio group in the edit-gender fragment, as the localized male or
 * female string resource.
 */
package com.weltevex.basket.fragment;

import android.widget.RadioGroup;

import com.weltevex.basket.R;

class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final EditGenderFragment editGenderFragment;

    GenderCheckedListener(EditGenderFragment editGenderFragment) {
        this.editGenderFragment = editGenderFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id, including -1 when the selection is cleared, leaves the stored
        // gender unchanged.
        switch (checkedId) {
            case R.id.btn_male:
                // The stored value is display text from resources, so it follows the device
                // language.
                editGenderFragment.gender = editGenderFragment.getResources().getString(R.string.male);
                break;
            case R.id.btn_female:
                editGenderFragment.gender = editGenderFragment.getResources().getString(R.string.female);
                break;
            default:
                break;
        }
    }
}

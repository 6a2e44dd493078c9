/*
 * Takes the date chosen in a date picker, writes it into the battle-time fragment's shared
 * calendar, and shows it in the fragment's date label. The time listener writes to the same
 * calendar, so the date pick and the time pick combine into one instant.
 */
package com.weltevex.basket.fragment;

import android.app.DatePickerDialog;
import android.text.format.DateUtils;
import android.widget.DatePicker;

import java.util.Calendar;

class BattleTimeDateListener implements DatePickerDialog.OnDateSetListener {
    private final UpdateChatRoomBattleTimeFragment battleTimeFragment;

    BattleTimeDateListener(UpdateChatRoomBattleTimeFragment battleTimeFragment) {
        this.battleTimeFragment = battleTimeFragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Only the date fields are set, so the hour and minute already in the calendar stay as
        // they were.
        battleTimeFragment.calendar.set(Calendar.YEAR, year);
        // monthOfYear from DatePickerDialog is zero-based, as Calendar.MONTH is, so no adjustment
        // is needed.
        battleTimeFragment.calendar.set(Calendar.MONTH, monthOfYear);
        battleTimeFragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Shows the date with weekday and month abbreviated and no time, in the activity's locale.
        String date = DateUtils.formatDateTime(battleTimeFragment.getActivity(),
                battleTimeFragment.calendar.getTimeInMillis(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_WEEKDAY
                        | DateUtils.FORMAT_ABBREV_MONTH);
        battleTimeFragment.dateText.setText(date);
    }
}

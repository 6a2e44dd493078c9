/*
 * Applies the picked hour and minute to the battle-time fragment's shared calendar, which also
 * holds the picked date, and shows the formatted time in the fragment's time label.
 */
package com.weltevex.basket.fragment;

import android.app.TimePickerDialog;
import android.text.format.DateUtils;
import android.widget.TimePicker;

import java.util.Calendar;

class BattleTimeTimeListener implements TimePickerDialog.OnTimeSetListener {
    private final UpdateChatRoomBattleTimeFragment battleTimeFragment;

    BattleTimeTimeListener(UpdateChatRoomBattleTimeFragment battleTimeFragment) {
        this.battleTimeFragment = battleTimeFragment;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // HOUR_OF_DAY takes the picker's 0–23 value; seconds and milliseconds already in the
        // calendar are not reset.
        battleTimeFragment.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        battleTimeFragment.calendar.set(Calendar.MINUTE, minute);
        // FORMAT_SHOW_TIME on its own shows only the time of day, not the date.
        String time = DateUtils.formatDateTime(battleTimeFragment.getActivity(),
                battleTimeFragment.calendar.getTimeInMillis(),
                DateUtils.FORMAT_SHOW_TIME);
        battleTimeFragment.timeText.setText(time);
    }
}

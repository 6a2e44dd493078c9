package com.weltevex.basket.fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.business.UpdateChatRoomInfoRequest;

import java.util.Calendar;

public class UpdateChatRoomBattleTimeFragment extends UpdateChatRoomFragment implements View.OnClickListener {

    final Calendar calendar = Calendar.getInstance();
    TextView dateText, timeText;
    private final BattleTimeDateListener dateListener = new BattleTimeDateListener(this);
    private final BattleTimeTimeListener timeListener = new BattleTimeTimeListener(this);

    public static UpdateChatRoomBattleTimeFragment newInstance(Model room) {
        UpdateChatRoomBattleTimeFragment fragment = new UpdateChatRoomBattleTimeFragment();
        fragment.setArguments(roomArguments(room));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_update_chat_room_battle_time, container, false);
        dateText = (TextView) rootView.findViewById(R.id.text_date);
        timeText = (TextView) rootView.findViewById(R.id.text_time);
        dateText.setOnClickListener(this);
        timeText.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        long startTime = room == null || room.getCount() == null ? 0 : Wire.get(room.getCount().start_time, 0L);
        if (startTime > 0) {
            calendar.setTimeInMillis(startTime);
        }
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        dateListener.onDateSet(null, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        timeListener.onTimeSet(null, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_date:
                new DatePickerDialog(getActivity(), dateListener, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.text_time:
                new TimePickerDialog(getActivity(), timeListener, calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE), true).show();
                break;
            default:
                break;
        }
    }

    @Override
    void fillRequest(UpdateChatRoomInfoRequest.Builder builder) {
        builder.start_time(calendar.getTimeInMillis());
    }
}

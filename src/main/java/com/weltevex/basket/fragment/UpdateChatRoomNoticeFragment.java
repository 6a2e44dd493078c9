package com.weltevex.basket.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.weltevex.basket.R;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.business.UpdateChatRoomInfoRequest;

public class UpdateChatRoomNoticeFragment extends UpdateChatRoomFragment {

    private EditText noticeInput;

    public static UpdateChatRoomNoticeFragment newInstance(Model room) {
        UpdateChatRoomNoticeFragment fragment = new UpdateChatRoomNoticeFragment();
        fragment.setArguments(roomArguments(room));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_update_chat_room_notice, container, false);
        noticeInput = (EditText) rootView.findViewById(R.id.edit_notice);
        if (room != null) {
            noticeInput.setText(room.getAnnouncement());
        }
        return rootView;
    }

    @Override
    void fillRequest(UpdateChatRoomInfoRequest.Builder builder) {
        builder.announce(noticeInput.getText().toString().trim());
    }
}

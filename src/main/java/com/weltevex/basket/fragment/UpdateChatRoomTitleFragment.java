package com.weltevex.basket.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.weltevex.basket.R;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.business.UpdateChatRoomInfoRequest;

public class UpdateChatRoomTitleFragment extends UpdateChatRoomFragment {

    private EditText titleInput;

    public static UpdateChatRoomTitleFragment newInstance(Model room) {
        UpdateChatRoomTitleFragment fragment = new UpdateChatRoomTitleFragment();
        fragment.setArguments(roomArguments(room));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_update_chat_room_title, container, false);
        titleInput = (EditText) rootView.findViewById(R.id.edit_title);
        if (room != null) {
            titleInput.setText(room.getName());
        }
        return rootView;
    }

    @Override
    void fillRequest(UpdateChatRoomInfoRequest.Builder builder) {
        builder.name(titleInput.getText().toString().trim());
    }
}

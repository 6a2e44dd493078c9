package com.weltevex.basket.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.activity.RoomInformationActivity;
import com.weltevex.basket.dialog.CloseRoomDialog;
import com.weltevex.basket.event.CloseRoomEvent;
import com.weltevex.basket.event.RoomChangedEvent;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.proto.Group;
import com.weltevex.basket.utils.CommonUtil;
import com.weltevex.basket.utils.Toaster;

import de.greenrobot.event.EventBus;

public class RoomInformationFragment extends VitalityFragment implements View.OnClickListener {

    private TextView numberText, typeText, capacityText, groupCountText, closeButton;
    Model room;

    public static RoomInformationFragment newInstance(Bundle bundle) {
        RoomInformationFragment fragment = new RoomInformationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_room_information, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        room = getArguments().getParcelable("extramodel");
        if (room != null) {
            numberText = (TextView) view.findViewById(R.id.room_number);
            typeText = (TextView) view.findViewById(R.id.room_type);
            capacityText = (TextView) view.findViewById(R.id.room_capacity);
            groupCountText = (TextView) view.findViewById(R.id.group_count);
            closeButton = (TextView) view.findViewById(R.id.close_room);
            view.findViewById(R.id.layout_room_type).setOnClickListener(this);
            closeButton.setOnClickListener(this);
            bindData();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_room_type:
                if (isAdmin()) {
                    ((RoomInformationActivity) getActivity()).replaceFragment(UpdateRoomTypeFragment.newInstance(room));
                } else {
                    Toaster.showToast(R.string.room_edit_type_hint);
                }
                break;
            case R.id.close_room:
                new CloseRoomDialog(getActivity(), isAdmin() ? 1 : 2).show();
                break;
        }
    }

    public void onEventMainThread(RoomChangedEvent event) {
        Model model = event.getModel();
        if (room == null || model == null || !room.getModelId().equals(model.getModelId())) {
            return;
        }
        room = model;
        getArguments().putParcelable("extramodel", model);
        bindData();
    }

    public void onEventMainThread(CloseRoomEvent event) {
        getActivity().finish();
    }

    private void bindData() {
        int groups = 0;
        for (Model group : room.getNestedModels()) {
            if (group.getGroup().type != Group.Type.DEFAULT) {
                groups++;
            }
        }
        numberText.setText(room.getModelId());
        typeText.setText(TextUtils.isEmpty(room.getDescription()) ? getString(R.string.room_type_unset)
                : room.getDescription());
        capacityText.setText(CommonUtil.format(R.string.type_template, Wire.get(room.getCount().capacity, 0)));
        groupCountText.setText(CommonUtil.format(R.string.group_count_template, groups));
        closeButton.setText(isAdmin() ? R.string.disband_room : R.string.exit_room);
    }

    private boolean isAdmin() {
        return CommonUtil.isGroupAdmin(RoomFragment.findAdmin(room));
    }
}

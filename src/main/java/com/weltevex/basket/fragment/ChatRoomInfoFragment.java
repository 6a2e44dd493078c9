/*
 * Shows and edits a chat room's settings: member count, title, battle time, notice, and a
 * five-column member grid followed by add and, for the room's own user, remove tiles. Views are
 * wired and filled only when the arguments carry a room. Title and time edits open fragments in
 * the host activity only when canEditRoom passes, and notice edits open for everyone.
 * ChatRoomUpdateEvent refreshes the screen and writes the new room back into the arguments. The
 * close button sends a proto request whose responses go to listener objects built around this
 * fragment.
 */
package com.weltevex.basket.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Response;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.activity.ChatRoomInfoActivity;
import com.weltevex.basket.activity.InviteUserActivity;
import com.weltevex.basket.activity.RemoveUserActivity;
import com.weltevex.basket.adapter.TemplateAdapter;
import com.weltevex.basket.event.ChatRoomUpdateEvent;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.business.ChatRoomLeaveRequest;
import com.weltevex.basket.model.business.ChatRoomOpResponse;
import com.weltevex.basket.model.proto.Action;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.CommonUtil;
import com.weltevex.basket.utils.Constants;
import com.weltevex.basket.utils.GridSpacingDecoration;
import com.weltevex.basket.utils.Toaster;

import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;
import okio.ByteString;

public class ChatRoomInfoFragment extends VitalityFragment implements View.OnClickListener {

    private TextView memberNumText, titleText, battleTimeText, noticeText;
    /**
     * Package-private so ChatRoomInfoOpListener and ChatRoomInfoErrorListener, built with this
     * fragment, can reach it.
     */
    Model room;
    private TemplateAdapter memberAdapter;
    private Response.Listener<ChatRoomOpResponse> leaveListener = new ChatRoomInfoOpListener(
            this);
    private Response.ErrorListener leaveErrorListener = new ChatRoomInfoErrorListener(
            this);

    public static ChatRoomInfoFragment newInstance(Bundle bundle) {
        ChatRoomInfoFragment fragment = new ChatRoomInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events arrive for the
        // fragment's whole lifetime and not just while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_room_info,
                container, false);
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        room = getArguments().getParcelable("extramodel");
        // Without a room, no views are looked up and no clicks are wired, so the screen stays
        // empty.
        if (room != null) {
            memberNumText = (TextView) view.findViewById(R.id.member_num);
            titleText = (TextView) view.findViewById(R.id.chat_room_title);
            battleTimeText = (TextView) view.findViewById(R.id.chat_room_battle_time);
            noticeText = (TextView) view.findViewById(R.id.chat_room_notice);
            view.findViewById(R.id.layout_title).setOnClickListener(this);
            view.findViewById(R.id.layout_battle_time).setOnClickListener(this);
            view.findViewById(R.id.layout_room_notice).setOnClickListener(this);
            view.findViewById(R.id.close_room).setOnClickListener(this);
            memberAdapter = new TemplateAdapter();
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            recyclerView.setAdapter(memberAdapter);
            // The grid sits inside a scrolling layout, so nested scrolling is off and the outer
            // view does the scrolling.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(new GridSpacingDecoration(5));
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
            case R.id.layout_title:
                if (canEditRoom(room)) {
                    ((ChatRoomInfoActivity) getActivity()).showFragment(UpdateChatRoomTitleFragment.newInstance(room), R.string.room_title);
                } else {
                    Toaster.showToast(R.string.room_edit_title_hint);
                }
                break;

            case R.id.layout_battle_time:
                if (canEditRoom(room)) {
                    ((ChatRoomInfoActivity) getActivity()).showFragment(UpdateChatRoomBattleTimeFragment.newInstance(room), R.string.battle_time);
                } else {
                    Toaster.showToast(R.string.room_edit_time_hint);
                }
                break;

            // Unlike title and time, the notice editor opens without the canEditRoom check.
            case R.id.layout_room_notice:
                ((ChatRoomInfoActivity) getActivity()).showFragment(UpdateChatRoomNoticeFragment.newInstance(room), R.string.room_notice);
                break;

            case R.id.close_room:
                ChatRoomLeaveRequest request = new ChatRoomLeaveRequest.Builder().chat_room_id(room.getModelId()).build();
                // Encodes a ChatRoomLeaveRequest for this room id and sends it under the
                // CHAT_ROOM_REMOVE_USER type. Success goes to leaveListener and errors to
                // leaveErrorListener.
                ProtoRequest protoRequest = VitalityApplication.getInstance().getNetworkClient().newPayloadRequest(ApiType.CHAT_ROOM_REMOVE_USER, ByteString.of(ChatRoomLeaveRequest.ADAPTER.encode(request)), ChatRoomOpResponse.class, leaveListener, leaveErrorListener);
                // Caching is off and the request is tagged with this fragment.
                protoRequest.setShouldCache(false);
                protoRequest.setTag(this);
                protoRequest.send();
                break;

            default:

                break;
        }
    }

    public void onEventMainThread(ChatRoomUpdateEvent event) {
        Model room = event.getModel();
        // Only updates for the room shown are applied; an event without a model is dropped.
        if (this.room == null || room == null
                || !this.room.getModelId().equals(event.getModel().getModelId())) {
            return;
        }
        this.room = room;
        // Writing the new model into the arguments lets a recreated view, and the launch bundles
        // built in bindData and onClick, use the latest room.
        getArguments().putParcelable("extramodel", room);
        bindData();
    }

    /**
     * Needs the views from onViewCreated; it runs only after they were found.
     */
    private void bindData() {
        memberNumText.setText(String.valueOf(room.getNestedModels().size()));
        noticeText.setText(room.getAnnouncement());
        battleTimeText.setText(CommonUtil.formatTime(room.getCount().start_time, 4));
        titleText.setText(room.getName());
        // The adapter first receives the real members; the add tile and, when allowed, the remove
        // tile are appended after them.
        memberAdapter.setItems(room.getNestedModels());
        Map<Integer, Action> actions = new HashMap<>();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extramodel", room);
        // One JUMP action builder carries a bundle with the room; only its target class changes
        // between the two tiles.
        Action.Builder builder = new Action.Builder().type(Action.Type.JUMP).bundle(bundle);
        Model.Builder modelBuilder = new Model.Builder().setTemplate(Model.Template.ITEM_CHAT_MEMBER_OP);
        actions.put(Constants.ZERO, builder.clazz(InviteUserActivity.class).build());
        Model addItem = modelBuilder.setName(VitalityApplication.getInstance().getString(R.string.add_member))
                .setPictureUri(CommonUtil.getResourceUri(R.drawable.add_chat_member))
                .setActions(actions).build();
        memberAdapter.addItem(addItem);
        if (canEditRoom(room)) {
            // Putting under Constants.ZERO again replaces the add tile's entry in the shared map,
            // so the remove tile's action opens RemoveUserActivity.
            actions.put(Constants.ZERO, builder.clazz(RemoveUserActivity.class).build());
            Model deleteItem = modelBuilder.setName(VitalityApplication.getInstance().getString(R.string.delete_member))
                    .setPictureUri(CommonUtil.getResourceUri(R.drawable.remove_chat_member))
                    .setActions(actions).build();
            memberAdapter.addItem(deleteItem);
        }
    }

    private boolean canEditRoom(Model room) {
        // True only when the room's user id equals the session model's id.
        return room.getUser().user_id.equals(VitalityApplication
                .getInstance().getSessionManager()
                .getModel().getModelId());
    }
}

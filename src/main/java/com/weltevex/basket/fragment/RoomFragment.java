package com.weltevex.basket.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.BaseSwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.codebutler.android_websockets.WebSocketClient;
import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.activity.AddMemberActivity;
import com.weltevex.basket.activity.DeleteMemberActivity;
import com.weltevex.basket.activity.RoomInformationActivity;
import com.weltevex.basket.adapter.TemplateAdapter;
import com.weltevex.basket.event.CloseRoomEvent;
import com.weltevex.basket.event.RoomChangedEvent;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.CloseRoomRequest;
import com.weltevex.basket.model.business.LeaveRequest;
import com.weltevex.basket.model.business.RoomOpResponse;
import com.weltevex.basket.model.business.StartMatchRequest;
import com.weltevex.basket.model.proto.Action;
import com.weltevex.basket.model.proto.Flag;
import com.weltevex.basket.model.proto.Group;
import com.weltevex.basket.model.proto.Room;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.ActivityUtils;
import com.weltevex.basket.utils.CommonUtil;
import com.weltevex.basket.utils.Constants;
import com.weltevex.basket.utils.ResponseErrorToaster;
import com.weltevex.basket.utils.Toaster;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;
import okio.ByteString;

public class RoomFragment extends VitalityFragment implements Response.Listener<RoomOpResponse>,
        Response.ErrorListener {

    static final int OP_REPLACE = 0;
    static final int OP_CLOSE = 1;

    final Handler handler = new Handler(Looper.getMainLooper());
    TemplateAdapter adapter;
    TemplateAdapter groupAdapter;
    TemplateAdapter headerAdapter;
    Model roomModel;
    Model groupModel;
    Model adminModel;
    int modelIndex = -1;
    Model room;
    String roomId;
    private BaseSwipeRefreshLayout refreshLayout;
    private WebSocketClient socketClient;
    private WebSocketClient.Listener socketListener = new RoomSocketListener(this);

    public static RoomFragment newInstance(Bundle bundle) {
        RoomFragment fragment = new RoomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_chat_room_setting, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean state = true;
        switch (item.getItemId()) {
            case R.id.action_room_info:
                if (room != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extramodel", room);
                    ActivityUtils.startActivity(getActivity(), RoomInformationActivity.class, bundle);
                }
                break;
            default:
                state = super.onOptionsItemSelected(item);
                break;
        }
        return state;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_room, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = (BaseSwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new RoomRefreshListener(this));

        headerAdapter = new TemplateAdapter();
        GridLayoutManager headerLayout = new GridLayoutManager(getActivity(), 5);
        headerLayout.setSpanSizeLookup(new HeaderSpanSizeLookup(this));
        setupList((RecyclerView) view.findViewById(R.id.header_list), headerLayout, headerAdapter);

        adapter = new TemplateAdapter();
        GridLayoutManager roomLayout = new GridLayoutManager(getActivity(), 2);
        roomLayout.setSpanSizeLookup(new RoomSpanSizeLookup(this));
        setupList((RecyclerView) view.findViewById(R.id.recycler), roomLayout, adapter);

        groupAdapter = new TemplateAdapter();
        GridLayoutManager groupLayout = new GridLayoutManager(getActivity(), 5);
        groupLayout.setSpanSizeLookup(new GroupSpanSizeLookup(this));
        setupList((RecyclerView) view.findViewById(R.id.group_list), groupLayout, groupAdapter);

        Model model = getArguments().getParcelable("extramodel");
        roomId = getArguments().getString("extraidentity", model != null ? model.getModelId() : null);
        EventBus.getDefault().register(this);
        if (model != null) {
            updateRoom(model);
        }
        if (roomId != null) {
            Map<String, String> heads = new HashMap<>();
            heads.put("SSID", VitalityApplication.getInstance().getSessionManager().getSessionId());
            socketClient = new WebSocketClient(URI.create(CommonUtil.format(
                    "wss://api.chat.example/room/push/%1$s", new Object[]{roomId})), socketListener, heads);
            socketClient.connect();
            refreshRoom();
        }
    }

    private void setupList(RecyclerView recyclerView, GridLayoutManager layoutManager, TemplateAdapter listAdapter) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(listAdapter);
    }

    @Override
    public void onDestroyView() {
        if (socketClient != null) {
            socketClient.disconnect();
        }
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        VitalityApplication.getInstance().getNetworkClient().cancelAll(this);
        super.onDestroyView();
    }

    final void refreshRoom() {
        Map<String, String> params = new HashMap<>();
        params.put("identity", roomId);
        ProtoRequest request = VitalityApplication.getInstance().getNetworkClient().newParamsRequest(ApiType.GET_ROOM,
                params, RoomOpResponse.class, this, this);
        request.setShouldCache(false);
        request.setTag(this);
        request.send();
    }

    final void startMatch() {
        StartMatchRequest request = new StartMatchRequest.Builder().room_id(roomId).build();
        ProtoRequest protoRequest = VitalityApplication.getInstance().getNetworkClient().newPayloadRequest(
                ApiType.START_MATCH, ByteString.of(StartMatchRequest.ADAPTER.encode(request)),
                RoomOpResponse.class, this, this);
        protoRequest.setShouldCache(false);
        protoRequest.setTag(this);
        protoRequest.send();
    }

    final void showAddMember(Group.Type type) {
        Model group = findGroup(room, type);
        Bundle bundle = new Bundle();
        bundle.putString("extraidentity", roomId);
        bundle.putStringArrayList("extraidentity_list", memberIds(room));
        bundle.putInt("group_type", type.getValue());
        bundle.putInt("group_id", group != null ? Wire.get(group.getGroup().group_id, 0) : 0);
        Model bench = findGroup(room, Group.Type.DEFAULT);
        bundle.putInt("source_group_id", bench != null ? Wire.get(bench.getGroup().group_id, 0) : 0);
        ActivityUtils.startActivity(getActivity(), AddMemberActivity.class, bundle);
    }

    @Override
    public void onResponse(RoomOpResponse response) {
        refreshLayout.setRefreshing(false);
        if (Wire.get(response.success, false)) {
            handler.post(new RoomModelRunnable(this, ModelFactory.fromRoom(response.room, Model.Template.DATA)));
        } else if (response.errno != null) {
            ResponseErrorToaster.showRoomOpError(response.errno);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        refreshLayout.setRefreshing(false);
        Toaster.showToast(R.string.error);
    }

    public void onEventMainThread(RoomChangedEvent event) {
        Model model = event.getModel();
        if (model != null && model.getModelId().equals(roomId)) {
            handler.post(new RoomModelUpdateRunnable(this, model));
        }
    }

    public void onEventMainThread(CloseRoomEvent event) {
        ProtoRequest request;
        if (event.getType() == 1) {
            CloseRoomRequest closeRequest = new CloseRoomRequest.Builder().room_id(roomId).build();
            request = VitalityApplication.getInstance().getNetworkClient().newPayloadRequest(ApiType.CLOSE_ROOM,
                    ByteString.of(CloseRoomRequest.ADAPTER.encode(closeRequest)), RoomOpResponse.class,
                    new CloseRoomResponseListener(this), this);
        } else {
            LeaveRequest leaveRequest = new LeaveRequest.Builder().room_id(roomId)
                    .user_id(Collections.singletonList(VitalityApplication.getInstance().getSessionManager()
                            .getModel().getModelId()))
                    .build();
            request = VitalityApplication.getInstance().getNetworkClient().newPayloadRequest(ApiType.LEAVE_ROOM,
                    ByteString.of(LeaveRequest.ADAPTER.encode(leaveRequest)), RoomOpResponse.class,
                    new LeaveRoomResponseListener(this), this);
        }
        // not tagged with the fragment: the request outlives the screen it closes
        request.setShouldCache(false);
        request.send();
        getActivity().finish();
    }

    final void updateRoom(Model model) {
        if (model == null || (roomId != null && !roomId.equals(model.getModelId()))) {
            return;
        }
        room = model;
        roomId = model.getModelId();
        adminModel = findAdmin(model);
        modelIndex = -1;
        headerAdapter.setItems(buildHeaderItems(model));
        roomModel = buildRoomList(model);
        groupModel = withChangeRows(adminModel, buildGroupList(model));
        handler.post(new ListRefreshRunnable(this));
        handler.post(new SecondListRefreshRunnable(this));
    }

    final void applyRoomInfo(Model model) {
        if (model == null || roomModel == null || !model.getModelId().equals(roomId)) {
            updateRoom(model);
            return;
        }
        Model admin = findAdmin(model);
        Model first = buildRoomList(model);
        Model second = withChangeRows(admin, buildGroupList(model));
        if (first.getNestedModels().size() != roomModel.getNestedModels().size()
                || second.getNestedModels().size() != groupModel.getNestedModels().size()
                || model.getRoomState() != room.getRoomState()) {
            updateRoom(model);
            return;
        }
        room = model;
        adminModel = admin;
        headerAdapter.setItems(buildHeaderItems(model));
        for (int i = 0; i < first.getNestedModels().size(); i++) {
            if (!first.getNestedModels().get(i).equals(roomModel.getNestedModels().get(i))) {
                handler.post(new ListItemUpdateRunnable(this, i, first.getNestedModels().get(i)));
            }
        }
        for (int i = 0; i < second.getNestedModels().size(); i++) {
            if (!second.getNestedModels().get(i).equals(groupModel.getNestedModels().get(i))) {
                handler.post(new SecondListItemUpdateRunnable(this, i, second.getNestedModels().get(i)));
            }
        }
    }

    final void updateNestedModel(Model item, Model model, int opType) {
        if (opType == OP_CLOSE) {
            modelIndex = -1;
            updateModelChildren(adminModel, model);
            return;
        }
        int position = positionOf(roomModel, item);
        if (position >= 0) {
            roomModel = replaceItem(roomModel, position, model);
            handler.post(new ModelRefreshRunnable(this, roomModel, position));
            return;
        }
        position = positionOf(groupModel, item);
        if (position >= 0) {
            updateModelChildren(adminModel, replaceItem(groupModel, position, model));
        }
    }

    final void updateModelChildren(Model roomAdmin, Model parentModel) {
        groupModel = withChangeRows(roomAdmin, parentModel);
        refreshModel(groupModel, 0);
    }

    // the list's latest model is shown: a runnable may carry an earlier version of it
    final void refreshModel(Model model, int index) {
        boolean second = model.getTemplate() == Model.Template.GROUP_OTHERS_ROOM_PAGE;
        TemplateAdapter target = second ? groupAdapter : adapter;
        List<Model> items = (second ? groupModel : roomModel).getNestedModels();
        if (index == 0 || target.getItemTotal() != items.size()) {
            target.setItems(items);
        } else {
            for (int i = index; i < items.size(); i++) {
                target.setItem(i, items.get(i));
            }
        }
    }

    private Model withChangeRows(Model roomAdmin, Model parentModel) {
        boolean admin = CommonUtil.isGroupAdmin(roomAdmin);
        List<Model> items = new ArrayList<>(parentModel.getNestedModels());
        for (int i = 0; i < items.size(); i++) {
            Model row = items.get(i);
            if (row.getTemplate() != Model.Template.GROUP_OTHERS_BOTTOM) {
                continue;
            }
            Runnable runnable = i == modelIndex ? new ItemChangeRunnable(this, parentModel, i, OP_CLOSE)
                    : new ModelIndexUpdateRunnable(this, roomAdmin, parentModel, row);
            items.set(i, new Model.Builder(row)
                    .setFlag(new Flag.Builder().is_admin(admin).is_selected(i == modelIndex).build())
                    .setActions(runnableAction(runnable))
                    .build());
        }
        return new Model.Builder(parentModel).setNestedModels(items).build();
    }

    private List<Model> buildHeaderItems(Model model) {
        boolean admin = manages(model);
        List<Model> items = new ArrayList<>();
        items.add(ModelFactory.header(CommonUtil.format(R.string.room_number_template, model.getModelId())));
        items.add(ModelFactory.header(getString(R.string.bench)));
        Model bench = findGroup(model, Group.Type.DEFAULT);
        if (bench != null) {
            items.addAll(bench.getNestedModels());
        }
        if (admin) {
            items.add(actionItem(Model.Template.ROOM_OP, R.string.add_member, R.drawable.add_chat_member,
                    runnableAction(new InviteMemberRunnable(this, Group.Type.DEFAULT))));
            Bundle bundle = new Bundle();
            bundle.putParcelable("extramodel", model);
            Map<Integer, Action> actions = new HashMap<>();
            actions.put(Constants.ZERO, new Action.Builder().type(Action.Type.JUMP)
                    .clazz(DeleteMemberActivity.class)
                    .bundle(bundle)
                    .build());
            items.add(actionItem(Model.Template.ROOM_OP, R.string.delete_member, R.drawable.remove_chat_member,
                    actions));
            if (model.getRoomState() != Room.State.MATCH_STARTED) {
                items.add(actionItem(Model.Template.ROOM_OP, R.string.add_group, R.drawable.add_chat_member,
                        runnableAction(new AddGroupRunnable(this, model))));
            }
        }
        return items;
    }

    private Model buildRoomList(Model model) {
        boolean admin = manages(model);
        boolean started = model.getRoomState() == Room.State.MATCH_STARTED;
        Model groupA = findGroup(model, Group.Type.GROUP_A);
        Model groupB = findGroup(model, Group.Type.GROUP_B);
        List<Model> membersA = groupA != null ? groupA.getNestedModels() : Collections.<Model>emptyList();
        List<Model> membersB = groupB != null ? groupB.getNestedModels() : Collections.<Model>emptyList();
        List<Model> items = new ArrayList<>();
        items.add(groupItem(groupA, admin ? Model.Template.GROUP_A_ADMIN_ROOM_PAGE : Model.Template.GROUP_A_ROOM_PAGE));
        items.add(groupItem(groupB, admin ? Model.Template.GROUP_B_ADMIN_ROOM_PAGE : Model.Template.GROUP_B_ROOM_PAGE));
        int rows = Math.max(Wire.get(model.getCount().capacity, 0), Math.max(membersA.size(), membersB.size()));
        for (int i = 0; i < rows; i++) {
            items.add(i < membersA.size() ? membersA.get(i) : emptyItem());
            items.add(i < membersB.size() ? membersB.get(i) : emptyItem());
        }
        if (admin && started) {
            items.add(actionItem(Model.Template.WIN_GAME, R.string.group_a_win, 0,
                    runnableAction(new WinGroupRunnable(this, Group.Type.GROUP_A))));
            items.add(actionItem(Model.Template.WIN_GAME, R.string.group_b_win, 0,
                    runnableAction(new WinGroupRunnable(this, Group.Type.GROUP_B))));
            items.add(actionItem(Model.Template.START_GAME, R.string.cancel_game, 0,
                    runnableAction(new CancelMatchRunnable(this))));
        } else if (admin) {
            items.add(actionItem(Model.Template.ADD_GROUP_A, R.string.add_to_group_a, R.drawable.add_chat_member,
                    runnableAction(new InviteMemberRunnable(this, Group.Type.GROUP_A))));
            items.add(actionItem(Model.Template.ADD_GROUP_B, R.string.add_to_group_b, R.drawable.add_chat_member,
                    runnableAction(new InviteMemberRunnable(this, Group.Type.GROUP_B))));
            items.add(actionItem(Model.Template.START_GAME, R.string.start_game, 0,
                    runnableAction(new StartMatchRunnable(this))));
        } else {
            items.add(new Model.Builder().setTemplate(Model.Template.ROOM_STATE)
                    .setAnnouncement(getString(started ? R.string.match_in_progress
                            : model.getRoomState() == Room.State.IDLE ? R.string.match_over : R.string.wait_for_start))
                    .build());
        }
        return new Model.Builder().setTemplate(Model.Template.DATA).setModelId(model.getModelId())
                .setNestedModels(items).build();
    }

    private Model buildGroupList(Model model) {
        boolean admin = manages(model);
        boolean started = model.getRoomState() == Room.State.MATCH_STARTED;
        List<Model> items = new ArrayList<>();
        for (Model group : model.getNestedModels()) {
            if (group.getGroup().type != Group.Type.GROUP_FLAT) {
                continue;
            }
            items.add(groupItem(group, admin ? Model.Template.GROUP_OTHERS_ADMIN_ROOM_PAGE
                    : Model.Template.GROUP_OTHERS_ROOM_PAGE));
            for (Model member : group.getNestedModels()) {
                items.add(new Model.Builder(member).setTemplate(Model.Template.MEMBER_GROUP_OTHERS).build());
            }
            if (admin && !started) {
                items.add(new Model.Builder().setTemplate(Model.Template.GROUP_OTHERS_BOTTOM)
                        .setModelId(model.getModelId())
                        .setGroup(group.getGroup())
                        .setNestedModels(model.getNestedModels())
                        .build());
            }
        }
        return new Model.Builder().setTemplate(Model.Template.GROUP_OTHERS_ROOM_PAGE).setModelId(model.getModelId())
                .setNestedModels(items).build();
    }

    private static boolean manages(Model room) {
        return CommonUtil.isGroupAdmin(findAdmin(room)) && room.getRoomState() != Room.State.IDLE;
    }

    private Model groupItem(Model group, Model.Template template) {
        return group != null ? new Model.Builder(group).setTemplate(template).build()
                : new Model.Builder().setTemplate(template).build();
    }

    private Model emptyItem() {
        return new Model.Builder().setTemplate(Model.Template.EMPTY_ITEM).build();
    }

    private Model actionItem(Model.Template template, int name, int image, Map<Integer, Action> actions) {
        return new Model.Builder().setTemplate(template)
                .setName(getString(name))
                .setPictureUri(image != 0 ? CommonUtil.getResourceUri(image) : null)
                .setActions(actions)
                .build();
    }

    private static Map<Integer, Action> runnableAction(Runnable runnable) {
        Map<Integer, Action> actions = new HashMap<>();
        actions.put(Constants.ZERO, new Action.Builder().type(Action.Type.RUNNABLE).runnable(runnable).build());
        return actions;
    }

    private static Model replaceItem(Model list, int position, Model item) {
        List<Model> items = new ArrayList<>(list.getNestedModels());
        items.set(position, item);
        return new Model.Builder(list).setNestedModels(items).build();
    }

    private static int positionOf(Model list, Model item) {
        if (list != null) {
            for (int i = 0; i < list.getNestedModels().size(); i++) {
                if (list.getNestedModels().get(i) == item) {
                    return i;
                }
            }
        }
        return -1;
    }

    static Model findGroup(Model room, Group.Type type) {
        if (room != null) {
            for (Model group : room.getNestedModels()) {
                if (group.getGroup().type == type) {
                    return group;
                }
            }
        }
        return null;
    }

    static Model findAdmin(Model room) {
        for (Model group : room.getNestedModels()) {
            for (Model member : group.getNestedModels()) {
                if (Wire.get(member.getFlag().is_admin, false)) {
                    return member;
                }
            }
        }
        return null;
    }

    private static ArrayList<String> memberIds(Model room) {
        ArrayList<String> ids = new ArrayList<>();
        if (room != null) {
            for (Model group : room.getNestedModels()) {
                for (Model member : group.getNestedModels()) {
                    ids.add(member.getModelId());
                }
            }
        }
        return ids;
    }
}

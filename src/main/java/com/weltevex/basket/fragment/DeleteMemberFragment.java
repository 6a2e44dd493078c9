/*
 * Lists the room's members that are not admins as selectable items and removes the chosen ones
 * with one request. Selection arrives as PlayStyleLoadedEvent and is kept in selectedUserIds. The
 * delete menu item sends a LeaveRequest with those ids, shows a loading dialog until a reply
 * comes, and after a successful reply posts RoomChangedEvent with the returned room and closes the
 * activity. Everything past the recycler lookup needs a room in the arguments.
 */
package com.weltevex.basket.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.squareup.wire.Wire;
import com.weltevex.base.util.CollectionUtils;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.adapter.TemplateAdapter;
import com.weltevex.basket.dialog.LoadingDialog;
import com.weltevex.basket.event.PlayStyleLoadedEvent;
import com.weltevex.basket.event.RoomChangedEvent;
import com.weltevex.basket.binder.BinderFactory;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.LeaveRequest;
import com.weltevex.basket.model.business.RoomOpResponse;
import com.weltevex.basket.model.proto.Action;
import com.weltevex.basket.model.proto.Group;
import com.weltevex.basket.model.proto.Room;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.Constants;
import com.weltevex.basket.utils.Toaster;
import com.weltevex.mvp.binder.BinderViewHolder;
import com.weltevex.mvp.widget.MvpRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;
import okio.ByteString;

public class DeleteMemberFragment extends VitalityFragment implements
        Response.ErrorListener, Response.Listener<RoomOpResponse> {

    private BinderViewHolder binding;
    private Model room;
    /**
     * Ids of the chosen members, in selection order; created only when a room is present.
     */
    private List<String> selectedUserIds;
    private LoadingDialog progressDialog;

    public static DeleteMemberFragment newInstance(Bundle bundle) {
        DeleteMemberFragment fragment = new DeleteMemberFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The holder's parent is the inflated root view, returned as this fragment's view.
        binding = BinderFactory.createEmptyHolder(container,
                R.layout.fragment_delete_member);
        return binding.parent;
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MvpRecyclerView recyclerView = (MvpRecyclerView) view
                .findViewById(R.id.recycler);
        room = getArguments().getParcelable("extramodel");
        if (room != null) {
            selectedUserIds = new ArrayList<String>();
            progressDialog = new LoadingDialog(getActivity());
            TemplateAdapter adapter = new TemplateAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
            List<Model> items = new ArrayList<Model>();
            // The room nests groups, and each group nests its members.
            for (Model group : room.getNestedModels()) {
                // once the match has started only the default group is listed
                if (room.getRoomState() == Room.State.MATCH_STARTED
                        && group.getGroup().type != Group.Type.DEFAULT) {
                    continue;
                }
                for (Model member : group
                        .getNestedModels()) {
                    // Admins are left out, so they can never be selected for removal.
                    if (!member.getFlag().is_admin) {
                        Map<Integer, Action> actions = new HashMap<Integer, Action>();
                        // Each row gets a SELECT_MEMBER action under key ZERO, and the member is
                        // rebuilt with the selectable-member template.
                        actions.put(Constants.ZERO, new Action.Builder().type(Action.Type.SELECT_MEMBER).build());
                        CollectionUtils.add(items, new Model.Builder(ModelFactory
                                .fromMember(member.getMember(),
                                        Model.Template.ITEM_SELECTABLE_MEMBER))
                                .setActions(actions).build());
                    }
                }
            }
            adapter.setItems(items);
            // Registered only after the list is built, so selection events always find
            // selectedUserIds in place.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_delete, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean state = true;
        switch (item.getItemId()) {
            case R.id.action_delete:
                progressDialog.show();
                // The current selection is sent as it stands, even when it is empty.
                LeaveRequest request = new LeaveRequest.Builder().room_id(room.getModelId()).user_id(selectedUserIds).build();
                ProtoRequest protoRequest = VitalityApplication.getInstance().getNetworkClient().newPayloadRequest(ApiType.LEAVE_ROOM, ByteString.of(LeaveRequest.ADAPTER.encode(request)), RoomOpResponse.class, this, this);
                protoRequest.setTag(this);
                protoRequest.send();
                break;
            default:
                state = super.onOptionsItemSelected(item);
                break;
        }
        return state;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        VitalityApplication.getInstance().getNetworkClient().cancelAll(this);
        super.onDestroyView();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
        Toaster.showToast(R.string.error);
    }

    @Override
    public void onResponse(RoomOpResponse response) {
        progressDialog.dismiss();
        // Wire.get treats a missing success flag as false. A reply that is not a success only
        // dismisses the dialog, with no toast and no event.
        if (response != null && Wire.get(response.success, false)) {
            // Listeners of RoomChangedEvent receive the room as returned by the server, built with
            // the DATA template.
            EventBus
                    .getDefault()
                    .post(new RoomChangedEvent(ModelFactory.fromRoom(
                            response.room, Model.Template.DATA)));
            getActivity().finish();
        }
    }

    public void onEventMainThread(PlayStyleLoadedEvent event) {
        Model model = event.getModel();
        // A select event adds the model's id and a deselect event removes one occurrence. If the
        // same id is selected twice, it stays listed once after a single deselect.
        if (event.isSelected()) {
            selectedUserIds.add(model.getModelId());
        } else {
            selectedUserIds.remove(model.getModelId());
        }
    }
}

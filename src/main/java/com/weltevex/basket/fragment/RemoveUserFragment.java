/*
 * Lets the user pick members to remove from a chat room passed in the arguments. The list is built
 * from the room's nested models, minus the current user, each rebuilt as a selectable item with a
 * SELECT_MEMBER action. Selection changes arrive as PlayStyleLoadedEvent and are tracked in
 * selectedUserIds. The delete menu item sends a protobuf ChatRoomLeaveRequest with the room id and
 * those ids. A successful reply posts a ChatRoomUpdateEvent with the updated room and closes the
 * activity.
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
import com.weltevex.basket.binder.BinderFactory;
import com.weltevex.basket.dialog.LoadingDialog;
import com.weltevex.basket.event.ChatRoomUpdateEvent;
import com.weltevex.basket.event.PlayStyleLoadedEvent;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.ChatRoomLeaveRequest;
import com.weltevex.basket.model.business.ChatRoomOpResponse;
import com.weltevex.basket.model.proto.Action;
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

public class RemoveUserFragment extends VitalityFragment implements Response.ErrorListener,
        Response.Listener<ChatRoomOpResponse> {

    public static RemoveUserFragment newInstance(Bundle bundle) {
        RemoveUserFragment fragment = new RemoveUserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private Model chatRoom;
    private BinderViewHolder binding;
    private LoadingDialog progressDialog;
    private List<String> selectedUserIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to be called, and that method supplies the delete
        // action.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from a binder holder rather than from the inflater, and its parent view
        // is what the fragment displays.
        binding = BinderFactory.createEmptyHolder(container, R.layout.fragment_delete_member);
        return binding.parent;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MvpRecyclerView recyclerView = (MvpRecyclerView) view.findViewById(R.id.recycler);
        chatRoom = getArguments().getParcelable("extramodel");
        // Without an "extramodel" argument the list stays empty, and selectedUserIds,
        // progressDialog and the EventBus subscription are never set up.
        if (chatRoom != null) {
            selectedUserIds = new ArrayList<>();
            progressDialog = new LoadingDialog(getActivity());

            TemplateAdapter adapter = new TemplateAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);

            List<Model> models = new ArrayList<>();
            for (Model model : chatRoom.getNestedModels()) {
                // Each member is rebuilt twice: first with the selectable template, then with an
                // action map keyed by Constants.ZERO that holds a SELECT_MEMBER action.
                Model toAdd = new Model.Builder(model)
                        .setTemplate(Model.Template.ITEM_SELECTABLE_MEMBER)
                        .build();
                // The current user cannot remove themselves, so they are not listed
                if (!VitalityApplication.getInstance().getSessionManager().isCurrentUserId(toAdd.getModelId())) {
                    Map<Integer, Action> actions = new HashMap<>();
                    actions.put(Constants.ZERO, new Action.Builder().type(Action.Type.SELECT_MEMBER).build());
                    CollectionUtils.add(models, new Model.Builder(toAdd).setActions(actions).build());
                }
            }
            adapter.setItems(models);
            // Registration happens only when a chat room exists, which is the only case in which
            // the handler's selectedUserIds list has been created.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_delete, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The chatRoom check also guarantees that progressDialog and selectedUserIds were created
        // in onViewCreated.
        if (item.getItemId() == R.id.action_delete && chatRoom != null) {
            progressDialog.show();
            // The selected ids are sent as they are, so an empty selection still sends a request
            // with no user ids.
            ChatRoomLeaveRequest leaveRequest = new ChatRoomLeaveRequest.Builder()
                    .chat_room_id(chatRoom.getModelId())
                    .user_id(selectedUserIds)
                    .build();
            ProtoRequest protoRequest = VitalityApplication.getInstance().getNetworkClient()
                    .newPayloadRequest(ApiType.CHAT_ROOM_REMOVE_USER, ByteString.of(ChatRoomLeaveRequest.ADAPTER.encode(leaveRequest)),
                            ChatRoomOpResponse.class, this, this);
            protoRequest.setTag(this);
            protoRequest.send();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        VitalityApplication.getInstance().getNetworkClient().cancelAll(this);
        super.onDestroyView();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A failure closes the dialog and shows a generic error, and the screen stays open.
        progressDialog.dismiss();
        Toaster.showToast(R.string.error);
    }

    @Override
    public void onResponse(ChatRoomOpResponse response) {
        progressDialog.dismiss();

        // Wire.get treats a missing success field as false. In that case, or with a null response,
        // the dialog is closed and nothing else happens.
        if (response != null && Wire.get(response.success, false)) {
            Model chatRoom = ModelFactory.fromChatRoom(response.chat_room, Model.Template.DATA);
            if (chatRoom != null) {
                EventBus.getDefault().post(new ChatRoomUpdateEvent(chatRoom));
            }
            // On success the activity closes even when the room could not be converted and no
            // update event was posted.
            getActivity().finish();
        }
    }

    public void onEventMainThread(PlayStyleLoadedEvent event) {
        Model member = new Model.Builder(event.getModel()).setTemplate(Model.Template.ITEM_CHAT_MEMBER).build();
        // Selecting adds the id and deselecting removes one occurrence of it. An id selected twice
        // without a deselect in between would appear twice in the request.
        if (event.isSelected()) {
            selectedUserIds.add(member.getModelId());
        } else {
            selectedUserIds.remove(member.getModelId());
        }
    }
}

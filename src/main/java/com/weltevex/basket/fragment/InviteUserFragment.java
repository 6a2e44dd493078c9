package com.weltevex.basket.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.adapter.ModelAdapter;
import com.weltevex.basket.dialog.LoadingDialog;
import com.weltevex.basket.event.ChatRoomUpdateEvent;
import com.weltevex.basket.event.PlayStyleLoadedEvent;
import com.weltevex.basket.model.ApiRequestFactory;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.ModelLoader;
import com.weltevex.basket.model.business.ChatRoomInviteRequest;
import com.weltevex.basket.model.business.ChatRoomOpResponse;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.ResponseErrorToaster;
import com.weltevex.basket.utils.Toaster;
import com.weltevex.mvp.widget.MvpRecyclerView;
import com.weltevex.network.NameValuePair;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import okio.ByteString;

public class InviteUserFragment extends VitalityFragment implements Response.ErrorListener,
        Response.Listener<ChatRoomOpResponse> {

    public static InviteUserFragment newInstance(Bundle bundle) {
        InviteUserFragment fragment = new InviteUserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private Model chatRoom;
    private EditText searchInput;
    private ModelAdapter adapter;
    private ModelLoader<?> dataLoader;
    private Bundle searchArguments;
    private LoadingDialog progressDialog;
    private List<String> selectedUserIds = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invite_user, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chatRoom = getArguments().getParcelable("extramodel");
        searchInput = (EditText) view.findViewById(R.id.edit_search);
        view.findViewById(R.id.btn_search).setOnClickListener(new InviteUserClickListener(this));

        ArrayList<String> memberIds = new ArrayList<>();
        if (chatRoom != null) {
            for (Model member : chatRoom.getNestedModels()) {
                memberIds.add(member.getModelId());
            }
        }
        searchArguments = new Bundle();
        searchArguments.putStringArrayList("extraidentity_list", memberIds);

        MvpRecyclerView recyclerView = (MvpRecyclerView) view.findViewById(R.id.recycler);
        adapter = new ModelAdapter(searchArguments);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        progressDialog = new LoadingDialog(getActivity());
        EventBus.getDefault().register(this);
    }

    final void searchMembers() {
        String text = searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        NameValuePair pair = text.matches("\\d{11}") ? new NameValuePair("mobile_pn", text)
                : new NameValuePair("query", text);
        selectedUserIds.clear();
        if (dataLoader != null) {
            dataLoader.clearObservers();
        }
        dataLoader = new ModelLoader<>(ApiRequestFactory.create(ApiType.SEARCH_MEMBER, searchArguments, pair));
        dataLoader.addObserver(adapter);
        adapter.setLoader(dataLoader);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_sure, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_sure && chatRoom != null) {
            progressDialog.show();
            ChatRoomInviteRequest request = new ChatRoomInviteRequest.Builder()
                    .chat_room_id(chatRoom.getModelId())
                    .user_id(selectedUserIds)
                    .build();
            ProtoRequest protoRequest = VitalityApplication.getInstance().getNetworkClient()
                    .newPayloadRequest(ApiType.CHAT_ROOM_INVITE_USER, ByteString.of(ChatRoomInviteRequest.ADAPTER.encode(request)),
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
        if (dataLoader != null) {
            dataLoader.clearObservers();
        }
        VitalityApplication.getInstance().getNetworkClient().cancelAll(this);
        super.onDestroyView();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
        Toaster.showToast(R.string.error);
    }

    @Override
    public void onResponse(ChatRoomOpResponse response) {
        progressDialog.dismiss();
        if (Wire.get(response.success, false)) {
            Model room = ModelFactory.fromChatRoom(response.chat_room, Model.Template.DATA);
            if (room != null) {
                EventBus.getDefault().post(new ChatRoomUpdateEvent(room));
            }
            getActivity().finish();
        } else if (response.errno != null) {
            ResponseErrorToaster.showChatRoomAccessError(response.errno);
        }
    }

    public void onEventMainThread(PlayStyleLoadedEvent event) {
        Model user = event.getModel();
        if (event.isSelected()) {
            if (!selectedUserIds.contains(user.getModelId())) {
                selectedUserIds.add(user.getModelId());
            }
        } else {
            selectedUserIds.remove(user.getModelId());
        }
    }
}

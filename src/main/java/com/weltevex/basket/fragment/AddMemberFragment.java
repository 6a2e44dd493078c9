package com.weltevex.basket.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.dialog.LoadingDialog;
import com.weltevex.basket.event.PlayStyleLoadedEvent;
import com.weltevex.basket.event.RoomChangedEvent;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.RoomOpResponse;
import com.weltevex.basket.model.business.TransGroupRequest;
import com.weltevex.basket.model.proto.Group;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.ResponseErrorToaster;
import com.weltevex.basket.utils.Toaster;
import com.weltevex.network.NameValuePair;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import okio.ByteString;

public class AddMemberFragment extends VitalityFragment implements View.OnClickListener,
        Response.ErrorListener, Response.Listener<RoomOpResponse> {

    private EditText searchInput;
    private List<String> selectedUserIds = new ArrayList<String>();
    private List<String> benchUserIds = new ArrayList<String>();
    private LoadingDialog progressDialog;

    public static AddMemberFragment newInstance(Bundle bundle) {
        AddMemberFragment fragment = new AddMemberFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_member, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchInput = (EditText) view.findViewById(R.id.search_input);
        view.findViewById(R.id.btn_search).setOnClickListener(this);
        view.findViewById(R.id.btn_add).setOnClickListener(new AddMemberClickListener(this));
        progressDialog = new LoadingDialog(getActivity());
        if (savedInstanceState == null) {
            showList(ApiType.RECENT_MEMBER, new ArrayList<NameValuePair>());
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        VitalityApplication.getInstance().getNetworkClient().cancelAll(this);
        progressDialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        String query = searchInput.getText().toString().trim();
        ArrayList<NameValuePair> pairs = new ArrayList<NameValuePair>();
        if (query.isEmpty()) {
            showList(ApiType.RECENT_MEMBER, pairs);
        } else {
            pairs.add(new NameValuePair("query", query));
            showList(ApiType.SEARCH_MEMBER, pairs);
        }
    }

    private void showList(ApiType apiType, ArrayList<NameValuePair> query) {
        selectedUserIds.clear();
        benchUserIds.clear();
        Bundle bundle = new Bundle(getArguments());
        bundle.putInt("api_url", apiType.ordinal());
        bundle.putSerializable("api_query", query);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.list_container, ListFragment.newInstance(bundle))
                .commit();
    }

    final void addMember() {
        Bundle arguments = getArguments();
        TransGroupRequest.Builder builder = new TransGroupRequest.Builder()
                .room_id(arguments.getString("extraidentity"))
                .user_id(new ArrayList<String>(selectedUserIds))
                .destination_group(Group.Type.fromValue(arguments.getInt("group_type", Group.Type.DEFAULT.getValue())))
                .destination_group_id(arguments.getInt("group_id"));
        ApiType apiType = ApiType.INVITE_MEMBER;
        if (!benchUserIds.isEmpty()) {
            apiType = ApiType.TRANS_GROUP;
            builder.user_id(new ArrayList<String>(benchUserIds)).source_group(Group.Type.DEFAULT)
                    .source_group_id(arguments.getInt("source_group_id"));
        }
        ProtoRequest protoRequest = VitalityApplication.getInstance().getNetworkClient().newPayloadRequest(
                apiType, ByteString.of(TransGroupRequest.ADAPTER.encode(builder.build())),
                RoomOpResponse.class, this, this);
        protoRequest.setShouldCache(false);
        protoRequest.setTag(this);
        progressDialog.show();
        protoRequest.send();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
        Toaster.showToast(R.string.error);
    }

    @Override
    public void onResponse(RoomOpResponse response) {
        progressDialog.dismiss();
        if (Wire.get(response.success, false)) {
            EventBus.getDefault().post(new RoomChangedEvent(ModelFactory.fromRoom(response.room, Model.Template.DATA)));
            (benchUserIds.isEmpty() ? selectedUserIds : benchUserIds).clear();
            if (selectedUserIds.isEmpty()) {
                getActivity().finish();
            } else {
                addMember();
            }
        } else if (response.errno != null) {
            ResponseErrorToaster.showRoomOpError(response.errno);
        }
    }

    public void onEventMainThread(PlayStyleLoadedEvent event) {
        Model model = event.getModel();
        List<String> userIds = model.getFlag() != null && Wire.get(model.getFlag().in_room, false)
                ? benchUserIds : selectedUserIds;
        if (event.isSelected()) {
            if (!userIds.contains(model.getModelId())) {
                userIds.add(model.getModelId());
            }
        } else {
            userIds.remove(model.getModelId());
        }
    }
}

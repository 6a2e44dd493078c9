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
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.adapter.TemplateAdapter;
import com.weltevex.basket.dialog.LoadingDialog;
import com.weltevex.basket.event.PlayStyleLoadedEvent;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.UpdateUserResponse;
import com.weltevex.basket.model.proto.Flag;
import com.weltevex.basket.utils.CommonUtil;
import com.weltevex.basket.utils.Toaster;
import com.weltevex.mvp.widget.MvpRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

public class EditStatureFragment extends VitalityFragment implements Response.Listener<UpdateUserResponse>,
        Response.ErrorListener {

    static final int MIN_STATURE = 150;
    static final int MAX_STATURE = 220;

    public static EditStatureFragment newInstance() {
        return new EditStatureFragment();
    }

    private Model selectedModel;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_stature, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(getActivity());

        Model user = VitalityApplication.getInstance().getSessionManager().getModel();
        Integer height = user == null ? null : user.getUser().height;
        List<Model> models = new ArrayList<>();
        int selectedPosition = 0;
        for (int stature = MIN_STATURE; stature <= MAX_STATURE; stature++) {
            boolean selected = height != null && height == stature;
            if (selected) {
                selectedPosition = models.size();
            }
            models.add(ModelFactory.fromStature(CommonUtil.format(R.string.stature_format, stature),
                    String.valueOf(stature), new Flag.Builder().is_selected(selected).build(),
                    Model.Template.ITEM_STATURE));
        }

        MvpRecyclerView recyclerView = (MvpRecyclerView) view.findViewById(R.id.recycler);
        TemplateAdapter adapter = new TemplateAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setItems(models);
        recyclerView.scrollToPosition(selectedPosition);
        EventBus.getDefault().register(this);
    }

    /** RoomActionController posts the stature picked (SELECT_STATURE) as a PlayStyleLoadedEvent. */
    public void onEventMainThread(PlayStyleLoadedEvent event) {
        selectedModel = event.getModel();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_sure, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_sure) {
            if (selectedModel == null) {
                getActivity().finish();
            } else {
                Map<String, String> params = EditProfileFragment.newUpdateParams();
                params.put("height", selectedModel.getDescription());
                EditProfileFragment.sendUpdate(params, this, this, this);
                loadingDialog.show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResponse(UpdateUserResponse response) {
        loadingDialog.dismiss();
        if (Wire.get(response.success, false)) {
            VitalityApplication.getInstance().getSessionManager().updateUser(response.user);
            getActivity().finish();
        } else {
            Toaster.showToast(R.string.error);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        loadingDialog.dismiss();
        Toaster.showToast(R.string.error);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        VitalityApplication.getInstance().getNetworkClient().cancelAll(this);
        loadingDialog.dismiss();
        super.onDestroyView();
    }
}

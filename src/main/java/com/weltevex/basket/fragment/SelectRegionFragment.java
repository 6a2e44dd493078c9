package com.weltevex.basket.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.weltevex.basket.R;
import com.weltevex.basket.adapter.TemplateAdapter;
import com.weltevex.basket.event.PlayStyleLoadedEvent;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.utils.Toaster;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;

public class SelectRegionFragment extends AsyncLoadFragment {

    private TemplateAdapter adapter;

    private final Map<String, String> selectedRegions = new LinkedHashMap<>();

    public static SelectRegionFragment newInstance(Bundle bundle) {
        SelectRegionFragment fragment = new SelectRegionFragment();
        bundle.putInt("api_url", ApiType.SELECT_REGION.ordinal());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_offline_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TemplateAdapter();
        recyclerView.setAdapter(adapter);
        EventBus.getDefault().register(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void addModelItems(Op op, Model model) {
        for (Model root : model.getNestedModels()) {
            adapter.setItems(root.getNestedModels());
        }
    }

    @Override
    public void onDataLoadStart(Op op) {
    }

    @Override
    public void onDataLoadFailed(Op op, Exception e) {
        Toaster.showToast(R.string.error);
    }

    public void onEventMainThread(PlayStyleLoadedEvent event) {
        Model region = event.getModel();
        if (region.getTemplate() == Model.Template.SELECT_REGION) {
            if (event.isSelected()) {
                selectedRegions.put(region.getModelId(), region.getName());
            } else {
                selectedRegions.remove(region.getModelId());
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_sure, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_sure) {
            Intent data = new Intent();
            data.putStringArrayListExtra("extraregion_ids", new ArrayList<>(selectedRegions.keySet()));
            data.putExtra("extraregion_text", TextUtils.join(",", selectedRegions.values()));
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

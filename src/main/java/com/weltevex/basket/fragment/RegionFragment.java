/*
 * Lists regions in a RecyclerView. The data is either a model passed in the arguments or whatever
 * the AsyncLoadFragment base class delivers when no model is given. In both cases addModelItems
 * turns the model's nested models into adapter items. A load failure shows a toast.
 */
package com.weltevex.basket.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltevex.base.util.DensityUtils;
import com.weltevex.basket.R;
import com.weltevex.basket.adapter.TemplateAdapter;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.utils.Toaster;
import com.weltevex.mvp.DataLoadObserver.Op;

import java.util.ArrayList;
import java.util.List;

public class RegionFragment extends AsyncLoadFragment {

    private TemplateAdapter adapter;

    public static RegionFragment newInstance(Bundle bundle) {
        RegionFragment fragment = new RegionFragment();
        // With no "model" argument, the caller's own bundle is changed in place to gain an api_url
        // entry set to the REGION ordinal. A bundle that carries a model is left as is.
        if (bundle.get("model") == null) {
            bundle.putInt("api_url", ApiType.REGION.ordinal());
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_offline_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A 10dp top padding with clipToPadding off lets the first row start below the gap while
        // rows still scroll through it.
        recyclerView.setPadding(0, DensityUtils.dpToPx(10.0f), 0, 0);
        recyclerView.setClipToPadding(false);
        adapter = new TemplateAdapter();
        recyclerView.setAdapter(adapter);

        // A model passed in the arguments is shown directly; otherwise the regions are loaded
        Model model = getArguments().getParcelable("model");
        if (model != null) {
            // super.onViewCreated is skipped on this branch, so the base class's view setup runs
            // only when no model was passed.
            addModelItems(Op.ADD, model);
        } else {
            super.onViewCreated(view, savedInstanceState);
        }
    }

    @Override
    protected void addModelItems(final Op op, final Model model) {
        List<Model> models = new ArrayList<>();
        for (Model region : model.getNestedModels()) {
            models.add(region);
        }
        adapter.setItems(models);
    }

    @Override
    public void onDataLoadStart(Op op) {

    }

    @Override
    public void onDataLoadFailed(Op op, Exception e) {
        Toaster.showToast("fail");
    }
}

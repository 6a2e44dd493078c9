package com.weltevex.basket.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltevex.basket.R;
import com.weltevex.basket.adapter.TemplateAdapter;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.utils.Toaster;
import com.weltevex.mvp.DataLoadObserver.Op;
import com.weltevex.network.NameValuePair;

import java.util.ArrayList;
import java.util.List;

public class MatchFragment extends AsyncLoadFragment {

    private TemplateAdapter adapter;

    public static MatchFragment newInstance(Bundle bundle) {
        MatchFragment fragment = new MatchFragment();
        bundle.putInt("api_url", ApiType.MATCH.ordinal());
        ArrayList<NameValuePair> query = new ArrayList<>();
        query.add(new NameValuePair("identity", bundle.getString("extraidentity")));
        bundle.putSerializable("api_query", query);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_match, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TemplateAdapter();
        recyclerView.setAdapter(adapter);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void addModelItems(Op op, Model model) {
        List<Model> models = new ArrayList<>();
        for (Model match : model.getNestedModels()) {
            for (Model group : match.getNestedModels()) {
                models.add(group);
                models.addAll(group.getNestedModels());
            }
        }
        adapter.setItems(models);
    }

    @Override
    public void onDataLoadStart(Op op) {

    }

    @Override
    public void onDataLoadFailed(Op op, Exception e) {
        Toaster.showToast(R.string.error);
    }
}

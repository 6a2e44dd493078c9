package com.weltevex.basket.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltevex.basket.R;
import com.weltevex.basket.adapter.ModelAdapter;
import com.weltevex.basket.model.ApiRequestFactory;
import com.weltevex.basket.model.ModelLoader;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.widget.VitalitySwipeRefreshLayout;
import com.weltevex.mvp.widget.MvpRecyclerView;
import com.weltevex.network.NameValuePair;

import java.util.ArrayList;

public class ListFragment extends VitalityFragment {

    private ModelLoader<?> dataLoader;

    public static ListFragment newInstance(Bundle bundle) {
        ListFragment fragment = new ListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        dataLoader = loaderFor(arguments);

        MvpRecyclerView recyclerView = (MvpRecyclerView) view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new ListItemDecoration(this));
        VitalitySwipeRefreshLayout refreshLayout = (VitalitySwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        ModelAdapter adapter = new ModelAdapter(arguments);
        adapter.setCurrentItem(new ListEmptyAdapter(this));
        refreshLayout.setAdapter(adapter);
        dataLoader.addObserver(adapter);
        dataLoader.addObserver(refreshLayout);
        adapter.setLoader(dataLoader);
    }

    @SuppressWarnings("unchecked")
    static ModelLoader<?> loaderFor(Bundle arguments) {
        ArrayList<NameValuePair> query = (ArrayList<NameValuePair>) arguments.getSerializable("api_query");
        NameValuePair[] pairs = query == null ? new NameValuePair[]{} : query.toArray(new NameValuePair[query.size()]);
        return new ModelLoader<>(ApiRequestFactory.create(ApiType.values()[arguments.getInt("api_url")], arguments, pairs));
    }

    public void refresh() {
        if (dataLoader != null) {
            dataLoader.refresh();
        }
    }

    @Override
    public void onDestroyView() {
        dataLoader.clearObservers();
        super.onDestroyView();
    }
}

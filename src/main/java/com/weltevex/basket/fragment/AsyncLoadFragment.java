package com.weltevex.basket.fragment;

import android.os.Bundle;
import android.view.View;

import com.weltevex.basket.model.ApiRequestFactory;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelLoader;
import com.weltevex.basket.network.ApiType;
import com.weltevex.mvp.DataLoadObserver;
import com.weltevex.network.NameValuePair;

import java.util.ArrayList;

/**
 * Loads the models of the API named by "api_url" with the "api_query" once its view is made, and hands them on as
 * one model holding them.
 */
public abstract class AsyncLoadFragment extends VitalityFragment implements DataLoadObserver<Model> {

    private ModelLoader<?> dataLoader;

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        ArrayList<NameValuePair> query = (ArrayList<NameValuePair>) arguments.getSerializable("api_query");
        NameValuePair[] pairs = query == null ? new NameValuePair[]{} : query.toArray(new NameValuePair[query.size()]);
        dataLoader = new ModelLoader<>(ApiRequestFactory.create(ApiType.values()[arguments.getInt("api_url")],
                arguments, pairs));
        dataLoader.addObserver(this);
        dataLoader.refresh();
    }

    @Override
    public void onDestroyView() {
        if (dataLoader != null) {
            dataLoader.clearObservers();
        }
        super.onDestroyView();
    }

    @Override
    public final void onStart(Op op) {
        onDataLoadStart(op);
    }

    @Override
    public final void onSuccess(Op op, Change<Model> change) {
        addModelItems(op, new Model.Builder().setNestedModels(change.items).build());
    }

    @Override
    public final void onFailure(Op op, Exception e) {
        onDataLoadFailed(op, e);
    }

    protected abstract void addModelItems(Op op, Model model);

    public abstract void onDataLoadStart(Op op);

    public abstract void onDataLoadFailed(Op op, Exception e);
}

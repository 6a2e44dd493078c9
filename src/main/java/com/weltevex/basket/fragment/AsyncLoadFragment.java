package com.weltevex.basket.fragment;

import android.os.Bundle;
import android.view.View;

import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelLoader;
import com.weltevex.mvp.DataLoadObserver;

public abstract class AsyncLoadFragment extends VitalityFragment implements DataLoadObserver<Model> {

    private ModelLoader<?> dataLoader;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataLoader = ListFragment.loaderFor(getArguments());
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

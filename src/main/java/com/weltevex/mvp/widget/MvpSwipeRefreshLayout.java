/*
 * Connects pull-to-refresh and a load-more footer to a paged adapter's loader. After inflation it
 * finds the recycler view by id and routes pull gestures to the loader through
 * SwipeRefreshListener. As a DataLoadObserver it shows the refresh indicator while a REFRESH runs
 * and toggles the footer while an ADD runs.
 */
package com.weltevex.mvp.widget;

import android.content.Context;
import android.support.v4.widget.BaseSwipeRefreshLayout;
import android.util.AttributeSet;

import com.weltevex.mvp.DataLoadObserver;
import com.weltevex.mvp.R;
import com.weltevex.mvp.adapter.PagedAdapter;
import com.weltevex.mvp.adapter.SectionedAdapter;

public class MvpSwipeRefreshLayout<T> extends BaseSwipeRefreshLayout implements DataLoadObserver<T>{

    private MvpRecyclerView recyclerView;

    PagedAdapter<T> adapter;

    private SectionedAdapter.Item footerAdapter;

    public MvpSwipeRefreshLayout(Context context) {
        super(context);
    }

    public MvpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must hold an MvpRecyclerView with id recycler. setAdapter dereferences it, so
        // it must be called after inflation.
        recyclerView = (MvpRecyclerView) findViewById(R.id.recycler);
        setOnRefreshListener(new SwipeRefreshListener(this));
    }

    public void setAdapter(PagedAdapter<T> adapter){
        // Each call creates and adds a new footer, marked selected from the start; setLoadMore
        // toggles that same flag.
        footerAdapter = new FooterAdapter(this);
        footerAdapter.setSelected(true);
        adapter.addFooter(footerAdapter);
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart(Op op) {
        updateLoading(op, true);
    }

    @Override
    public void onSuccess(Op op, Change<T> change) {
        // After a refresh, or an add whose change starts at position 0, the list scrolls to the
        // top so the new first rows are in view.
        switch (op){
            case REFRESH:
                recyclerView.scrollToPosition(0);
                break;
            case ADD:
                if(change.position == 0){
                    recyclerView.scrollToPosition(0);
                }
                break;
        }
        updateLoading(op, false);
    }

    @Override
    public void onFailure(Op op, Exception e) {
        updateLoading(op, false);
    }

    private void updateLoading(Op op, boolean loading){
        switch (op){
            case REFRESH:
                if(loading != isRefreshing()) {
                    setRefreshing(loading);
                }
                break;
            case ADD:
                // While the refresh indicator shows, the footer state is left alone.
                if(!isRefreshing()) {
                    setLoadMore(loading);
                }
                break;
        }
    }

    private void setLoadMore(boolean loading) {
        // Showing the footer requires the loader to report more data, while hiding it needs no
        // check. For example, hasMore false with loading true leaves the footer as it was.
        if(adapter != null &&
                adapter.getLoader() != null &&
                footerAdapter != null &&
                (adapter.getLoader().hasMore() || !loading)){
            footerAdapter.setSelected(loading);
        }
    }

}

/*
 * Supplies the load-more footer row for a sectioned adapter: the view is inflated from the footer
 * layout, and its loading child is bound to a callback that drives the spinner.
 */
package com.weltevex.mvp.widget;

import android.view.ViewGroup;

import com.weltevex.mvp.R;
import com.weltevex.mvp.adapter.SectionedAdapter;
import com.weltevex.mvp.binder.BinderViewHolder;

class FooterAdapter extends SectionedAdapter.Item {

    final MvpSwipeRefreshLayout layout;

    FooterAdapter(MvpSwipeRefreshLayout layout){
        this.layout = layout;
    }

    @Override
    public BinderViewHolder createView(ViewGroup parent) {
        return new BinderViewHolder(parent, R.layout.footer_loading_more)
                .setBinder(R.id.loading, new FooterLoadingCallback(this));
    }
}

/*
 * Feeds a sectioned list from a DataLoader. setLoader shows the loader's current items and asks
 * for a first page when there are none. ADD results go to addItems, and REFRESH reloads the whole
 * list from the loader. Each attached row schedules a check that loads the next page near the end.
 */
package com.weltevex.mvp.adapter;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

import com.weltevex.base.util.CollectionUtils;
import com.weltevex.mvp.DataLoadObserver;
import com.weltevex.mvp.DataLoader;
import com.weltevex.mvp.widget.MvpRecyclerView;

abstract public class PagedAdapter<T> extends SectionedAdapter
		implements DataLoadObserver<T> {

	public PagedAdapter() {
	}

	@Override
	public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
		attachViewHolder((MvpRecyclerView.ItemViewHolder) holder);
	}

	@Override
	public void attachViewHolder(MvpRecyclerView.ItemViewHolder holder) {
		super.attachViewHolder(holder);
		// 视区激活检测
		if (!hasSelection()) {
			// Posting defers the check until after attach, and it is skipped while the placeholder
			// item is shown.
			handler.post(new ViewportCheckTask(this, holder));
		}
	}

	public DataLoader<T> getLoader() {
		return loader;
	}

	public void setLoader(DataLoader<T> loader) {
		this.loader = loader;
		reload();
		if (CollectionUtils.isEmpty(loader.getItems())) {// 没有数据时需要主动load more
			loader.loadMore();
		}
	}

	private void reload() {
		setItems(loader.getItems());
	}

	void prefetchIfNeeded(int position, int itemCount) {
		if (loader != null && loader.hasMore()) {
			// With 20 rows, attaching position 16 or 19 calls loadMore, and other positions do
			// not.
			int margin = itemCount - position - 1;
			// 提前三条～～～
			if (margin == 3 || margin == 0) {
				loader.loadMore();
			}
		}
	}

	@Override
	public void onStart(Op op) {
	}

	@Override
	public void onSuccess(Op op, Change<T> change) {
		switch (op) {
			case ADD:
				addItems(change.items);
				break;
			case REFRESH:
				reload();
				break;
			default:
				break;
		}
	}

	@Override
	public void onFailure(Op op, Exception e) {
	}

	protected DataLoader<T> loader;
	private Handler handler = new Handler();
}

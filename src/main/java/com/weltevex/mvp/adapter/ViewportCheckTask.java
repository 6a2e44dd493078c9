/*
 * Runs after a paged row is attached, reading the holder's current adapter position and the full
 * item count to decide whether to prefetch.
 */
package com.weltevex.mvp.adapter;

import com.weltevex.mvp.widget.MvpRecyclerView;

class ViewportCheckTask implements Runnable {

	ViewportCheckTask(PagedAdapter adapter,
			MvpRecyclerView.ItemViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	final PagedAdapter adapter;
	final MvpRecyclerView.ItemViewHolder holder;

	@Override
	public void run() {
		adapter.prefetchIfNeeded(holder.getAdapterPosition(),
				adapter.getItemCount());
	}
}

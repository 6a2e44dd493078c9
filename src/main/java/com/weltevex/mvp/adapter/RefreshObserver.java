/*
 * Recomputes the sectioned adapter's placeholder state whenever that adapter reports a full
 * change, or a range change, insertion or removal; moves are not handled.
 */
package com.weltevex.mvp.adapter;

import android.support.v7.widget.RecyclerView;

class RefreshObserver extends RecyclerView.AdapterDataObserver {
	final SectionedAdapter adapter;

	RefreshObserver(SectionedAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onChanged() {
		adapter.refreshState();
	}

	@Override
	public void onItemRangeChanged(int positionStart, int itemCount) {
		adapter.refreshState();
	}

	@Override
	public void onItemRangeInserted(int positionStart, int itemCount) {
		adapter.refreshState();
	}

	@Override
	public void onItemRangeRemoved(int positionStart, int itemCount) {
		adapter.refreshState();
	}
}

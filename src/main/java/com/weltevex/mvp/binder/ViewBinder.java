/*
 * Base for binding data to one view. The holder fills in holder, view and viewId before calling
 * onBindData, and getHolder and getView throw until these are set.
 */
package com.weltevex.mvp.binder;

import android.view.View;

abstract public class ViewBinder {

	int viewId;
	View view;
	BinderViewHolder holder;

	abstract public void onBindData(Object data);

	public void onUnbind() {
	}

	public final BinderViewHolder getHolder() {
		if (holder == null) {
			throw new IllegalArgumentException(
					"Please ensure this view binder is called bind()!");
		}
		return holder;
	}

	public final View getView() {
		if (view == null) {
			throw new IllegalArgumentException(
					"Please ensure this view binder is called bind()!");
		}
		return view;
	}

	public final int getViewId() {
		return viewId;
	}

	/**
	 * @api 为ViewBinder之间的交换状态提供
	 */
	public void bindTo(ViewBinder target, Object value) {
		copyTo(target, view, value);
	}

	private void copyTo(ViewBinder another, View view, Object value) {
		if (another != null) {
			// A target already tied to another holder or view is refused, so state only passes
			// between binders on the same view. An unbound target adopts this binder's holder,
			// view and id before its onBindData runs.
			if ((another.holder != null && another.holder != holder)
					|| (another.view != null && another.view != view)) {
				throw new IllegalStateException(
						"Different view can't pass bind.");
			}
			another.holder = holder;
			another.view = view;
			another.viewId = viewId;
			another.onBindData(value);
		}
	}
}

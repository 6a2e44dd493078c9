/*
 * Wraps an item's root view and a set of ViewBinders keyed by view id, where id 0 means the root
 * itself. setBinder stacks a second binder for the same id into a CompositeViewBinder rather than
 * replacing the first. bindData and unbind walk the binders in ascending id order. Each view is
 * looked up again under the root, and any id whose view is not found is skipped with a warning.
 */
package com.weltevex.mvp.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltevex.mvp.RecyclerHolder;
import com.weltevex.mvp.widget.MvpRecyclerView;

/**
 * 包含一系列 ViewBinder 的ViewHolder
 *
 */
public class BinderViewHolder {

	private static final String TAG = BinderViewHolder.class.getSimpleName();
	public final Context context;
	public RecyclerHolder helper;
	public final ViewGroup parent;
	public RecyclerView.ViewHolder viewHolder;

	private final SparseArray<ViewBinder> binders;

	public BinderViewHolder(ViewGroup parent) {
		this(parent, new RecyclerHolder());
	}

	public BinderViewHolder(ViewGroup parent, RecyclerHolder helper) {
		this.parent = parent;
		context = parent.getContext();
		binders = new SparseArray<ViewBinder>();
		this.helper = helper;
	}

	public BinderViewHolder(ViewGroup parent, int layoutId) {
		this(parent, layoutId, new RecyclerHolder());
	}

	public BinderViewHolder(ViewGroup parent, int layoutId, MvpRecyclerView.ListAdapter adapter) {
		// The layout's root must be a ViewGroup for this cast. The delegated constructor supplies
		// a new RecyclerHolder, whose adapter is then set.
		this((ViewGroup) LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
		helper.adapter = adapter;
	}

	public BinderViewHolder(ViewGroup parent, int layoutId, RecyclerHolder helper) {
		this((ViewGroup) LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false), helper);
	}

	public void setViewHolder(RecyclerView.ViewHolder viewHolder) {
		this.viewHolder = viewHolder;
	}

	public BinderViewHolder setBinder(int viewId, ViewBinder binder) {
		return putBinder(viewId, binder, false);
	}

	public BinderViewHolder setBinder(ViewBinder binder) {
		return setBinder(0, binder);
	}

	/**
	 * With override false, a null binder is ignored. setBinder always passes false, so through it
	 * binders are only added, never removed or replaced.
	 */
	private BinderViewHolder putBinder(int viewId, ViewBinder binder, boolean override) {
		if (binder == null) {
			if (override) binders.remove(viewId);
		} else {
			ViewBinder exists = binders.get(viewId);
			if (exists != null && !override) {
				binder = new CompositeViewBinder(exists, binder);
			}
			binder.holder = this;
			binders.put(viewId, binder);
		}
		return this;
	}

	/**
	 * Fills in view and viewId on every call, so a binder always acts on the view found under the
	 * current root.
	 */
	private ViewBinder getBinder(int i) {
		ViewBinder binder;
		int viewId = binders.keyAt(i);
		View view = viewId == 0 ? parent : parent.findViewById(viewId);
		if (view == null) {
			Log.w(TAG, "View not find with id:" + binders.keyAt(i));
			binder = null;
		} else {
			binder = binders.valueAt(i);
			binder.view = view;
			binder.viewId = viewId;
		}
		return binder;
	}

	public void bindData(Object data) {
		for (int i = 0; i < binders.size(); i++) {
			ViewBinder binder = getBinder(i);
			if (binder != null) {
				binder.onBindData(data);
			}
		}
	}

	public void unbind() {
		for (int i = 0; i < binders.size(); i++) {
			ViewBinder binder = getBinder(i);
			if (binder != null) {
				binder.onUnbind();
			}
		}
	}
}

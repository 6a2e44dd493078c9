/*
 * Fans one bind out to several binders: each child goes through bindTo, taking this binder's
 * holder, view and id first, while onUnbind calls each child directly.
 */
package com.weltevex.mvp.binder;

/**
 * 组合多个 ViewBinder
 *
 */
public class CompositeViewBinder extends ViewBinder {

	public CompositeViewBinder(ViewBinder... subViewBinders) {
		binders = subViewBinders;
	}

	@Override
	public void onBindData(Object data) {
		if (binders != null && binders.length != 0) {
			for (ViewBinder binder : binders) {
				bindTo(binder, data);
			}
		}
	}

	@Override
	public void onUnbind() {
		if (binders != null && binders.length != 0) {
			for (ViewBinder binder : binders) {
				binder.onUnbind();
			}
		}
	}

	private ViewBinder[] binders;

}

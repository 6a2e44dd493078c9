/*
 * Geometry helpers for touch handling: straight-line distance, and the span between the first two
 * pointers of a MotionEvent, both now and at its oldest batched sample. It also gives a touch's
 * distance from a CropperImageView.Border centre.
 */
package com.weltevex.basket.utils;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.weltevex.basket.widget.CropperImageView;

public class PointMath {
	/**
	 * Euclidean length of (dx, dy); for 3 and 4 it returns 5.
	 */
	public static float distance(float dx, float dy) {
		return (float)Math.sqrt(dx * dx + dy * dy);
	}

	public static float currentSpan(MotionEvent event) {
		float currentSpan = 0f;
		// With fewer than two pointers there is no span, so 0 is returned.
		if (event.getPointerCount() >= 2) {
			float dx = event.getX(1) - event.getX(0);
			float dy = event.getY(1) - event.getY(0);
			currentSpan = distance(dx, dy);
		}
		return currentSpan;
	}

	public static float historicalSpan(MotionEvent event) {
		float historicalSpan = 0f;
		// History index 0 is the oldest batched sample; with no history or a single pointer the
		// result stays 0.
		if (event.getPointerCount() >= 2 && event.getHistorySize() > 0) {
			float dx = event.getHistoricalX(1, 0) - event.getHistoricalX(0, 0);
			float dy = event.getHistoricalY(1, 0) - event.getHistoricalY(0, 0);
			historicalSpan = distance(dx, dy);
		}
		return historicalSpan;
	}

	public static float distanceToBorderCenter(CropperImageView.Border border, MotionEvent event) {
		PointF borderCenter = new PointF(border.centerX(), border.centerY());
		// Only the first pointer's position is measured.
		PointF eventPoint = new PointF(event.getX(), event.getY());
		return distance(borderCenter.x - eventPoint.x, borderCenter.y - eventPoint.y);
	}
}

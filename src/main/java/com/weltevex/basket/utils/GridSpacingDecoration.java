/*
 * Spaces the cells of a grid RecyclerView so that fixed-size cells spread across the screen width,
 * and paints a drawable strip beside each cell. getItemOffsets works out the usable width from the
 * display once. From it, it derives the spare width per column and the gap between cells, and
 * caches both in fields. onDraw later reads the same gap to size the strips it paints through
 * drawDividers. Only GridLayoutManager items narrower than a full row get offsets.
 */
package com.weltevex.basket.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;

import com.weltevex.base.util.DensityUtils;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
	
	private final int edgeMargin = DensityUtils.dpToPx(15); // Left and right whitespace of the line
	private final int horizontalPadding = DensityUtils.dpToPx(15); // Space between the grid and the screen edges
	private final int dividerThickness = DensityUtils.dpToPx(2);
	/**
	 * Width assumed for every cell, 50dp; the spacing math treats all cells as this wide.
	 */
	private int itemSize; 
	private int spanCount; // Number of columns
	private Drawable divider;
	/**
	 * Stays -1 until the first sized item reaches getItemOffsets, and is then kept for the life of
	 * the decoration.
	 */
	private int gutter = -1; // Grid gap
	/**
	 * Spare horizontal space per column, availableWidth / spanCount - itemSize; every cell's left
	 * and right offsets add up to this.
	 */
	private int columnStep; 
        /**
         * Display width minus horizontalPadding on both sides, read once from the default display;
         * -1 means not yet read.
         */
        private int availableWidth = -1; // Usable width
	
	public GridSpacingDecoration(int spanCount) {
		this.spanCount = spanCount;
		itemSize = DensityUtils.dpToPx(50);
		
		// Every strip is painted with this one drawable, loaded through the application singleton.
		divider = VitalityApplication.getInstance().getResources()
				.getDrawable(R.drawable.bg_transparent);
	}
	
	@Override
	public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		super.onDraw(canvas, parent, state);
		drawDividers(canvas, parent);
	}
	
	public void drawDividers(Canvas canvas, RecyclerView parent) {
		int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			
			int top = child.getTop() - params.topMargin;
			int bottom = child.getBottom() + params.bottomMargin;
			
			int leftInnerBorder = child.getLeft() + params.leftMargin;
			int leftOuterBorder = leftInnerBorder - edgeMargin;
			
			int rightInnerBorder = child.getRight() + params.rightMargin;
			int rightOuterBorder = rightInnerBorder + edgeMargin;
			
			// childIndex counts attached children rather than adapter positions, so it matches the
			// column only when the first attached child starts a row.
			int childIndex = i % spanCount;
			if (childIndex == 0) { // First block
				// The first column gets an edgeMargin strip on the left and a strip of half the
				// gutter plus dividerThickness on the right. While gutter is still -1, gutter / 2
				// is 0 in integer division, so that strip is just dividerThickness wide.
				divider.setBounds(leftOuterBorder, top, leftInnerBorder, bottom);
				divider.draw(canvas);
				
                divider.setBounds(rightInnerBorder,
                        top,
                        rightInnerBorder + gutter / 2 + dividerThickness,
                        bottom);
				divider.draw(canvas);
			} else if (childIndex == spanCount - 1) { // End block
                divider.setBounds(leftInnerBorder - gutter / 2 - dividerThickness,
                        top,
                        leftInnerBorder,
                        bottom);
				divider.draw(canvas);
				
				divider.setBounds(rightInnerBorder, top, rightOuterBorder, bottom);
				divider.draw(canvas);
			} else { // Middle block
                divider.setBounds(leftInnerBorder - gutter / 2 - dividerThickness,
                        top,
                        leftInnerBorder,
                        bottom);
				divider.draw(canvas);
				
                divider.setBounds(rightInnerBorder,
                        top,
                        rightInnerBorder + gutter / 2 + dividerThickness,
                        bottom);
				divider.draw(canvas);
			}
		}
	}
	
	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		int adapterPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
		RecyclerView.LayoutManager lm = parent.getLayoutManager();
		if (lm instanceof GridLayoutManager) {
			GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) lm).getSpanSizeLookup();
			// Items spanning the whole row keep the zero offsets set by super.
			if (lookup.getSpanSize(adapterPosition) == this.spanCount) {
				return;
			}
		} else { // Only grid layouts get offsets
			return;
		}
		if (gutter == -1) {
			if (availableWidth == -1) {
				WindowManager wm = (WindowManager) VitalityApplication.getInstance()
                        .getBaseContext().getSystemService(Context.WINDOW_SERVICE);
				availableWidth = wm.getDefaultDisplay().getWidth() - 2 * horizontalPadding;
			}
			
			columnStep = availableWidth / spanCount - itemSize;
			// Example with 1dp = 1px on a 390px display and 3 spans: availableWidth = 360,
			// columnStep = 120 - 50 = 70, gutter = (360 - 150 - 30) / 2 = 90.
			gutter = (availableWidth - spanCount * itemSize - 2 * edgeMargin) / (spanCount - 1);
		}
		// The column comes from the layout position alone, so it is right only while every earlier
		// item takes one span.
		int column = adapterPosition % spanCount;
		
        int left, right;
		// With the example numbers, column 0 gets 15 and 55 and column 2 gets 55 and 15. Column 1
		// gets 90 - 70 + 15 = 35 and 140 - 15 - 90 = 35. Each pair sums to columnStep, 70, so
		// every column reserves the same width.
		if (column == 0) {// The first column
			left = edgeMargin;
			right = columnStep - edgeMargin;
		} else if (column == spanCount - 1) { // The last one
			left = columnStep - edgeMargin;
			right = edgeMargin;
		} else { // Middle column
			left = gutter * column - columnStep * column + edgeMargin;
			right = columnStep * (column + 1) - edgeMargin - gutter * column;
		}
		
		int top = 0;
		int bottom = 0;
		outRect.set(left, top, right, bottom);
	}
}

/*
 * Draws a drawable divider between RecyclerView items laid out by a LinearLayoutManager.
 * getItemOffsets reserves one divider's thickness before each item except the first, and
 * onDrawOver paints the divider into that gap. The cross-axis extent spans the parent's padded
 * width or height, minus the inset at both ends. Both methods read the orientation from the layout
 * manager and fail for any other kind of manager.
 */
package com.weltevex.basket.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * DividerItemDecoration is a {@link RecyclerView.ItemDecoration} that draws
 * a divider between items of a RecyclerView laid out by a
 * {@link LinearLayoutManager}, in either orientation.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private int dividerInset;

    public DividerItemDecoration(Drawable drawable, int spacing) {
        divider = drawable;
        dividerInset = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Adapter positions below 1, including the first item and views with no position, get no
        // gap.
        if (divider != null && parent.getChildAdapterPosition(view) >= 1) {
            if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                outRect.top = divider.getIntrinsicHeight();
            } else {
                outRect.left = divider.getIntrinsicWidth();
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            super.onDrawOver(c, parent, state);
            return;
        }

        // Only attached children are visited, so dividers are drawn just for items currently laid
        // out.
        int itemCount = parent.getChildCount();
        // inset of the divider from both ends of the parent
        int mDividerOffset = dividerInset;
        int mOrientation = getOrientation(parent);
        int mDividerSize = 0;
        int parentStart = 0;
        int parentEnd = 0;
        Rect bounds = new Rect();
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            mDividerSize = divider.getIntrinsicHeight();
            parentStart = parent.getPaddingLeft();
            parentEnd = parent.getWidth() - parent.getPaddingRight();

            // In vertical lists the divider runs across the width, shortened by the inset on both
            // sides. For example, width 400, no padding and inset 16 give 16..384.
            bounds.left = parentStart + mDividerOffset;
            bounds.right = parentEnd - mDividerOffset;
        } else {
            mDividerSize = divider.getIntrinsicWidth();
            parentStart = parent.getPaddingTop();
            parentEnd = parent.getHeight() - parent.getPaddingBottom();

            bounds.top = parentStart + mDividerOffset;
            bounds.bottom = parentEnd - mDividerOffset;
        }

        for (int i = 0; i < itemCount; i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) < 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                .getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The divider sits right before the child's margin. For example, child top 120,
                // top margin 8 and divider height 2 give 110..112.
                bounds.top = child.getTop() - params.topMargin - mDividerSize;
                bounds.bottom = bounds.top + mDividerSize;
            } else {
                bounds.left = child.getLeft() - params.leftMargin - mDividerSize;
                bounds.right = bounds.left + mDividerSize;
            }
            divider.setBounds(bounds);
            divider.draw(c);
        }
    }

    private int getOrientation(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager =
                (LinearLayoutManager) parent.getLayoutManager();
            return layoutManager.getOrientation();
        } else {
            // A non-linear layout manager makes both offset and draw calls throw.
            throw new IllegalStateException(
                "DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
    }
}

// Stand-in for the Android support library, which no registry here serves: only the members the app calls.
// The list layout itself is done by the RecyclerView stand-in; this says the direction and answers which items show.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int orientation;
    boolean stackFromEnd;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
    }

    private int findVisible(boolean first, boolean completely) {
        if (recyclerView == null) {
            return RecyclerView.NO_POSITION;
        }
        int start = recyclerView.scroll();
        int end = start + (recyclerView.isVertical()
                ? recyclerView.getHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom()
                : recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight());
        int found = RecyclerView.NO_POSITION;
        for (RecyclerView.ViewHolder holder : recyclerView.holders()) {
            int[] extent = recyclerView.extentOf(holder);
            boolean visible = completely ? extent[0] >= start && extent[1] <= end : extent[1] > start && extent[0] < end;
            if (visible) {
                found = holder.getAdapterPosition();
                if (first) {
                    break;
                }
            }
        }
        return found;
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(true, true);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }
}

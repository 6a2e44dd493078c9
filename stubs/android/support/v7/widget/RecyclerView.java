// Stand-in for the Android support library's RecyclerView, which no registry here serves: only the members the
// app calls. It makes a holder for every item (no recycling), binds them again on every change the adapter
// announces, lays them out in a list or a grid of spans with the decorations' offsets, scrolls, and tells the
// adapter which holders come into and leave the visible area.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;

    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final State state = new State();
    private final AdapterDataObserver observer = new RebuildObserver();
    private Adapter adapter;
    private LayoutManager layoutManager;
    private RecyclerListener recyclerListener;
    private int scroll;
    private int scrollFromEnd;
    private int contentSize;
    private int pendingScrollPosition = NO_POSITION;
    private boolean inLayout;
    private float lastTouch;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            clearHolders();
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    public void setRecyclerListener(RecyclerListener listener) {
        recyclerListener = listener;
    }

    public void setItemAnimator(ItemAnimator animator) {
    }

    public void scrollToPosition(int position) {
        pendingScrollPosition = position;
        if (isLaidOut()) {
            layoutChildren();
        }
        requestLayout();
    }

    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    public int getChildAdapterPosition(View child) {
        return child == null ? NO_POSITION : ((LayoutParams) child.getLayoutParams()).holder.getAdapterPosition();
    }

    private void clearHolders() {
        for (ViewHolder holder : holders) {
            setAttached(holder, false);
            if (recyclerListener != null) {
                recyclerListener.onViewRecycled(holder);
            }
            adapter.onViewRecycled(holder);
            // a recycled holder stands for no item any more
            holder.position = NO_POSITION;
        }
        holders.clear();
        removeAllViews();
    }

    private void rebuild() {
        if (inLayout) {
            post(this::rebuild);
            return;
        }
        clearHolders();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            int viewType = adapter.getItemViewType(position);
            ViewHolder holder = adapter.onCreateViewHolder(this, viewType);
            holder.itemViewType = viewType;
            holder.position = position;
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            LayoutParams lp = params instanceof LayoutParams ? (LayoutParams) params
                    : params == null ? generateDefaultLayoutParams() : generateLayoutParams(params);
            lp.holder = holder;
            holder.itemView.setLayoutParams(lp);
            holders.add(holder);
            adapter.onBindViewHolder(holder, position);
            addViewInLayout(holder.itemView, -1, lp, true);
        }
        requestLayout();
        invalidate();
    }

    private void setAttached(ViewHolder holder, boolean attached) {
        if (holder.attached != attached) {
            holder.attached = attached;
            if (attached) {
                adapter.onViewAttachedToWindow(holder);
            } else {
                adapter.onViewDetachedFromWindow(holder);
            }
        }
    }

    boolean isVertical() {
        return !(layoutManager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL;
    }

    private int viewportSize() {
        return isVertical() ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /** Offsets of the item in the content, along the scroll direction: start and end. */
    int[] extentOf(ViewHolder holder) {
        LayoutParams lp = (LayoutParams) holder.itemView.getLayoutParams();
        return isVertical()
                ? new int[]{lp.contentTop - lp.topMargin - lp.insets.top,
                        lp.contentTop + holder.itemView.getMeasuredHeight() + lp.bottomMargin + lp.insets.bottom}
                : new int[]{lp.contentLeft - lp.leftMargin - lp.insets.left,
                        lp.contentLeft + holder.itemView.getMeasuredWidth() + lp.rightMargin + lp.insets.right};
    }

    List<ViewHolder> holders() {
        return holders;
    }

    int scroll() {
        return scroll;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = isVertical();
        int spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int crossAvailable = MeasureSpec.getMode(crossSpec) == MeasureSpec.UNSPECIFIED
                ? 0 : MeasureSpec.getSize(crossSpec) - crossPadding;
        int cellSize = crossAvailable / spanCount;
        int main = 0;
        int lineSize = 0;
        int span = 0;
        int crossUsed = 0;
        state.itemCount = holders.size();
        for (ViewHolder holder : holders) {
            View child = holder.itemView;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.insets.set(0, 0, 0, 0);
            Rect offsets = new Rect();
            for (ItemDecoration decoration : decorations) {
                decoration.getItemOffsets(offsets, child, this, state);
                lp.insets.left += offsets.left;
                lp.insets.top += offsets.top;
                lp.insets.right += offsets.right;
                lp.insets.bottom += offsets.bottom;
                offsets.setEmpty();
            }
            int spanSize = layoutManager instanceof GridLayoutManager
                    ? Math.min(spanCount, ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanSize(holder.position)) : 1;
            if (span + spanSize > spanCount) {
                main += lineSize;
                lineSize = 0;
                span = 0;
            }
            int horizontal = lp.insets.left + lp.insets.right + lp.leftMargin + lp.rightMargin;
            int verticalSpace = lp.insets.top + lp.insets.bottom + lp.topMargin + lp.bottomMargin;
            int cross = cellSize * spanSize;
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            if (vertical) {
                child.measure(crossAvailable == 0 ? unspecified : getChildMeasureSpec(
                                MeasureSpec.makeMeasureSpec(cross, MeasureSpec.EXACTLY), horizontal, lp.width),
                        getChildMeasureSpec(unspecified, verticalSpace, lp.height));
                lp.contentLeft = getPaddingLeft() + cellSize * span + lp.insets.left + lp.leftMargin;
                lp.contentTop = main + lp.insets.top + lp.topMargin;
                lineSize = Math.max(lineSize, child.getMeasuredHeight() + verticalSpace);
                crossUsed = Math.max(crossUsed, child.getMeasuredWidth() + horizontal);
            } else {
                child.measure(getChildMeasureSpec(unspecified, horizontal, lp.width),
                        crossAvailable == 0 ? unspecified : getChildMeasureSpec(
                                MeasureSpec.makeMeasureSpec(cross, MeasureSpec.EXACTLY), verticalSpace, lp.height));
                lp.contentLeft = main + lp.insets.left + lp.leftMargin;
                lp.contentTop = getPaddingTop() + cellSize * span + lp.insets.top + lp.topMargin;
                lineSize = Math.max(lineSize, child.getMeasuredWidth() + horizontal);
                crossUsed = Math.max(crossUsed, child.getMeasuredHeight() + verticalSpace);
            }
            span += spanSize;
        }
        contentSize = main + lineSize;
        int mainPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int width = vertical ? resolveSize(crossUsed + crossPadding, widthSpec) : resolveSize(contentSize + mainPadding, widthSpec);
        int height = vertical ? resolveSize(contentSize + mainPadding, heightSpec) : resolveSize(crossUsed + crossPadding, heightSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    private void layoutChildren() {
        inLayout = true;
        boolean fromEnd = layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).stackFromEnd;
        int maxScroll = contentSize - viewportSize();
        if (pendingScrollPosition != NO_POSITION && pendingScrollPosition < holders.size()) {
            scroll = extentOf(holders.get(pendingScrollPosition))[0];
        } else if (fromEnd) {
            // stacked from the end, the content keeps its place counted from the end (at first: the end shows)
            scroll = maxScroll - scrollFromEnd;
        }
        pendingScrollPosition = NO_POSITION;
        scroll = Math.max(fromEnd ? Math.min(0, maxScroll) : 0, Math.min(scroll, maxScroll));
        scrollFromEnd = maxScroll - scroll;
        boolean vertical = isVertical();
        for (ViewHolder holder : holders) {
            View child = holder.itemView;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = lp.contentLeft - (vertical ? 0 : scroll) + (vertical ? 0 : getPaddingLeft());
            int top = lp.contentTop - (vertical ? scroll : 0) + (vertical ? getPaddingTop() : 0);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        inLayout = false;
        int viewport = viewportSize();
        for (ViewHolder holder : new ArrayList<>(holders)) {
            int[] extent = extentOf(holder);
            setAttached(holder, extent[1] > scroll && extent[0] < scroll + viewport);
        }
        invalidate();
    }

    private void scrollContentBy(int delta) {
        scroll += delta;
        scrollFromEnd -= delta;
        layoutChildren();
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return isVertical() ? scroll : 0;
    }

    @Override
    protected int computeVerticalScrollRange() {
        return isVertical() ? contentSize : viewportSize();
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return isVertical() ? viewportSize() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float position = isVertical() ? e.getY() : e.getX();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouch = position;
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(position - lastTouch) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float position = isVertical() ? e.getY() : e.getX();
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollContentBy(Math.round(lastTouch - position));
        }
        lastTouch = position;
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this, state);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDrawOver(canvas, this, state);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return isVertical() ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public static class State {
        int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder holder;
        final Rect insets = new Rect();
        int contentLeft;
        int contentTop;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public int getViewLayoutPosition() {
            return holder.position;
        }

        public int getViewAdapterPosition() {
            return holder.position;
        }
    }

    public static abstract class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;
        boolean attached;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    public static abstract class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onViewRecycled(VH holder) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemRangeChanged(positionStart, itemCount);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemRangeInserted(positionStart, itemCount);
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemRangeRemoved(positionStart, itemCount);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    public static abstract class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    private class RebuildObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            rebuild();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            rebuild();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            rebuild();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            rebuild();
        }
    }

    public interface RecyclerListener {
        void onViewRecycled(ViewHolder holder);
    }

    public static abstract class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public static abstract class ItemAnimator {
    }

    public static abstract class LayoutManager {
        RecyclerView recyclerView;
    }
}

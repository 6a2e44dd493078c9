/*
 * Extends RecyclerView with a touch rule for nested scrolling and a list adapter whose rows are
 * BinderViewHolder wrappers. ListAdapter keeps its items in a list, keeps a selected index in step
 * with inserts and removals, and maps each change through adjustPosition before notifying the
 * view. Each ItemViewHolder links back to its wrapper, and the recycle listener installed at
 * construction unbinds that wrapper when its row is recycled.
 */
package com.weltevex.mvp.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.weltevex.base.DataList;
import com.weltevex.base.util.CollectionUtils;
import com.weltevex.mvp.binder.BinderViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MvpRecyclerView extends RecyclerView {

    public MvpRecyclerView(Context context) {
        super(context);
        initListener();
    }

    public MvpRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListener();
    }

    public MvpRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initListener();
    }

    /**
     * Every constructor registers the listener, so recycled rows are unbound however the view was
     * created.
     */
    private void initListener(){
        setRecyclerListener(new ViewRecycledListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // 列表第一项完全可见时滑动，或手指抬起/取消时，允许父布局拦截事件
        switch(e.getAction()&MotionEvent.ACTION_MASK){
            // On a move with a linear layout, break keeps the child's claim unless item 0 is fully
            // visible. If it is, or if the layout is not linear, control falls through to the
            // release below.
            case MotionEvent.ACTION_MOVE:
                LayoutManager layoutManager = getLayoutManager();
                if(layoutManager instanceof LinearLayoutManager){
                    if(((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() != 0){
                        break;
                    }
                }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                //允许拦截
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onTouchEvent(e);
    }

    /**
     * items stays null until first set or inserted; selectedPosition is -1 when nothing is
     * selected.
     */
    public static abstract class ListAdapter<T> extends RecyclerView.Adapter  implements DataList<T>{

        protected List<T> items;

        private int selectedPosition = -1;

        private Interpolator interpolator = new LinearInterpolator();

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Requires each holder to be an ItemViewHolder, which createItemViewHolder returns.
            bindViewHolder((ItemViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType){
            return new ItemViewHolder(onCreateItemView(parent, viewType));
        }

        public void bindViewHolder(ItemViewHolder holder, int position){
            T item = items.get(position);
            holder.itemView.bindData(item);
        }

        protected abstract BinderViewHolder onCreateItemView(ViewGroup parent, int viewType);

        //子类重写此方法，调整外部传进来的position，如列表头部占了2个child，那么position需要+2.
        protected int adjustPosition(int position){
            return position;
        }

        @Override
        public int getItemCount() {
            return getItemTotal();
        }

        @Override
        public T getItem(int position) {
            return items.get(position);
        }

        /**
         * 当前 items 的数量
         */
        @Override
        public int getItemTotal(){
            return items == null ? 0 : items.size();
        }

        public void setItems(List<T> data){
            // Copies the caller's list, so later edits to it don't reach the adapter; a null list
            // throws here. Selection is cleared because old indices no longer apply.
            items = new ArrayList<>(data);
            selectedPosition = -1;
            notifyDataSetChanged();
        }

        public List<T> getItems(){
            return items;
        }

        public boolean addItem(T item){
            return insertItem(getItemTotal(), item);
        }

        public boolean addItems(List<T> data){
            return insertItems(getItemTotal(), data);
        }

        /**
         * Returns false without notifying for a null item or a position outside 0..size. A
         * position equal to size appends.
         */
        public boolean insertItem(int insertPosition, T item){
            if (item == null){
                return false;
            }
            if (items == null){
                items = new ArrayList<>();
            }
            if(insertPosition < 0 || insertPosition > items.size()){ //插入的位置非法
                return false;
            }
            items.add(insertPosition, item);
            // Inserting at or before the selection shifts it up: with selection 3, an insert at 2
            // moves it to 4, so it stays on the same item.
            if(insertPosition <= selectedPosition){
                selectedPosition++;
            }
            notifyItemInserted(adjustPosition(insertPosition));
            return true;
        }

        /**
         * Same rules as insertItem, for a whole list; empty data returns false.
         */
        public boolean insertItems(int insertPosition, List<T> data){
            if (CollectionUtils.isEmpty(data)){
                return false;
            }
            if (items == null){
                items = new ArrayList<>();
            }
            if(insertPosition < 0 || insertPosition > items.size()){ //插入的位置非法
                return false;
            }

            items.addAll(insertPosition, data);
            if(insertPosition <= selectedPosition){
                // With selection 1, inserting 3 items at 0 moves it to 4.
                selectedPosition += data.size();
            }
            notifyItemRangeInserted(adjustPosition(insertPosition), data.size());
            return true;
        }

        public boolean setItem(int position, T item){
            if (item == null){
                return false;
            }
            if (items == null){
                items = new ArrayList<>();
            }
            // Unlike insert, the position must name an existing row, 0..size-1. Selection is
            // untouched because the row stays in place.
            if(position < 0 || position >= items.size()){
                return false;
            }
            items.set(position, item);
            notifyItemChanged(adjustPosition(position));
            return true;
        }

        public boolean removeItem(T item){
            if(item == null || CollectionUtils.isEmpty(items)){
                return false;
            }
            // indexOf matches by equals, so only the first equal item is removed.
            int index = items.indexOf(item);
            if(index < 0){
                return false;
            }
            items.remove(index);
            // Removing at or before the selection shifts it down. With selection 2, removing index
            // 2 gives 1; with selection 0, removing index 0 gives -1.
            if(index <= selectedPosition){
                selectedPosition--;
            }
            // As in insert and set, adjustPosition turns the list index into an adapter row before
            // notifying.
            notifyItemRemoved(adjustPosition(index));
            return true;
        }

        public int indexOfItem(T item){
            if(items == null){
                return -1;
            }
            return items.indexOf(item);
        }
    }

    /**
     * Uses the wrapper's parent view as the row view; setViewHolder links the wrapper back to this
     * holder.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder{

        public final BinderViewHolder itemView;

        public ItemViewHolder(BinderViewHolder itemView) {
            super(itemView.parent);
            this.itemView = itemView;
            this.itemView.setViewHolder(this);
        }
    }
}

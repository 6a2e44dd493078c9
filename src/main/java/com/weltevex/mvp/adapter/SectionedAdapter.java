/*
 * Joins three row sources into one RecyclerView list: visible header items, then the base
 * adapter's content list, then visible footer items, translating positions and view types between
 * them. Headers and footers live in two inner ItemListAdapters whose notifications are remapped
 * and re-sent from this adapter. An Item is shown only while selected, and its inner adapter
 * inserts or removes the row as the flag flips. An optional current item serves as an empty-state
 * placeholder that refreshState selects only when no other row would be shown.
 */
package com.weltevex.mvp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.weltevex.mvp.binder.BinderViewHolder;
import com.weltevex.mvp.widget.MvpRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * <ul>
 * <li>支持上下添加独立于内容的自定义辅助视图.
 * <li>抽象{@code checkStatus}的概念，将适配器的状态分为 {ON,OFF}.
 * <li>支持设置/去除/自动检测当前的选中(Checked)项.
 * </ul>
 * 
 */
abstract public class SectionedAdapter<T> extends MvpRecyclerView.ListAdapter {

	/**
	 * 状态检测逻辑接口.
	 * 
	 */
	static public class StateChecker {
		/**
		 * On means no content, no footers and no header but the item itself. A selected item
		 * counts as its own header, so headers 1, content 0 and footers 0 keep it on, and one
		 * content row turns it off.
		 */
		protected boolean isStateMatch(Item item, int headerCount,
				int entityCount, int footerCount) {
			return entityCount == 0 && footerCount == 0
					&& headerCount == (item.selected ? 1 : 0);
		}
	}

	/**
	 * checked的项变化监听接口.
	 * 
	 */
	static public interface ChangeListener {
		public void onItemChanged(Item item);
	}

	/**
	 * 特殊行的抽象表示.
	 * 
	 */
	static public abstract class Item {

		public abstract BinderViewHolder createView(ViewGroup parent);

		public void onAttached() {
		}

		public void onDetached() {
		}

		/**
		 * Only real flips reach the listener, which for a registered header or footer inserts or
		 * removes its visible row.
		 */
		public void setSelected(boolean checked) {
			if (selected != checked) {
				selected = checked;
				if (listener != null) {
					listener.onItemChanged(this);
				}
			}
		}

		public void setListener(ChangeListener listener) {
			this.listener = listener;
		}

		private ChangeListener listener;
		/**
		 * Index in the owning allItems list, set by addItem; it fixes visible order.
		 */
		private int position;
		private boolean selected;
	}

	public static class ItemListAdapter extends MvpRecyclerView.ListAdapter implements
			ChangeListener {

		public ItemListAdapter() {
		}

		@Override
		public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
			attachItem((MvpRecyclerView.ItemViewHolder) holder);
		}

		@Override
		public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
			detachItem((MvpRecyclerView.ItemViewHolder) holder);
		}

		@Override
		public void onItemChanged(Item item) {
			// A newly selected item goes after each selected item registered before it. With A
			// selected, B not, and C turning selected, the loop counts A, stops at C and inserts
			// at 1.
			if (item.selected) {
				int insertPosition = 0;
				for (int i = 0; i < allItems.size()
						&& allItems.get(i).position != item.position; i++) {
					if (allItems.get(i).selected) {
						insertPosition++;
					}
				}
				insertItem(insertPosition, item);
			} else {
				removeItem(item);
			}
		}

		@Override
		protected BinderViewHolder onCreateItemView(ViewGroup parent,
				int viewType) {
			// Here viewType is the row's position, as getItemViewType returns, so each visible
			// item builds its own view.
			return ((Item) getItem(viewType)).createView(parent);
		}

		public void attachItem(MvpRecyclerView.ItemViewHolder holder) {
			((Item) getItem(holder.getAdapterPosition())).onAttached();
		}

		public void detachItem(MvpRecyclerView.ItemViewHolder holder) {
			((Item) getItem(holder.getAdapterPosition())).onDetached();
		}

		@Override
		public int getItemViewType(int position) {
			return position;
		}

		public void addItem(Item item) {
			// All items are registered. Only selected ones enter the visible list now, and the
			// rest enter when setSelected(true) is called later.
			item.position = allItems.size();
			item.setListener(this);
			allItems.add(item);
			if (item.selected) {
				this.addItem((Object) item);
			}
		}

		private List<Item> allItems = new ArrayList<Item>();
	}

	/**
	 * Header changes are re-sent at the same index, and footer changes past headers and content.
	 * Because they are issued on this adapter, they also reach RefreshObserver.
	 */
	protected SectionedAdapter() {
		checker = new StateChecker();
		headerAdapter = new ItemListAdapter();
		footerAdapter = new ItemListAdapter();

		// 关联header/footer的变化.
		headerAdapter.registerAdapterDataObserver(new PositionMappingObserver(
				new LeadingPositionMapper(this)));
		footerAdapter.registerAdapterDataObserver(new PositionMappingObserver(
				new TrailingPositionMapper(this)));

		// 关联内容的变化.
		this.registerAdapterDataObserver(new RefreshObserver(this));
	}

	/**
	 * A flip goes through the item's listener, so the header adapter inserts or removes the
	 * placeholder row.
	 */
	void refreshState() {
		if (currentItem != null) {
			boolean on = checker.isStateMatch(currentItem, getHeaderCount(),
					getContentCount(), getFooterCount());
			if (currentItem.selected != on) {
				currentItem.setSelected(on);
			}
		}
	}

	public boolean hasSelection() {
		return currentItem != null && currentItem.selected;
	}

	/**
	 * 添加一个标题区域.
	 */
	public void addHeader(Item head) {
		headerAdapter.addItem(head);
	}

	/**
	 * 添加一个页尾区域.
	 */
	public void addFooter(Item footer) {
		footerAdapter.addItem(footer);
	}

	public int getHeaderCount() {
		return headerAdapter.getItemCount();
	}

	public int getFooterCount() {
		return footerAdapter.getItemCount();
	}

	public int getContentCount() {
		return items == null ? 0 : items.size();
	}

	/**
	 * 为分区设置一个马甲，相当于切换至分区.
	 */
	public void setCurrentItem(Item item) {
		// The header adapter is told to drop the old item's row, but the item stays registered.
		// The new one is registered unselected, so refreshState alone decides whether it shows.
		// Null just drops the placeholder.
		if (currentItem != item) {
			if (currentItem != null) {
				currentItem.setSelected(false);

				// TODO:如果当前item在headerAdapter中就不要重复加了
				headerAdapter.onItemChanged(currentItem);
			}
			if (item != null) {
				item.setSelected(false);
				addHeader(item);
			}
			currentItem = item;
			refreshState();
		}
	}

	/**
	 * 是否为header所指示的馬甲所占的位置.
	 */
	protected final boolean isHeaderPosition(int position) {
		int headPosition = toHeaderPosition(position);
		return headPosition >= 0 && headPosition < getHeaderCount();
	}

	/**
	 * 是否为内容区域的位置(不含header/footer).
	 * 
	 * @param position
	 *            索引
	 * @return true表示为内容区
	 */
	protected final boolean isContentPosition(int position) {
		int pos = toContentPosition(position);
		return pos >= 0 && pos < getContentCount();
	}

	/**
	 * 在于本適配和header适配中的转換.
	 */
	protected final int toHeaderPosition(int position) {
		return position;
	}

	/**
	 * 在于本適配和內容适配中的转換.
	 */
	protected final int toContentPosition(int position) {
		// With 2 visible headers, position 3 is content index 1; header positions give negative
		// values.
		return position - getHeaderCount();
	}

	/**
	 * 在于本適配和footer适配中的转換.
	 */
	protected final int toFooterPosition(int position) {
		// With 2 headers and 5 content rows, position 8 is footer index 1.
		return position - getHeaderCount() - getContentCount();
	}

	@Override
	protected int adjustPosition(final int position) {
		// Adds the visible header count, so index 2 becomes 3 with one header shown.
		return position + getHeaderCount();
	}

	@Override
	public int getItemCount() {
		return getHeaderCount() + getFooterCount() + getContentCount();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindViewHolder((MvpRecyclerView.ItemViewHolder) holder, position);
	}

	@Override
	public void bindViewHolder(MvpRecyclerView.ItemViewHolder viewHolder,
			int position) {
		if (isHeaderPosition(position)) {
			headerAdapter.bindViewHolder(viewHolder,
					toHeaderPosition(position));
		} else if (isContentPosition(position)) {
			bindContentHolder(viewHolder, toContentPosition(position));
		} else {
			footerAdapter.bindViewHolder(viewHolder,
					toFooterPosition(position));
		}
	}

	/**
	 * Header and footer types carry a flag bit above their inner position. Content types must fit
	 * TYPE_MASK, because one with only 0x4000 or only 0x8000 set would be built by the header or
	 * footer adapter.
	 */
	private static final int TYPE_HEADER = 0x4000;
	private static final int TYPE_FOOTER = 0x8000;
	private static final int TYPE_FLAG_MASK = 0xC000;
	private static final int TYPE_MASK = 0x3FFF;

	@Override
	protected BinderViewHolder onCreateItemView(final ViewGroup parent,
			int viewType) {
		// Example: the second visible header has type 0x4001, so the header adapter builds its row
		// 1.
		final int type = (viewType & TYPE_FLAG_MASK);
		final BinderViewHolder holder;
		switch (type) {
		case TYPE_HEADER:
			holder = headerAdapter.onCreateItemView(parent, viewType
					& TYPE_MASK);
			break;
		case TYPE_FOOTER:
			holder = footerAdapter.onCreateItemView(parent, viewType
					& TYPE_MASK);
			break;
		default:
			holder = createContentHolder(parent, viewType);
			break;
		}
		return holder;
	}

	public void attachViewHolder(MvpRecyclerView.ItemViewHolder holder) {
		super.onViewAttachedToWindow(holder);
		// Content positions yield no Item, so only header and footer items get onAttached.
		Item item = getSectionItem(holder.getAdapterPosition());
		if (item != null) {
			item.onAttached();
		}
	}

	public void detachViewHolder(MvpRecyclerView.ItemViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
		Item item = getSectionItem(holder.getAdapterPosition());
		if (item != null) {
			item.onDetached();
		}
	}

	private Item getSectionItem(int position) {
		if (isHeaderPosition(position)) {
			return (Item) headerAdapter.getItem(toHeaderPosition(position));
		}
		// Content positions give a negative footer index and fall through to null.
		int footerPosition = toFooterPosition(position);
		if (footerPosition >= 0 && footerPosition < getFooterCount()) {
			return (Item) footerAdapter.getItem(footerPosition);
		}
		return null;
	}

	@Override
	public int getItemViewType(int position) {
		if (isHeaderPosition(position)) {
			return TYPE_HEADER
					| headerAdapter.getItemViewType(toHeaderPosition(position));
		} else if (isContentPosition(position)) {
			return getContentViewType(toContentPosition(position));
		} else {
			return TYPE_FOOTER
					| footerAdapter.getItemViewType(toFooterPosition(position));
		}
	}

	abstract protected BinderViewHolder createContentHolder(
			final ViewGroup parent, int viewType);

	abstract public int getContentViewType(int position);

	private void bindContentHolder(MvpRecyclerView.ItemViewHolder holder,
			int position) {
		super.bindViewHolder(holder, position);
	}

	@Override
	public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
		attachViewHolder((MvpRecyclerView.ItemViewHolder) holder);
	}

	@Override
	public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
		detachViewHolder((MvpRecyclerView.ItemViewHolder) holder);
	}

	private final ItemListAdapter headerAdapter;
	private final ItemListAdapter footerAdapter;

	private StateChecker checker;
	/**
	 * Placeholder set by setCurrentItem; null turns off the empty-state check.
	 */
	private Item currentItem;

	/**
	 * 将header/footer适配器中的位置映射为本适配器中的位置.
	 */
	interface PositionMapper {
		int mapPosition(int position);
	}

	/**
	 * Counts pass unchanged because each section is contiguous in this adapter.
	 */
	private class PositionMappingObserver extends RecyclerView.AdapterDataObserver {
		private PositionMapper mapper;

		public PositionMappingObserver(PositionMapper positionMapper) {
			mapper = positionMapper;
		}

		@Override
		public void onChanged() {
			notifyDataSetChanged();
		}

		@Override
		public void onItemRangeChanged(int positionStart, int itemCount) {
			if (itemCount == 1)
				notifyItemChanged(mapper.mapPosition(positionStart));
			else
				notifyItemRangeChanged(mapper.mapPosition(positionStart),
						itemCount);
		}

		@Override
		public void onItemRangeInserted(int positionStart, int itemCount) {
			if (itemCount == 1)
				notifyItemInserted(mapper.mapPosition(positionStart));
			else
				notifyItemRangeInserted(mapper.mapPosition(positionStart),
						itemCount);
		}

		@Override
		public void onItemRangeRemoved(int positionStart, int itemCount) {
			if (itemCount == 1)
				notifyItemRemoved(mapper.mapPosition(positionStart));
			else
				notifyItemRangeRemoved(mapper.mapPosition(positionStart),
						itemCount);
		}

		@Override
		public void onItemRangeMoved(int fromPosition, int toPosition,
				int itemCount) {
			// RecyclerView only notifies single-item moves, so a multi-item move becomes a full
			// refresh.
			if (itemCount == 1) {
				notifyItemMoved(mapper.mapPosition(fromPosition),
						mapper.mapPosition(toPosition));
			} else {
				notifyDataSetChanged();
			}
		}
	}
}

/*
 * Paged chat adapter that maps each model's template to a view type and holder layout. It inserts
 * a time divider row before a message when CommonUtil says one is due, and it tracks the user's
 * own messages that are still being sent. Such messages are added with a loading flag. They are
 * later replaced by the server copy with matching text, or turned into a send-failure row on a
 * connection error. Loaded results are prepended. When a row is attached with nothing selected, a
 * posted runnable loads earlier messages if that row is the first one.
 */
package com.weltevex.basket.adapter;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.weltevex.base.util.CollectionUtils;
import com.weltevex.basket.R;
import com.weltevex.basket.binder.BinderFactory;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.Model.Template;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.proto.ChatMessage;
import com.weltevex.basket.model.proto.Flag;
import com.weltevex.basket.utils.CommonUtil;
import com.weltevex.mvp.DataLoadObserver;
import com.weltevex.mvp.binder.BinderViewHolder;
import com.weltevex.mvp.widget.MvpRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChatMessageAdapter extends com.weltevex.mvp.adapter.PagedAdapter<Model> implements DataLoadObserver<Model>{

    private RecyclerView recyclerView;
    private Handler handler;
    /**
     * Pending own messages in send order; handleConnectionError fails the oldest one first.
     */
    private List<Model> sendingMessages = new ArrayList<>();
    /**
     * Time of the last divider added; it is 0 until setInitialTime or the first divider sets it.
     */
    private long lastDividerTime;

    public ChatMessageAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Created with no argument, so it uses the constructing thread's looper, and that thread
        // must have one.
        this.handler = new Handler();
    }

    @Override
    public boolean addItem(Object item) {
        return addModel((Model) item);
    }

    @Override
    public void attachViewHolder(MvpRecyclerView.ItemViewHolder viewHolder) {
        // Skipped while there is a selection. The top check is posted to the handler so that it
        // runs after the attach callback returns.
        if (!hasSelection()) {
            handler.post(new ScrollToBottomRunnable(this, viewHolder));
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        attachViewHolder((MvpRecyclerView.ItemViewHolder) holder);
    }

    // 第一条可见时加载更早的消息
    final void loadMoreIfAtTop(int position) {
        // Triggers only for adapter position 0, and only while the loader reports more pages.
        if (loader != null && loader.hasMore()) {
            if (position == 0) {
                loader.loadMore();
            }
        }
    }

    @Override
    public void onSuccess(Op op, DataLoadObserver.Change change) {
        switch (op) {
            case ADD:
                // ADD results are earlier messages, so they go in at index 0; every other op uses
                // the parent's handling.
                insertItems(0, change.items);
                break;
            default:
                super.onSuccess(op, change);
        }
    }

    @Override
    protected BinderViewHolder createContentHolder(ViewGroup parent, int viewType) {
        // viewType is the template ordinal from getContentViewType, so values()[viewType] gets the
        // template back; a template not listed here throws.
        Template template = Template.values()[viewType];
        BinderViewHolder holder = null;

        switch (template) {
            case MESSAGE_SYSTEM:
                holder = BinderFactory.createTextHolder(parent, R.layout.item_message_system);
                break;
            case MESSAGE_MINE:
                holder = BinderFactory.createLoadingContentHolder(parent, R.layout.item_message_me);
                break;
            case MESSAGE_OTHERS:
                holder = BinderFactory.createContentHolder(parent, R.layout.item_message_others);
                break;
            case MESSAGE_SEND_FAIL:
                holder = BinderFactory.createLoadingAvatarHolder(parent, R.layout.item_message_send_fail);
                break;
            default:
                throw new IllegalStateException("Nonsupport template : " + template.name());
        }

        return holder;
    }

    @Override
    public int getContentViewType(int position) {
        return ((Model) getItem(position)).getTemplate().ordinal();
    }

    public void addSendingMessage(ChatMessage message) {
        // Shown as the user's own message with a loading flag until replaceSendingMessage or
        // handleConnectionError swaps it out.
        Model item = new Model.Builder(ModelFactory.fromChatMessage(message, Model.Template.MESSAGE_MINE)).setFlag(new Flag.Builder().loading(true).build()).build();
        sendingMessages.add(item);
        addModel(item);
    }

    public void replaceSendingMessage(ChatMessage message) {
        Iterator<Model> iter = sendingMessages.iterator();
        while (iter.hasNext()) {
            Model item = iter.next();
            // Matched by text, so every pending message whose text equals the confirmed message is
            // replaced; removing through the iterator keeps the loop valid.
            if (item.getAnnouncement().equals(message.content)) {
                Model newItem = ModelFactory.fromChatMessage(message, Model.Template.MESSAGE_MINE);
                setItem(getItems().indexOf(item), newItem);
                iter.remove();
            }
        }
    }

    public void handleConnectionError() {
        if (CollectionUtils.isEmpty(sendingMessages)) {
            return;
        }
        // Each call fails only the oldest pending message and drops it from the pending list.
        Model item = sendingMessages.get(0);
        Model newItem = new Model.Builder(item).setTemplate(Model.Template.MESSAGE_SEND_FAIL).build();
        setItem(getItems().indexOf(item), newItem);
        sendingMessages.remove(0);
    }

    // 当需要添加分割时间时，添加
    public boolean addModel(Model item) {
        // When a divider is due, it is added before the message, and the message's time becomes
        // the new divider reference.
        if (CommonUtil.needsTimeDivider(lastDividerTime, item)) {
            Model divider = new Model.Builder()
                    .setTemplate(Template.MESSAGE_SYSTEM)
                    .setAnnouncement(CommonUtil.formatRelativeTime(item.getCount().time))
                    .build();
            super.addItem(divider);
            lastDividerTime = item.getCount().time;
        }

        boolean result = super.addItem(item);

        // 如果已接近底部，自动滚动到最新的消息
        final int lastVisibleItemPosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        // Scrolls only when the user is near the end: with 50 content items the threshold is 43,
        // so a last visible position of 44 or more scrolls to position 50.
        if (lastVisibleItemPosition > getContentCount() - 7) {
            recyclerView.smoothScrollToPosition(getContentCount());
        }
        return result;
    }

    public void setInitialTime(long initialTime) {
        // Seeds the reference only while none is set, so a later call cannot move it once a
        // divider or an earlier seed exists.
        if (lastDividerTime <= 0) {
            lastDividerTime = initialTime;
        }
    }
}

/*
 * General paged adapter that maps each model's template to a holder made by BinderFactory: member
 * picking and its header text, chat rooms, matches, region and global ranks, play styles and chat
 * members. The view type is the template ordinal, and createContentHolder turns it back into a
 * template. Holders for selectable members, conversations and styles receive the adapter itself.
 */
package com.weltevex.basket.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import com.weltevex.basket.R;
import com.weltevex.basket.binder.BinderFactory;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.Model.Template;
import com.weltevex.mvp.binder.BinderViewHolder;

public class ModelAdapter extends com.weltevex.mvp.adapter.PagedAdapter<Model> {

    private Bundle arguments;

    public ModelAdapter() {
    }

    public ModelAdapter(Bundle bundle) {
        this();
        this.arguments = bundle;
    }

    @Override
    protected BinderViewHolder createContentHolder(ViewGroup parent, int viewType) {
        // Works because getContentViewType returns the same ordinal; any template not in the
        // switch throws IllegalStateException.
        Template template = Template.values()[viewType];
        BinderViewHolder holder = null;
        switch (template) {
            case ITEM_ADD_MEMBER_TEXT:
                holder = BinderFactory.createTextHolder(parent, R.layout.item_add_member_text);
                break;
            case ITEM_ADD_MEMBER:
                holder = BinderFactory.createRoomUserHolder(parent, R.layout.item_selectable_memeber, this);
                break;
            case ITEM_CHAT_ROOM:
                holder = BinderFactory.createConversationHolder(parent, R.layout.item_chat_room, this);
                break;
            case ITEM_MATCH:
                holder = BinderFactory.createMatchResultHolder(parent, R.layout.item_match);
                break;
            // Region and global ranks share the item_rank layout but use different holders.
            case REGION_RANK_ITEM:
                holder = BinderFactory.createRegionRankHolder(parent, R.layout.item_rank);
                break;
            case GLOBAL_RANK_ITEM:
                holder = BinderFactory.createRankHolder(parent, R.layout.item_rank);
                break;
            case STYLE_ITEM:
                holder = BinderFactory.createStyleHolder(parent, R.layout.item_play_style, this);
                break;
            case ITEM_CHAT_MEMBER:
                holder = BinderFactory.createCheckableUserHolder(parent, R.layout.item_chat_member);
                break;
            default:
                throw new IllegalStateException("Nonsupport template : " + template.name());
        }

        return holder;
    }

    @Override
    public int getContentViewType(int position) {
        // The ordinal of the item's template is the view type that createContentHolder decodes.
        return ((Model) getItem(position)).getTemplate().ordinal();
    }

}

/*
 * Turns each list model into a row by mapping its template to a holder factory and layout.
 * getItemViewType reports the template's enum ordinal, and onCreateItemView turns that ordinal
 * back into the template, so both must use the same enum. Several templates share one layout or
 * factory and differ only in view type.
 */
package com.weltevex.basket.adapter;

import android.view.ViewGroup;

import com.weltevex.basket.R;
import com.weltevex.basket.binder.BinderFactory;
import com.weltevex.basket.model.Model;
import com.weltevex.mvp.binder.BinderViewHolder;
import com.weltevex.mvp.widget.MvpRecyclerView;

public class TemplateAdapter extends MvpRecyclerView.ListAdapter<Model> {

  /**
   * viewType comes from getItemViewType, so it is a valid ordinal of Model.Template; any other
   * value would make the array lookup throw before the switch runs.
   */
  @Override protected BinderViewHolder onCreateItemView(ViewGroup viewGroup, int viewType) {
    // A model whose template has ordinal 3 reports view type 3, and values()[3] yields that same
    // constant again.
    Model.Template template = Model.Template.values()[viewType];
    switch (template) {
      case HEADER:
        return BinderFactory.createTitleHolder(viewGroup, R.layout.item_header);
      case GROUP_MATCH_PAGE:
        return BinderFactory.createGroupResultHolder(viewGroup, R.layout.item_match_group);
      case MEMBER_MATCH_PAGE:
        return BinderFactory.createScoreHolder(viewGroup, R.layout.item_match_member);
      case GROUP_A_ROOM_PAGE:
        return BinderFactory.createGroupResultHolder(viewGroup, R.layout.item_group_a);
      case GROUP_B_ROOM_PAGE:
        return BinderFactory.createGroupResultHolder(viewGroup, R.layout.item_group_b);
      case GROUP_OTHERS_ROOM_PAGE:
        return BinderFactory.createGroupResultHolder(viewGroup, R.layout.item_group_c);
      case MEMBER_GROUP_A:
        return BinderFactory.createScoreHolder(viewGroup, R.layout.item_room_member_a);
      case MEMBER_GROUP_B:
        return BinderFactory.createScoreHolder(viewGroup, R.layout.item_room_member_b);
      case MEMBER_GROUP_OTHERS:
        return BinderFactory.createScoreHolder(viewGroup, R.layout.item_room_member_c);
      case MEMBER_DEFAULT:
        return BinderFactory.createAvatarTitleHolder(viewGroup, R.layout.item_room_member_default);
      case ADD_GROUP_A:
        return BinderFactory.createHeaderHolder(viewGroup, R.layout.item_room_add_a);
      case ADD_GROUP_B:
        return BinderFactory.createHeaderHolder(viewGroup, R.layout.item_room_add_b);
      case ROOM_OP:
        return BinderFactory.createHeaderHolder(viewGroup, R.layout.item_op_member);
      case START_GAME:
        return BinderFactory.createHeaderHolder(viewGroup, R.layout.item_start_game);
      case WIN_GAME:
        return BinderFactory.createHeaderHolder(viewGroup, R.layout.item_success);
      case ROOM_STATE:
        return BinderFactory.createInfoHolder(viewGroup, R.layout.item_room_state);
      case REGION:
        return BinderFactory.createRegionHolder(viewGroup, R.layout.item_region);
      case SELECT_REGION:
        // Unlike most cases, this holder also receives this adapter, so it gets a reference to the
        // same list it is shown in.
        return BinderFactory.createRegionMaskHolder(viewGroup, R.layout.item_select_region, this);
      case ITEM_SELECTABLE_MEMBER:
        return BinderFactory.createMaskedUserHolder(viewGroup, R.layout.item_selectable_memeber, this);
      case EMPTY_ITEM:
        return BinderFactory.createHeaderHolder(viewGroup, R.layout.item_room_member_empty);
      // The admin variants reuse the non-admin group layouts but keep their own view types, so
      // RecyclerView keeps their holders in separate recycling pools.
      case GROUP_OTHERS_ADMIN_ROOM_PAGE:
        return BinderFactory.createGroupResultHolder(viewGroup, R.layout.item_group_c);
      case GROUP_OTHERS_BOTTOM:
        return BinderFactory.createChangeHolder(viewGroup, R.layout.item_group_c_change, this);
      case GROUP_A_ADMIN_ROOM_PAGE:
        return BinderFactory.createGroupResultHolder(viewGroup, R.layout.item_group_a);
      case GROUP_B_ADMIN_ROOM_PAGE:
        return BinderFactory.createGroupResultHolder(viewGroup, R.layout.item_group_b);
      case DATE_CARD:
        return BinderFactory.createDayHolder(viewGroup, R.layout.item_day);
      case ITEM_CHAT_MEMBER:
        return BinderFactory.createCheckableUserHolder(viewGroup, R.layout.item_chat_member);
      case ITEM_CHAT_MEMBER_OP:
        return BinderFactory.createAvatarTitleHolder(viewGroup, R.layout.item_op_chat_member);
      case ITEM_STATURE:
        return BinderFactory.createStatureHolder(viewGroup, R.layout.item_stature, this);
      // Templates without a case, such as DATA, end here and throw, so models with those templates
      // must not be placed in this adapter.
      default:
        throw new IllegalStateException("Nonsupport template : " + template.name());
    }
  }

  /**
   * The row model's template is read directly, so getItem must return a non-null model for every
   * position.
   */
  @Override public int getItemViewType(int position) {
    return getItem(position).getTemplate().ordinal();
  }
}

/*
 * Static factories that build BinderViewHolder instances for list rows and cards. Each one creates
 * a holder around the given parent and layout id, then chains setBinder calls. A call either ties
 * a ContentItemBinder, StateItemBinder, SelfHighlightBinder, RankBinder or LoadingBinder to a
 * child view id, or adds a RoomActionController with no id. Factories that take a ListAdapter pass
 * it to the three-argument holder constructor, and the rest use the two-argument one. Every call
 * creates fresh binder objects, so holders built here never share a binder instance.
 * createRoomUserHolder builds on createMaskedUserHolder, and UserCardDialog reuses
 * createLadderHolder with its own card layout.
 */
package com.weltevex.basket.binder;

import android.view.ViewGroup;

import com.weltevex.basket.R;
import com.weltevex.basket.model.Model;
import com.weltevex.mvp.binder.BinderViewHolder;
import com.weltevex.mvp.widget.MvpRecyclerView;

/**
 * Holds no state. The factories differ only in which view ids get which binders and in what order,
 * so changing how one row type behaves means editing its matching chain here.
 */
public class BinderFactory {
    /**
     * Adds only a RoomActionController with no view id, so no child view gets a content or state
     * binder.
     */
    public static BinderViewHolder createActionHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId).setBinder(new RoomActionController());
    }

    /**
     * Takes the adapter and hands it to the holder. btn_change gets a StateItemBinder first and a
     * RoomActionController last, with other setBinder calls in between. change_btn_area gets state
     * only, and the a, b and cancel buttons get only a RoomActionController.
     */
    public static BinderViewHolder createChangeHolder(ViewGroup parent, int layoutId
            , MvpRecyclerView.ListAdapter<Model> adapter) {
        return new BinderViewHolder(parent, layoutId, adapter)
                .setBinder(R.id.btn_change, new StateItemBinder())
                .setBinder(R.id.change_btn_area, new StateItemBinder())
                .setBinder(R.id.btn_change_a, new RoomActionController())
                .setBinder(R.id.btn_change_b, new RoomActionController())
                .setBinder(R.id.btn_cancel, new RoomActionController())
                .setBinder(R.id.btn_change, new RoomActionController());
    }

    /**
     * A single ContentItemBinder on the title view, with no action controller.
     */
    public static BinderViewHolder createTitleHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId).setBinder(R.id.title, new ContentItemBinder());
    }

    /**
     * rank_num, nickname and score_num each get two binders, the second always a
     * SelfHighlightBinder. avatar gets content only, and a RoomActionController with no id closes
     * the chain.
     */
    public static BinderViewHolder createRankHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId)
                .setBinder(R.id.rank_num, new RankBinder())
                .setBinder(R.id.rank_num, new SelfHighlightBinder())
                .setBinder(R.id.avatar, new ContentItemBinder())
                .setBinder(R.id.nickname, new ContentItemBinder())
                .setBinder(R.id.nickname, new SelfHighlightBinder())
                .setBinder(R.id.score_num, new ContentItemBinder())
                .setBinder(R.id.score_num, new SelfHighlightBinder())
                .setBinder(new RoomActionController());
    }

    /**
     * Same chain as createRankHolder, with region_name added between nickname and score_num; it
     * also pairs content with self highlight.
     */
    public static BinderViewHolder createRegionRankHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId)
                .setBinder(R.id.rank_num, new RankBinder())
                .setBinder(R.id.rank_num, new SelfHighlightBinder())
                .setBinder(R.id.avatar, new ContentItemBinder())
                .setBinder(R.id.nickname, new ContentItemBinder())
                .setBinder(R.id.nickname, new SelfHighlightBinder())
                .setBinder(R.id.region_name, new ContentItemBinder())
                .setBinder(R.id.region_name, new SelfHighlightBinder())
                .setBinder(R.id.score_num, new ContentItemBinder())
                .setBinder(R.id.score_num, new SelfHighlightBinder())
                .setBinder(new RoomActionController());
    }

    /**
     * Here the id-less RoomActionController comes first, before the content binders on title and
     * avatar.
     */
    public static BinderViewHolder createHeaderHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId).setBinder(new RoomActionController())
                .setBinder(R.id.title, new ContentItemBinder())
                .setBinder(R.id.avatar, new ContentItemBinder());
    }


    /**
     * Has no RoomActionController. group_result takes a StateItemBinder, while the score and
     * capacity views take ContentItemBinder.
     */
    public static BinderViewHolder createGroupResultHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId)
                .setBinder(R.id.average_score, new ContentItemBinder())
                .setBinder(R.id.group_result, new StateItemBinder())
                .setBinder(R.id.fighting_capacity, new ContentItemBinder())
                .setBinder(R.id.progress_capacity, new ContentItemBinder());
    }

    /**
     * title and label_score pair content with self highlight, and avatar pairs content with state.
     * origin_score is content only, while score_offset and label_down are state only.
     */
    public static BinderViewHolder createScoreHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId).setBinder(new RoomActionController())
                .setBinder(R.id.title, new ContentItemBinder())
                .setBinder(R.id.title, new SelfHighlightBinder())
                .setBinder(R.id.avatar, new ContentItemBinder())
                .setBinder(R.id.avatar, new StateItemBinder())
                .setBinder(R.id.origin_score, new ContentItemBinder())
                .setBinder(R.id.score_offset, new StateItemBinder())
                .setBinder(R.id.label_score, new ContentItemBinder())
                .setBinder(R.id.label_score, new SelfHighlightBinder())
                .setBinder(R.id.label_down, new StateItemBinder());
    }

    /**
     * The binder order differs per view: title gets content then state, while avatar gets state
     * then content. label_selected is state only.
     */
    public static BinderViewHolder createSelectableHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId).setBinder(new RoomActionController())
                .setBinder(R.id.title, new ContentItemBinder())
                .setBinder(R.id.title, new StateItemBinder())
                .setBinder(R.id.avatar, new StateItemBinder())
                .setBinder(R.id.avatar, new ContentItemBinder())
                .setBinder(R.id.label_selected, new StateItemBinder());
    }

    /**
     * One ContentItemBinder on info_text.
     */
    public static BinderViewHolder createInfoHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId).setBinder(R.id.info_text, new ContentItemBinder());
    }

    /**
     * Three content-only views (start_time, duration and type) and no action controller.
     */
    public static BinderViewHolder createTimeHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId)
                .setBinder(R.id.start_time, new ContentItemBinder())
                .setBinder(R.id.duration, new ContentItemBinder())
                .setBinder(R.id.type, new ContentItemBinder());
    }

    /**
     * Returns a holder with no binders at all.
     */
    public static BinderViewHolder createEmptyHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId);
    }

    /**
     * Built exactly like createEmptyHolder; both return a bare holder for the given layout.
     */
    public static BinderViewHolder createPlaceholderHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId);
    }

    /**
     * Adapter-backed holder with an id-less RoomActionController, a StateItemBinder on mask, and
     * content on nickname and avatar.
     */
    public static BinderViewHolder createMaskedUserHolder(ViewGroup parent, int layoutId
            , MvpRecyclerView.ListAdapter<Model> adapter) {
        return new BinderViewHolder(parent, layoutId, adapter)
                .setBinder(new RoomActionController())
                .setBinder(R.id.mask, new StateItemBinder())
                .setBinder(R.id.nickname, new ContentItemBinder())
                .setBinder(R.id.avatar, new ContentItemBinder());
    }

    /**
     * Builds the masked user holder with the same adapter, then adds a ContentItemBinder on
     * is_in_room. Any change to createMaskedUserHolder therefore also reaches this holder.
     */
    public static BinderViewHolder createRoomUserHolder(ViewGroup parent, int layoutId
            , MvpRecyclerView.ListAdapter<Model> adapter) {
        return createMaskedUserHolder(parent, layoutId, adapter)
                .setBinder(R.id.is_in_room, new ContentItemBinder());
    }

    /**
     * Seven content-only views and no RoomActionController.
     */
    public static BinderViewHolder createMatchHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId)
                .setBinder(R.id.avatar, new ContentItemBinder())
                .setBinder(R.id.match_num, new ContentItemBinder())
                .setBinder(R.id.region_name, new ContentItemBinder())
                .setBinder(R.id.user_name, new ContentItemBinder())
                .setBinder(R.id.ladder_score, new ContentItemBinder())
                .setBinder(R.id.ladder_rank, new ContentItemBinder())
                .setBinder(R.id.wins_num, new ContentItemBinder());
    }

    /**
     * result and score each get content then state, and the id-less RoomActionController is added
     * last.
     */
    public static BinderViewHolder createMatchResultHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId)
                .setBinder(R.id.match_type, new ContentItemBinder())
                .setBinder(R.id.title, new ContentItemBinder())
                .setBinder(R.id.date, new ContentItemBinder())
                .setBinder(R.id.result, new ContentItemBinder())
                .setBinder(R.id.result, new StateItemBinder())
                .setBinder(R.id.score, new ContentItemBinder())
                .setBinder(R.id.score, new StateItemBinder())
                .setBinder(R.id.match_num, new ContentItemBinder())
                .setBinder(new RoomActionController());
    }

    /**
     * region gets both content and state, plus an id-less RoomActionController.
     */
    public static BinderViewHolder createRegionHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId)
                .setBinder(R.id.region, new ContentItemBinder())
                .setBinder(R.id.region, new StateItemBinder())
                .setBinder(new RoomActionController());
    }

    /**
     * Unlike createRegionHolder, this one takes the adapter, keeps region content-only, and puts
     * the StateItemBinder on a separate mask view.
     */
    public static BinderViewHolder createRegionMaskHolder(ViewGroup parent, int layoutId
            , MvpRecyclerView.ListAdapter<Model> adapter){
        return new BinderViewHolder(parent, layoutId, adapter)
                .setBinder(R.id.region, new ContentItemBinder())
                .setBinder(R.id.mask, new StateItemBinder())
                .setBinder(new RoomActionController());
    }

    /**
     * Content-only binders for six views. UserCardDialog builds its card with this factory and the
     * dialog_user_card layout.
     */
    public static BinderViewHolder createLadderHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId)
                .setBinder(R.id.nickname, new ContentItemBinder())
                .setBinder(R.id.avatar, new ContentItemBinder())
                .setBinder(R.id.region_name, new ContentItemBinder())
                .setBinder(R.id.ladder_score, new ContentItemBinder())
                .setBinder(R.id.ladder_rank, new ContentItemBinder())
                .setBinder(R.id.wins_num, new ContentItemBinder());
    }

    /**
     * item_day has state only, while day and day_detail each get content then state.
     */
    public static BinderViewHolder createDayHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId)
                .setBinder(R.id.item_day, new StateItemBinder())
                .setBinder(R.id.day, new ContentItemBinder())
                .setBinder(R.id.day, new StateItemBinder())
                .setBinder(R.id.day_detail, new ContentItemBinder())
                .setBinder(R.id.day_detail, new StateItemBinder())
                .setBinder(new RoomActionController());
    }

    /**
     * Adapter-backed. style_label takes content and state, while subtitle and style_icon take
     * content only.
     */
    public static BinderViewHolder createStyleHolder(ViewGroup parent, int layoutId
            , MvpRecyclerView.ListAdapter<Model> adapter) {
        return new BinderViewHolder(parent, layoutId, adapter)
                .setBinder(R.id.style_label, new ContentItemBinder())
                .setBinder(R.id.style_label, new StateItemBinder())
                .setBinder(R.id.subtitle, new ContentItemBinder())
                .setBinder(R.id.style_icon, new ContentItemBinder())
                .setBinder(new RoomActionController());
    }

    /**
     * Adapter-backed. unread_num is the only view with a StateItemBinder; the other four views
     * take content.
     */
    public static BinderViewHolder createConversationHolder(ViewGroup parent, int layoutId
            , MvpRecyclerView.ListAdapter<Model> adapter) {
        return new BinderViewHolder(parent, layoutId, adapter)
                .setBinder(R.id.title, new ContentItemBinder())
                .setBinder(R.id.subtitle, new ContentItemBinder())
                .setBinder(R.id.cover, new ContentItemBinder())
                .setBinder(R.id.time, new ContentItemBinder())
                .setBinder(R.id.unread_num, new StateItemBinder())
                .setBinder(new RoomActionController());
    }

    /**
     * A LoadingBinder on the loading view, plus content binders on avatar, img_style and content.
     */
    public static BinderViewHolder createLoadingContentHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId)
                .setBinder(R.id.loading, new LoadingBinder())
                .setBinder(R.id.avatar, new ContentItemBinder())
                .setBinder(R.id.img_style, new ContentItemBinder())
                .setBinder(R.id.content, new ContentItemBinder());
    }

    /**
     * Content-only binders on nickname, content, img_style and avatar. Compared with
     * createLoadingContentHolder, it drops loading and adds nickname.
     */
    public static BinderViewHolder createContentHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId)
                .setBinder(R.id.nickname, new ContentItemBinder())
                .setBinder(R.id.content, new ContentItemBinder())
                .setBinder(R.id.img_style, new ContentItemBinder())
                .setBinder(R.id.avatar, new ContentItemBinder());
    }

    /**
     * A single ContentItemBinder on content.
     */
    public static BinderViewHolder createTextHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId).setBinder(R.id.content, new ContentItemBinder());
    }

    /**
     * Same as createLoadingContentHolder but without img_style.
     */
    public static BinderViewHolder createLoadingAvatarHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId)
                .setBinder(R.id.loading, new LoadingBinder())
                .setBinder(R.id.avatar, new ContentItemBinder())
                .setBinder(R.id.content, new ContentItemBinder());
    }

    /**
     * Has no RoomActionController. avatar gets state then content, and img_check gets state only.
     */
    public static BinderViewHolder createCheckableUserHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId)
                .setBinder(R.id.avatar, new StateItemBinder())
                .setBinder(R.id.avatar, new ContentItemBinder())
                .setBinder(R.id.img_check, new StateItemBinder())
                .setBinder(R.id.user_name, new ContentItemBinder());
    }

    /**
     * Content binders on avatar and title, then an id-less RoomActionController.
     */
    public static BinderViewHolder createAvatarTitleHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId)
                .setBinder(R.id.avatar, new ContentItemBinder())
                .setBinder(R.id.title, new ContentItemBinder())
                .setBinder(new RoomActionController());
    }

    /**
     * avatar and user_name get content and unread_num gets state. There is no title, time or
     * action controller.
     */
    public static BinderViewHolder createUserUnreadHolder(ViewGroup parent, int layoutId) {
        return new BinderViewHolder(parent, layoutId)
                .setBinder(R.id.avatar, new ContentItemBinder())
                .setBinder(R.id.user_name, new ContentItemBinder())
                .setBinder(R.id.unread_num, new StateItemBinder());
    }

    /**
     * Adapter-backed. stature takes content and state, followed by an id-less
     * RoomActionController.
     */
    public static BinderViewHolder createStatureHolder(ViewGroup parent, int layoutId
            , MvpRecyclerView.ListAdapter<Model> adapter) {
        return new BinderViewHolder(parent, layoutId, adapter)
                .setBinder(R.id.stature, new ContentItemBinder())
                .setBinder(R.id.stature, new StateItemBinder())
                .setBinder(new RoomActionController());
    }
}

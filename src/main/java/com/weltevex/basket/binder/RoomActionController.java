/*
 * Binds one clickable view of a list row to an action taken from the row's model, then carries out
 * that action when the view is clicked. Clicks may open screens, expand or collapse region rows,
 * toggle selection, select one row exclusively, post selection events, show a user card, log out,
 * or send a switch-group request. Selection changes are written back into the holder's adapter as
 * new model copies, and for nested rows the parent rows' nested lists and selected counts are
 * rebuilt too. Switch-group requests are tagged with this controller so onUnbind can cancel them,
 * and their replies go to the shared success and error listeners.
 */
package com.weltevex.basket.binder;

import android.os.Bundle;
import android.view.View;

import com.android.volley.Response;
import com.squareup.wire.Wire;
import com.weltevex.base.util.CollectionUtils;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.activity.RegionActivity;
import com.weltevex.basket.dialog.UserCardDialog;
import com.weltevex.basket.event.PlayStyleLoadedEvent;
import com.weltevex.basket.event.RegionSelectedEvent;
import com.weltevex.basket.event.SelectDayEvent;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.business.RoomOpResponse;
import com.weltevex.basket.model.business.SwitchGroupRequest;
import com.weltevex.basket.model.proto.Action;
import com.weltevex.basket.model.proto.Flag;
import com.weltevex.basket.model.proto.Group;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.ActivityUtils;
import com.weltevex.basket.utils.Constants;
import com.weltevex.mvp.widget.MvpRecyclerView;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import okio.ByteString;

public class RoomActionController extends ModelBinder {

  /**
   * Captures the action and the model from bind time, so a click acts on the model the row held
   * when it was bound.
   */
  class ActionClickListener implements View.OnClickListener {
    final Action action;
    final Model model;

    ActionClickListener(Action action, Model model) {
      this.action = action;
      this.model = model;
    }

    @SuppressWarnings("unchecked")
    @Override public void onClick(View view) {
      switch (action.type) {
        // Replaces the row with a copy whose unread_message count is 0, then falls through to
        // JUMP.
        case JUMP_CLEAR_BADGE:
          getHolder().helper.adapter.setItem(getHolder().helper.adapter.indexOfItem(model),
              new Model.Builder(model).setCount(
                  model.getCount().newBuilder().unread_message(0).build()).build());
          // falls through: after clearing the badge the jump is performed as well
        case JUMP:
          // The jump target is chosen in priority order class, then uri, then url; if all three
          // are null the click does nothing.
          if (action.clazz != null) {
            ActivityUtils.jump(getView().getContext(), action.clazz, action.bundle);
          } else if (action.uri != null) {
            ActivityUtils.jump(getView().getContext(), action.uri, action.bundle);
          } else if (action.url != null) {
            ActivityUtils.jump(getView().getContext(), action.url);
          }
          break;
        case NEXT_REGION:
          // In a SELECT_REGION row this action expands or collapses the row's children: with no
          // flag or an unselected flag the row expands, otherwise it collapses. In any other row
          // the context must be a RegionActivity, or the cast throws.
          if (model.getTemplate().equals(Model.Template.SELECT_REGION)) {
            Flag flag = model.getFlag();
            setSelectedWithChildren(model, flag == null || !Wire.get(flag.is_selected, false));
          } else {
            ((RegionActivity) getView().getContext()).showRegionFragment(action.bundle);
          }
          break;
        case SELECT_REGION:
          // In a SELECT_REGION row the selection is toggled and also saved into the parent rows;
          // otherwise the chosen region is posted and the region screen is closed.
          if (model.getTemplate().equals(Model.Template.SELECT_REGION)) {
            updateSelection(model, true);
          } else {
            EventBus.getDefault().post(new RegionSelectedEvent(model.getRegion()));
            ((RegionActivity) getView().getContext()).finish();
          }
          break;
        case LOGOUT:
          logout();
          break;
        case RUNNABLE:
          if (action.runnable != null) {
            action.runnable.run();
          }
          break;
        case SELECT_MEMBER:
          updateSelection(model, false);
          break;
        case SELECT_STYLE:
        case SELECT_STATURE:
          selectExclusive(model);
          break;
        case SELECT_DAY:
          postSelectDay(model);
          break;
        case SHOW_USER_CARD:
          showUserCard(action.bundle);
          break;
        default:
      }
    }
  }

  class GroupARunnable implements Runnable {
    final Model model;

    GroupARunnable(Model model) {
      this.model = model;
    }

    @Override public void run() {
      switchGroup(Group.Type.GROUP_A, model);
    }
  }

  class GroupBRunnable implements Runnable {
    final Model model;

    GroupBRunnable(Model model) {
      this.model = model;
    }

    @Override public void run() {
      switchGroup(Group.Type.GROUP_B, model);
    }
  }

  /**
   * One pair of listeners per controller, shared by every switch-group request it sends.
   */
  Response.Listener<RoomOpResponse> successListener = new RoomOpSuccessListener(this);
  Response.ErrorListener errorListener = new RoomOpErrorListener(this);

  @Override
  public void bind(Model model) {
    // Views whose id resolveAction does not know get no listener, so clicks on them do nothing.
    Action action = resolveAction(getViewId(), model);
    if (action != null) {
      getView().setOnClickListener(new ActionClickListener(action, model));
    }
  }

  private void showUserCard(Bundle bundle) {
    UserCardDialog.newInstance(bundle).showIn(getView().getContext());
  }

  final void logout() {
    VitalityApplication.getInstance().getSessionManager().logout();
  }

  @SuppressWarnings("unchecked")
  private void updateSelection(Model model, boolean save) {
    // A missing flag counts as unselected, so the first click selects.
    boolean select = (model.getFlag() == null || !Wire.get(model.getFlag().is_selected, false));
    MvpRecyclerView.ListAdapter adapter = getHolder().helper.adapter;

    Flag flag = Wire.get(model.getFlag(), new Flag.Builder().build()).newBuilder()
        .is_selected(select)
        .build();
    Model selectedModel = new Model.Builder(model).setFlag(flag).build();
    // The parents are updated while the old model is still in the adapter, because
    // findParentPosition searches from indexOfItem(model).
    if (save) replaceModelInGroup(adapter, model, selectedModel);
    adapter.setItem(getHolder().viewHolder.getAdapterPosition(), selectedModel);
    // The event carries the new state but the model from before the change.
    EventBus.getDefault().post(new PlayStyleLoadedEvent(select, model));
  }

  @SuppressWarnings("unchecked")
  final void selectExclusive(Model model) {
    MvpRecyclerView.ListAdapter adapter = getHolder().helper.adapter;

    Flag flag = Wire.get(model.getFlag(), new Flag.Builder().build()).newBuilder()
        .is_selected(true)
        .build();
    Model selectedModel = new Model.Builder(model).setFlag(flag).build();

    for (int i = 0; i < adapter.getItems().size(); i++) {
      Object object = adapter.getItem(i);
      if (object instanceof Model && ((Model) object).getFlag() != null && Wire.get(((Model) object).getFlag().is_selected, false) && !object.equals(
          model)) {
        Flag unselectedFlag = Wire.get(((Model) object).getFlag(), new Flag.Builder().build()).newBuilder()
            .is_selected(false)
            .build();
        adapter.setItem(i, new Model.Builder((Model) object).setFlag(unselectedFlag).build());
        adapter.setItem(getHolder().viewHolder.getAdapterPosition(),
            selectedModel);
        EventBus.getDefault().post(new PlayStyleLoadedEvent(true, model));
        // Returning here stops at the first match, so a second selected row would stay selected.
        return;
      }
    }
    adapter.setItem(getHolder().viewHolder.getAdapterPosition(), selectedModel);
    EventBus.getDefault().post(new PlayStyleLoadedEvent(true, model));
  }

  @SuppressWarnings("unchecked")
  private void replaceModelInGroup(MvpRecyclerView.ListAdapter adapter, Model model, Model next) {
    // Walks up one level; the recursive call on the group below walks further up until a row has
    // no parent (-1).
    int groupPos = findParentPosition(model);
    if (groupPos != -1) {
      Model group = (Model) adapter.getItem(groupPos);
      List<Model> models = new ArrayList<>(group.getNestedModels());
      // The parent was found because its nested list contains model, so indexOf here is never -1.
      models.set(models.indexOf(model), next);

      // iterate and update count
      int selectNum = 0;
      // A leaf adds 1 if selected, and a row with children adds its own selected_num; for example,
      // one selected leaf, one unselected leaf and a subgroup with selected_num 3 give 4.
      for (Model child : models) {
        Flag flag = child.getFlag();
        if (CollectionUtils.isEmpty(child.getNestedModels())) {
          if (flag != null && Wire.get(flag.is_selected, false)) selectNum++;
        } else {
          selectNum += child.getCount() != null ?
              Wire.get(child.getCount().selected_num, 0) : 0;
        }
      }
      com.weltevex.basket.model.proto.Count count =
          new com.weltevex.basket.model.proto.Count.Builder().selected_num(selectNum).build();

      Model updated =
          new Model.Builder(group).setNestedModels(models).setCount(count).build();
      // The grandparent is updated first, while the old group object is still in the adapter for
      // its lookup.
      replaceModelInGroup(adapter, group, updated);
      adapter.setItem(groupPos, updated);
    }
  }

  @SuppressWarnings("unchecked")
  final void setSelectedWithChildren(Model model, boolean select) {
    MvpRecyclerView.ListAdapter adapter = getHolder().helper.adapter;

    int position = adapter.indexOfItem(model);

    // Does nothing when the row is already in the requested state.
    if (select != (model.getFlag() != null && Wire.get(model.getFlag().is_selected, false))) {
      Model next = new Model.Builder(model).setFlag(new Flag.Builder().is_selected(select).build())
          .build();

      replaceModelInGroup(adapter, model, next);
      adapter.setItem(position, next);
      if (select) {
        // Expanding inserts the children directly below the row, in nested-list order.
        adapter.insertItems(position + 1, model.getNestedModels());
      } else {
        for (int i = 0; i < model.getNestedModels().size(); i++) {
          // Always reads position + 1, since each removal moves the next child up into that slot.
          Model child = (Model) adapter.getItem(position + 1);
          if (!CollectionUtils.isEmpty(child.getNestedModels())) {
            // A child with children of its own is collapsed first, which removes its expanded rows
            // and replaces it with a copy, so the row is read again before it is removed.
            setSelectedWithChildren(child, false);
            child = (Model) adapter.getItem(position + 1);
          }
          adapter.removeItem(child);
        }
      }
    }
  }

  @SuppressWarnings("unchecked") private int findParentPosition(Model model) {
    MvpRecyclerView.ListAdapter adapter = getHolder().helper.adapter;
    // Scans upward for the nearest earlier row whose nested list holds model; every row above must
    // be a Model, or the cast throws. If model is not in the adapter, the loop never runs and -1
    // is returned.
    for (int i = adapter.indexOfItem(model) - 1; i >= 0; i--) {
      Model parent = (Model) adapter.getItem(i);
      if (!CollectionUtils.isEmpty(parent.getNestedModels()) && parent.getNestedModels()
          .contains(model)) {
        return i;
      }
    }
    return -1;
  }

  final void postSelectDay(Model model) {
    // The flag must be non-null here; the adapter is not changed, and only the requested toggled
    // state is posted with the row position.
    boolean select = !Wire.get(model.getFlag().is_selected, false);
    EventBus.getDefault()
        .post(new SelectDayEvent(getHolder().viewHolder.getAdapterPosition(), select, model));
  }

  private Action resolveAction(int viewId, Model model) {
    switch (viewId) {
      // These view ids all run the model's action at index Constants.ZERO, which must exist in its
      // action list.
      case 0:
      case R.id.btn_change:
      case R.id.btn_cancel:
      case R.id.mask:
      case R.id.label_down:
        return model.getActions().get(Constants.ZERO);
      case R.id.btn_change_a:
        return new Action.Builder().type(Action.Type.RUNNABLE)
            .runnable(new GroupARunnable(model))
            .build();
      case R.id.btn_change_b:
        return new Action.Builder().type(Action.Type.RUNNABLE)
            .runnable(new GroupBRunnable(model))
            .build();
      default:
        return null;
    }
  }

  @Override public void onUnbind() {
    // Cancels pending switch-group requests, which carry this controller as their tag, so their
    // replies are dropped after the row is unbound.
    VitalityApplication.getInstance().getNetworkClient().cancelAll(this);
    super.onUnbind();
  }

  private Integer findGroupId(List<Model> models, Group.Type groupType) {
    for (Model model : models) {
      if (model.getGroup().type == groupType) {
        return model.getGroup().group_id;
      }
    }
    // 0 is returned when no nested model belongs to the requested group type.
    return 0;
  }

  private void switchGroup(Group.Type dstGroup, Model model) {
    SwitchGroupRequest switchGroupRequest = new SwitchGroupRequest.Builder().room_id(
        model.getModelId())
        .source_group(Group.Type.GROUP_FLAT)
        .source_group_id(model.getGroup().group_id)
        .destination_group(dstGroup)
        .destination_group_id(findGroupId(model.getNestedModels(), dstGroup))
        .build();
    ProtoRequest request =
        VitalityApplication.getInstance().getNetworkClient().newPayloadRequest(ApiType.SWITCH_GROUP, ByteString.of(SwitchGroupRequest.ADAPTER.encode(
            switchGroupRequest)), RoomOpResponse.class, successListener, errorListener);
    // The switch changes server state, so no cached reply may be reused for it.
    request.setShouldCache(false);
    request.setTag(this);
    request.send();
  }
}

/*
 * Lists recent teammates as selectable member rows. The constructor reads a list of member ids
 * from a Bundle. convertList emits one header text model, followed by an ITEM_ADD_MEMBER model for
 * each user. Each of those carries a SELECT_MEMBER action under key Constants.ZERO and an in_room
 * flag that is true when the user's id is in that list. A single unpaged params request supplies
 * the users.
 */
package com.weltevex.basket.model.datasource;

import android.os.Bundle;

import com.squareup.wire.Wire;
import com.weltevex.base.util.CollectionUtils;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.GetRecentTeammateResponse;
import com.weltevex.basket.model.proto.Action;
import com.weltevex.basket.model.proto.Flag;
import com.weltevex.basket.model.proto.User;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.utils.Constants;
import com.weltevex.network.NameValuePair;
import com.weltevex.network.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecentTeammateApi extends ApiRequest<GetRecentTeammateResponse> {
  
  /**
   * Read once at construction and used only to set the in_room flag. It is null when the bundle
   * has no such entry.
   */
  private List<String> memberIds;
  
  public RecentTeammateApi(Bundle bundle, NameValuePair... params) {
    super(ApiType.RECENT_MEMBER, params);
    // bundle must be non-null. Bundle.getStringArrayList returns null when the key is absent.
    memberIds = bundle.getStringArrayList("extraidentity_list");
  }

  @Override protected VolleyRequest<GetRecentTeammateResponse> createCall(
      ApiType type, Map<String, String> params) {
    return VitalityApplication.getInstance().getNetworkClient().newParamsRequest(
        type, params, GetRecentTeammateResponse.class, listener, errorListener);
  }

  @Override public VolleyRequest<GetRecentTeammateResponse> createRequestFor(
      GetRecentTeammateResponse responseHolder) {
    return null;
  }

  @Override public boolean hasMore(GetRecentTeammateResponse responseHolder) {
    return false;
  }

  @Override public List<Model> convertList(GetRecentTeammateResponse responseHolder) {
    List<Model> models = new ArrayList<>();
    // Wire.get returns null when the user field is null, so an absent list skips the header as
    // well.
    List<User> recentMembers = Wire.get(responseHolder.user, null);
    // The header depends only on the list being non-null. An empty list gives just the header,
    // while null gives no models at all.
    if (recentMembers != null) {
      CollectionUtils.add(models, new Model.Builder()
          .setTemplate(Model.Template.ITEM_ADD_MEMBER_TEXT)
          .setAnnouncement(
              VitalityApplication.getInstance().getString(R.string.recent_teammate))
          .build());
      for (User user : recentMembers) {
        // A fresh map is built for each user, so no two rows share an actions map.
        Map<Integer, Action> actions = new HashMap<>();
        actions.put(Constants.ZERO,
            new Action.Builder().type(Action.Type.SELECT_MEMBER).build());
        // Starts from the model ModelFactory builds for the user, then sets the actions and flag
        // on top of it.
        CollectionUtils.add(models, new Model.Builder(
            ModelFactory.fromUser(user, Model.Template.ITEM_ADD_MEMBER)).setActions(actions)
            .setFlag(new Flag.Builder().in_room(
                memberIds != null && memberIds.contains(user.user_id)).build())
            .build());
      }
    }
    return models;
  }
}

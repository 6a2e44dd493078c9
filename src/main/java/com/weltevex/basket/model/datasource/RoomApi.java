/*
 * Fetches one room with a params request and returns a single DATA model built from the response's
 * room field. There is no paging.
 */
package com.weltevex.basket.model.datasource;

import com.weltevex.base.util.CollectionUtils;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.RoomOpResponse;
import com.weltevex.basket.network.ApiType;
import com.weltevex.network.NameValuePair;
import com.weltevex.network.VolleyRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RoomApi extends ApiRequest<RoomOpResponse> {

  public RoomApi(NameValuePair... params) {
    super(ApiType.GET_ROOM, params);
  }

  @Override protected VolleyRequest<RoomOpResponse> createCall(
      ApiType type, Map<String, String> params) {
    // The params map is forwarded to the request as given.
    return VitalityApplication.getInstance().getNetworkClient().newParamsRequest(
        type, params, RoomOpResponse.class, listener, errorListener);
  }

  @Override public VolleyRequest<RoomOpResponse> createRequestFor(RoomOpResponse responseHolder) {
    return null;
  }

  @Override public boolean hasMore(RoomOpResponse responseHolder) {
    return false;
  }

  @Override public List<Model> convertList(RoomOpResponse responseHolder) {
    List<Model> models = new ArrayList<>();
    // room is handed to ModelFactory.fromRoom without a null check, so exactly one add is
    // attempted per response.
    CollectionUtils.add(models,
        ModelFactory.fromRoom(responseHolder.room, Model.Template.DATA));
    return models;
  }
}

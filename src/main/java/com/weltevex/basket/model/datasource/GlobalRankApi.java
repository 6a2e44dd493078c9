/*
 * Loads the global ranking in one request with an empty body and maps each returned user to a
 * GLOBAL_RANK_ITEM model, keeping the server's order. Paging is off: hasMore is always false and
 * createRequestFor always returns null.
 */
package com.weltevex.basket.model.datasource;

import com.weltevex.base.util.CollectionUtils;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.GetRankResponse;
import com.weltevex.basket.model.proto.User;
import com.weltevex.basket.network.ApiType;
import com.weltevex.network.NameValuePair;
import com.weltevex.network.VolleyRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public class GlobalRankApi extends ApiRequest<GetRankResponse>{


  public GlobalRankApi(NameValuePair... params) {
    super(ApiType.GLOBAL_RANKING, params);
  }

  @Override
  protected VolleyRequest<GetRankResponse> createCall(ApiType type, Map<String, String> params) {
    // setActive(true) runs each time a call is built, before the request object is created.
    setActive(true);
    // The params argument is ignored, and the body is empty.
    return VitalityApplication.getInstance().getNetworkClient().newPayloadRequest(
        type, ByteString.EMPTY, GetRankResponse.class, listener, errorListener);
  }

  @Override public VolleyRequest<GetRankResponse> createRequestFor(GetRankResponse responseHolder) {
    return null;
  }

  @Override public boolean hasMore(GetRankResponse responseHolder) {
    return false;
  }

  @Override public List<Model> convertList(GetRankResponse responseHolder) {
    List<Model> models = new ArrayList<>();
    // When CollectionUtils.isEmpty reports no users, the result is an empty list.
    if (!CollectionUtils.isEmpty(responseHolder.user)) {
      for(User rankUser : responseHolder.user){
        CollectionUtils.add(models, ModelFactory.fromUser(rankUser, Model.Template.GLOBAL_RANK_ITEM));
      }
    }
    return models;
  }
}

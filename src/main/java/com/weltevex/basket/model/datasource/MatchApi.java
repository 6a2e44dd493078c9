/*
 * Fetches a single match with a parameter-based request and returns one DATA model built from
 * match_record. There is no paging.
 */
package com.weltevex.basket.model.datasource;

import com.weltevex.base.util.CollectionUtils;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.GetMatchByIdResponse;
import com.weltevex.basket.network.ApiType;
import com.weltevex.network.NameValuePair;
import com.weltevex.network.VolleyRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MatchApi extends ApiRequest<GetMatchByIdResponse>{

  public MatchApi(NameValuePair... params) {
    super(ApiType.MATCH, params);
  }

  @Override protected VolleyRequest<GetMatchByIdResponse> createCall(
      ApiType type, Map<String, String> params) {
    // The params map is forwarded as given, unlike the payload-based sources, which encode a Wire
    // message into the body.
    return VitalityApplication.getInstance().getNetworkClient().newParamsRequest(
        type, params, GetMatchByIdResponse.class, listener, errorListener);
  }

  @Override public VolleyRequest<GetMatchByIdResponse> createRequestFor(GetMatchByIdResponse responseHolder) {
    return null;
  }

  @Override public boolean hasMore(GetMatchByIdResponse responseHolder) {
    return false;
  }

  @Override public List<Model> convertList(GetMatchByIdResponse responseHolder) {
    List<Model> models = new ArrayList<>();
    // match_record is passed to ModelFactory.fromMatch as is, without a null check, so exactly one
    // add is attempted per response.
    CollectionUtils.add(models,
        ModelFactory.fromMatch(responseHolder.match_record, Model.Template.DATA));
    return models;
  }
}

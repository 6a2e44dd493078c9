/*
 * Fetches the signed-in user's data with an empty payload and returns at most one DATA model,
 * built from the whole response. There is no paging, so createRequestFor always returns null.
 */
package com.weltevex.basket.model.datasource;

import com.squareup.wire.Wire;
import com.weltevex.base.util.CollectionUtils;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.GetCurrentUserResponse;
import com.weltevex.basket.network.ApiType;
import com.weltevex.network.NameValuePair;
import com.weltevex.network.VolleyRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public class CurrentUserApi extends ApiRequest<GetCurrentUserResponse> {

  public CurrentUserApi(NameValuePair... params) {
    super(ApiType.GET_CURRENT_USER, params);
  }

  @Override
  protected VolleyRequest<GetCurrentUserResponse> createCall(
      ApiType type, Map<String, String> params) {
    // Neither the params nor the type argument affect this call: the constant GET_CURRENT_USER and
    // an empty body are always sent.
    return VitalityApplication.getInstance().getNetworkClient().newPayloadRequest(
        ApiType.GET_CURRENT_USER, ByteString.EMPTY, GetCurrentUserResponse.class, listener,
        errorListener);
  }

  @Override
  public VolleyRequest<GetCurrentUserResponse> createRequestFor(GetCurrentUserResponse responseHolder) {
    return null;
  }

  @Override
  public boolean hasMore(GetCurrentUserResponse responseHolder) {
    return false;
  }

  @Override public List<Model> convertList(GetCurrentUserResponse responseHolder) {
    List<Model> models = new ArrayList<>();
    // The model is added only when the optional success flag is present and true. A missing flag
    // counts as false, which gives an empty list.
    if (Wire.get(responseHolder.success, false)) {
      // fromUserResponse receives the full response rather than one nested field of it.
      CollectionUtils.add(models,
          ModelFactory.fromUserResponse(responseHolder, Model.Template.DATA));
    }
    return models;
  }
}

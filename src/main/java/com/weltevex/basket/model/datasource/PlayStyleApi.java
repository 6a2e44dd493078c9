/*
 * Fetches the available play styles with an empty payload and turns each one into a STYLE_ITEM
 * model in server order. Only one page is ever requested.
 */
package com.weltevex.basket.model.datasource;

import com.weltevex.base.util.CollectionUtils;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.GetPlayStyleResponse;
import com.weltevex.basket.model.proto.PlayStyle;
import com.weltevex.basket.network.ApiType;
import com.weltevex.network.NameValuePair;
import com.weltevex.network.VolleyRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public class PlayStyleApi extends ApiRequest<GetPlayStyleResponse>{

  public PlayStyleApi(NameValuePair... params) {
    super(ApiType.GET_PLAY_STYLE, params);
  }

  @Override
  protected VolleyRequest<GetPlayStyleResponse> createCall(ApiType type, Map<String, String> params) {
    // Always sends GET_PLAY_STYLE with an empty body, whatever type or params are passed in.
    return VitalityApplication.getInstance().getNetworkClient().newPayloadRequest(
        ApiType.GET_PLAY_STYLE, ByteString.EMPTY, GetPlayStyleResponse.class, listener, errorListener);
  }

  @Override
  public VolleyRequest<GetPlayStyleResponse> createRequestFor(GetPlayStyleResponse responseHolder) {
    return null;
  }

  @Override
  public boolean hasMore(GetPlayStyleResponse responseHolder) {
    return false;
  }

  @Override
  public List<Model> convertList(GetPlayStyleResponse responseHolder) {
    List<Model> models = new ArrayList<>();
    // There is no emptiness guard here, unlike the rank sources. play_style is iterated directly.
    for(PlayStyle playStyle:responseHolder.play_style){
      CollectionUtils.add(models,
          ModelFactory.fromPlayStyle(
              playStyle, Model.Template.STYLE_ITEM));
    }
    return models;
  }
}

/*
 * Loads a user's recent match records page by page using a server cursor. The first request
 * encodes user_id from the params. Each later request sends user_id again, together with the
 * cursor message from the previous response. Paging continues while that cursor is present and its
 * has_more is true. Every record on a page becomes an ITEM_MATCH model.
 */
package com.weltevex.basket.model.datasource;

import com.squareup.wire.Wire;
import com.weltevex.base.util.CollectionUtils;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.RecentMatchRecordRequest;
import com.weltevex.basket.model.business.RecentMatchRecordResponse;
import com.weltevex.basket.model.proto.Match;
import com.weltevex.basket.network.ApiType;
import com.weltevex.network.NameValuePair;
import com.weltevex.network.VolleyRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public class RecentMatchApi extends ApiRequest<RecentMatchRecordResponse>{

  public RecentMatchApi(NameValuePair... params) {
    super(ApiType.RECENT_MATCH, params);
  }

  @Override
  protected VolleyRequest<RecentMatchRecordResponse> createCall(
      ApiType type, Map<String, String> params) {
    // setActive(true) runs each time the first-page call is built.
    setActive(true);
    // user_id comes from the params argument here, while createRequestFor reads the inherited
    // params field. Both use the key "user_id".
    RecentMatchRecordRequest matchRequest = new RecentMatchRecordRequest.Builder()
        .user_id(params.get("user_id")).build();
    return VitalityApplication.getInstance().getNetworkClient().newPayloadRequest(
        type, ByteString.of(RecentMatchRecordRequest.ADAPTER.encode(matchRequest)),
        RecentMatchRecordResponse.class, listener, errorListener);
  }

  @Override
  public VolleyRequest<RecentMatchRecordResponse> createRequestFor(
      RecentMatchRecordResponse responseHolder) {
    // Null ends paging, so no request is built past the last page.
    if(!hasMore(responseHolder)) return null;
    // The whole cursor message from the response is sent back unchanged. The server gets back
    // exactly the position state it returned.
    RecentMatchRecordRequest matchRequest =
        new RecentMatchRecordRequest.Builder().user_id(this.params.get("user_id"))
            .cursor(responseHolder.cursor).build();
    return VitalityApplication.getInstance().getNetworkClient().newPayloadRequest(
        apiType, ByteString.of(RecentMatchRecordRequest.ADAPTER.encode(matchRequest)),
        RecentMatchRecordResponse.class, listener, errorListener);
  }

  @Override
  public boolean hasMore(RecentMatchRecordResponse responseHolder) {
    // Both checks are needed. A missing cursor would fail when has_more is read, and an unset
    // has_more defaults to false. For example, a cursor with has_more unset gives false, so no
    // next page is requested.
    return responseHolder.cursor != null && Wire.get(responseHolder.cursor.has_more, false);
  }

  @Override
  public List<Model> convertList(RecentMatchRecordResponse responseHolder) {
    List<Model> models = new ArrayList<>();
    // When CollectionUtils.isEmpty reports no records, this page adds no models.
    if (!CollectionUtils.isEmpty(responseHolder.match_records)) {
      for(Match match : responseHolder.match_records) {
        CollectionUtils.add(models, ModelFactory.fromMatch(match, Model.Template.ITEM_MATCH));
      }
    }
    return models;
  }
}

/*
 * Fetches the chat room list in one request with an empty body and turns each returned room into
 * an ITEM_CHAT_ROOM model in server order. Paging is off: hasMore always returns false and
 * createRequestFor always returns null.
 */
package com.weltevex.basket.model.datasource;

import com.weltevex.base.util.CollectionUtils;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.GetChatRoomListResponse;
import com.weltevex.basket.model.proto.ChatRoom;
import com.weltevex.basket.network.ApiType;
import com.weltevex.network.NameValuePair;
import com.weltevex.network.VolleyRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public class ChatRoomListApi extends ApiRequest<GetChatRoomListResponse> {

  public ChatRoomListApi(NameValuePair... params) {
    super(ApiType.CHAT_ROOM_LIST, params);
  }

  @Override
  protected VolleyRequest<GetChatRoomListResponse> createCall(
      ApiType type, Map<String, String> params) {
    // The params map is not used here. The request carries no payload at all.
    return VitalityApplication.getInstance().getNetworkClient().newPayloadRequest(
        apiType, ByteString.EMPTY, GetChatRoomListResponse.class, listener, errorListener);
  }

  @Override
  public VolleyRequest<GetChatRoomListResponse> createRequestFor(GetChatRoomListResponse responseHolder) {
    // Returning null means no follow-up request is ever built from a response.
    return null;
  }

  @Override
  public boolean hasMore(GetChatRoomListResponse responseHolder) {
    return false;
  }

  @Override public List<Model> convertList(GetChatRoomListResponse responseHolder) {
    List<Model> models = new ArrayList<>();
    // If CollectionUtils.isEmpty reports no rooms, the result is an empty list rather than an
    // error.
    if (!CollectionUtils.isEmpty(responseHolder.chat_room)) {
      for (ChatRoom chatRoom : responseHolder.chat_room) {
        CollectionUtils.add(models,
            ModelFactory.fromChatRoom(chatRoom, Model.Template.ITEM_CHAT_ROOM));
      }
    }
    return models;
  }
}

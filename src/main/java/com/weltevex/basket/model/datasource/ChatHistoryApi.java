/*
 * Loads a chat room's message history as a paged list of display models. The first call sends only
 * the room id. Each later page, built by createRequestFor, also sends the time of the last message
 * in the previous page as oldest_timestamp. Paging stops when has_more is false or absent.
 * convertList reverses each page, picks a template from the message type and sender, and then adds
 * time dividers through addDividers.
 */
package com.weltevex.basket.model.datasource;

import com.squareup.wire.Wire;
import com.weltevex.base.util.CollectionUtils;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.GetChatHistoryRequest;
import com.weltevex.basket.model.business.GetChatHistoryResponse;
import com.weltevex.basket.model.proto.ChatMessage;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.utils.CommonUtil;
import com.weltevex.network.NameValuePair;
import com.weltevex.network.VolleyRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public class ChatHistoryApi extends ApiRequest<GetChatHistoryResponse> {

  public ChatHistoryApi(NameValuePair... params) {
    super(ApiType.CHAT_HISTORY, params);
  }

  @Override protected VolleyRequest<GetChatHistoryResponse> createCall(
      ApiType type, Map<String, String> params) {
    // The body is a Wire-encoded GetChatHistoryRequest holding only the room id, read from the
    // inherited params field under "id" rather than from the params argument. The first page
    // therefore has no timestamp bound.
    GetChatHistoryRequest getChatHistoryRequest =
        new GetChatHistoryRequest.Builder().chat_room_id(this.params.get("id")).build();
    return VitalityApplication.getInstance().getNetworkClient().newPayloadRequest(
        apiType, ByteString.of(GetChatHistoryRequest.ADAPTER.encode(getChatHistoryRequest)),
        GetChatHistoryResponse.class, listener, errorListener);
  }

  @Override public VolleyRequest<GetChatHistoryResponse> createRequestFor(
      GetChatHistoryResponse responseHolder) {
    // A null return tells the caller there is no further page.
    if (!hasMore(responseHolder)) return null;
    // The previous page's last message supplies oldest_timestamp. Whenever has_more is true, the
    // message list must hold at least one entry, or get(size() - 1) is called with -1.
    GetChatHistoryRequest getChatHistoryRequest =
        new GetChatHistoryRequest.Builder().chat_room_id(this.params.get("id"))
            .oldest_timestamp(
                responseHolder.message.get(responseHolder.message.size() - 1).time)
            .build();
    return VitalityApplication.getInstance().getNetworkClient().newPayloadRequest(
        apiType, ByteString.of(GetChatHistoryRequest.ADAPTER.encode(getChatHistoryRequest)),
        GetChatHistoryResponse.class, listener, errorListener);
  }

  @Override public boolean hasMore(GetChatHistoryResponse responseHolder) {
    // Wire.get turns an unsent has_more field into false, so a missing flag ends paging.
    return Wire.get(responseHolder.has_more, false);
  }

  @Override public List<Model> convertList(GetChatHistoryResponse responseHolder) {
    List<Model> models = new ArrayList<>();
    // Iterating from the end reverses the server order. For example, messages [m0, m1, m2] become
    // models for m2, m1, m0.
    for (int i = responseHolder.message.size() - 1; i >= 0; i--) {
      ChatMessage message = responseHolder.message.get(i);
      Model.Template template;
      // Only CHAT_MESSAGE is split by sender. Every other type falls to the default branch and
      // renders as MESSAGE_SYSTEM.
      switch (message.type) {
        case CHAT_MESSAGE:
          // Chat messages must carry a user, since user_id is read from it without a check.
          if (VitalityApplication.getInstance().getSessionManager().isCurrentUserId(message.user.user_id)) {
            template = Model.Template.MESSAGE_MINE;
          } else {
            template = Model.Template.MESSAGE_OTHERS;
          }
          break;
        default:
          template = Model.Template.MESSAGE_SYSTEM;
      }
      CollectionUtils.add(models, ModelFactory.fromChatMessage(message, template));
    }
    // Dividers are added after the reversal, so they fall in display order.
    return addDividers(models);
  }

  /**
   * Inserts a system time divider before each message for which CommonUtil asks for one.
   */
  private List<Model> addDividers(List<Model> models) {
    List<Model> updated = new ArrayList<>();
    // previousTime starts at 0 and moves forward only when a divider is inserted. Each message is
    // therefore compared with the time of the last divider, not with the message just before it.
    long previousTime = 0l;
    if (!CollectionUtils.isEmpty(models)) {
      for (int i = 0; i < models.size(); i++) {
        if (CommonUtil.needsTimeDivider(previousTime, models.get(i))) {
          // The divider goes in before the message it labels. For [a, b] where only a needs one,
          // the result is [divider(a), a, b].
          updated.add(new Model.Builder().setTemplate(Model.Template.MESSAGE_SYSTEM)
              .setAnnouncement(CommonUtil.formatRelativeTime(models.get(i).getCount().time))
              .build());
          previousTime = models.get(i).getCount().time;
        }
        updated.add(models.get(i));
      }
    }
    // When CollectionUtils.isEmpty reports the input empty, an empty list is returned.
    return updated;
  }
}

package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.weltevex.basket.model.proto.ChatRoom;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class GetChatRoomListResponse extends Message<GetChatRoomListResponse, GetChatRoomListResponse.Builder> {
  public static final ProtoAdapter<GetChatRoomListResponse> ADAPTER = new ProtoAdapter_GetChatRoomListResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.weltevex.basket.model.proto.ChatRoom#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ChatRoom> chat_room;

  public GetChatRoomListResponse(List<ChatRoom> chat_room) {
    this(chat_room, ByteString.EMPTY);
  }

  public GetChatRoomListResponse(List<ChatRoom> chat_room, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.chat_room = com.squareup.wire.internal.Internal.immutableCopyOf("chat_room", chat_room);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.chat_room = com.squareup.wire.internal.Internal.copyOf("chat_room", chat_room);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetChatRoomListResponse)) return false;
    GetChatRoomListResponse o = (GetChatRoomListResponse) other;
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(chat_room, o.chat_room);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (chat_room != null ? chat_room.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (chat_room != null) builder.append(", chat_room=").append(chat_room);
    return builder.replace(0, 2, "GetChatRoomListResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetChatRoomListResponse, Builder> {
    public List<ChatRoom> chat_room = com.squareup.wire.internal.Internal.newMutableList();

    public Builder() {
    }

    public Builder chat_room(List<ChatRoom> chat_room) {
      com.squareup.wire.internal.Internal.checkElementsNotNull(chat_room);
      this.chat_room = chat_room;
      return this;
    }

    @Override
    public GetChatRoomListResponse build() {
      return new GetChatRoomListResponse(chat_room, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetChatRoomListResponse extends ProtoAdapter<GetChatRoomListResponse> {
    ProtoAdapter_GetChatRoomListResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetChatRoomListResponse.class);
    }

    @Override
    public int encodedSize(GetChatRoomListResponse value) {
      return ChatRoom.ADAPTER.asRepeated().encodedSizeWithTag(1, value.chat_room)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetChatRoomListResponse value) throws IOException {
      if (value.chat_room != null) ChatRoom.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.chat_room);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetChatRoomListResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.chat_room.add(ChatRoom.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetChatRoomListResponse redact(GetChatRoomListResponse value) {
      Builder builder = value.newBuilder();
      com.squareup.wire.internal.Internal.redactElements(builder.chat_room, ChatRoom.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

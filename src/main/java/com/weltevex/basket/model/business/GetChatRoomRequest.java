package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class GetChatRoomRequest extends Message<GetChatRoomRequest, GetChatRoomRequest.Builder> {
  public static final ProtoAdapter<GetChatRoomRequest> ADAPTER = new ProtoAdapter_GetChatRoomRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String chat_room_id;

  public GetChatRoomRequest(String chat_room_id) {
    this(chat_room_id, ByteString.EMPTY);
  }

  public GetChatRoomRequest(String chat_room_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.chat_room_id = chat_room_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.chat_room_id = chat_room_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetChatRoomRequest)) return false;
    GetChatRoomRequest o = (GetChatRoomRequest) other;
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(chat_room_id, o.chat_room_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (chat_room_id != null ? chat_room_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (chat_room_id != null) builder.append(", chat_room_id=").append(chat_room_id);
    return builder.replace(0, 2, "GetChatRoomRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetChatRoomRequest, Builder> {
    public String chat_room_id;

    public Builder() {
    }

    public Builder chat_room_id(String chat_room_id) {
      this.chat_room_id = chat_room_id;
      return this;
    }

    @Override
    public GetChatRoomRequest build() {
      return new GetChatRoomRequest(chat_room_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetChatRoomRequest extends ProtoAdapter<GetChatRoomRequest> {
    ProtoAdapter_GetChatRoomRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetChatRoomRequest.class);
    }

    @Override
    public int encodedSize(GetChatRoomRequest value) {
      return (value.chat_room_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.chat_room_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetChatRoomRequest value) throws IOException {
      if (value.chat_room_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.chat_room_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetChatRoomRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.chat_room_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public GetChatRoomRequest redact(GetChatRoomRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

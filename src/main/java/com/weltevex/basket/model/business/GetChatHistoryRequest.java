package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class GetChatHistoryRequest extends Message<GetChatHistoryRequest, GetChatHistoryRequest.Builder> {
  public static final ProtoAdapter<GetChatHistoryRequest> ADAPTER = new ProtoAdapter_GetChatHistoryRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String chat_room_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long oldest_timestamp;

  public GetChatHistoryRequest(String chat_room_id, Long oldest_timestamp) {
    this(chat_room_id, oldest_timestamp, ByteString.EMPTY);
  }

  public GetChatHistoryRequest(String chat_room_id, Long oldest_timestamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.chat_room_id = chat_room_id;
    this.oldest_timestamp = oldest_timestamp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.chat_room_id = chat_room_id;
    builder.oldest_timestamp = oldest_timestamp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetChatHistoryRequest)) return false;
    GetChatHistoryRequest o = (GetChatHistoryRequest) other;
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(chat_room_id, o.chat_room_id)
        && com.squareup.wire.internal.Internal.equals(oldest_timestamp, o.oldest_timestamp);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (chat_room_id != null ? chat_room_id.hashCode() : 0);
      result = result * 37 + (oldest_timestamp != null ? oldest_timestamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (chat_room_id != null) builder.append(", chat_room_id=").append(chat_room_id);
    if (oldest_timestamp != null) builder.append(", oldest_timestamp=").append(oldest_timestamp);
    return builder.replace(0, 2, "GetChatHistoryRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetChatHistoryRequest, Builder> {
    public String chat_room_id;

    public Long oldest_timestamp;

    public Builder() {
    }

    public Builder chat_room_id(String chat_room_id) {
      this.chat_room_id = chat_room_id;
      return this;
    }

    public Builder oldest_timestamp(Long oldest_timestamp) {
      this.oldest_timestamp = oldest_timestamp;
      return this;
    }

    @Override
    public GetChatHistoryRequest build() {
      return new GetChatHistoryRequest(chat_room_id, oldest_timestamp, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetChatHistoryRequest extends ProtoAdapter<GetChatHistoryRequest> {
    ProtoAdapter_GetChatHistoryRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetChatHistoryRequest.class);
    }

    @Override
    public int encodedSize(GetChatHistoryRequest value) {
      return (value.chat_room_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.chat_room_id) : 0)
          + (value.oldest_timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.oldest_timestamp) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetChatHistoryRequest value) throws IOException {
      if (value.chat_room_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.chat_room_id);
      if (value.oldest_timestamp != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.oldest_timestamp);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetChatHistoryRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.chat_room_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.oldest_timestamp(ProtoAdapter.INT64.decode(reader)); break;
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
    public GetChatHistoryRequest redact(GetChatHistoryRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

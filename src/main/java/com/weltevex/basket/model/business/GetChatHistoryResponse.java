package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.weltevex.basket.model.proto.ChatMessage;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class GetChatHistoryResponse extends Message<GetChatHistoryResponse, GetChatHistoryResponse.Builder> {
  public static final ProtoAdapter<GetChatHistoryResponse> ADAPTER = new ProtoAdapter_GetChatHistoryResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.weltevex.basket.model.proto.ChatMessage#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ChatMessage> message;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean has_more;

  public GetChatHistoryResponse(List<ChatMessage> message, Boolean has_more) {
    this(message, has_more, ByteString.EMPTY);
  }

  public GetChatHistoryResponse(List<ChatMessage> message, Boolean has_more, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.message = com.squareup.wire.internal.Internal.immutableCopyOf("message", message);
    this.has_more = has_more;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.message = com.squareup.wire.internal.Internal.copyOf("message", message);
    builder.has_more = has_more;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetChatHistoryResponse)) return false;
    GetChatHistoryResponse o = (GetChatHistoryResponse) other;
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(message, o.message)
        && com.squareup.wire.internal.Internal.equals(has_more, o.has_more);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (message != null ? message.hashCode() : 1);
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (message != null) builder.append(", message=").append(message);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    return builder.replace(0, 2, "GetChatHistoryResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetChatHistoryResponse, Builder> {
    public List<ChatMessage> message = com.squareup.wire.internal.Internal.newMutableList();

    public Boolean has_more;

    public Builder() {
    }

    public Builder message(List<ChatMessage> message) {
      com.squareup.wire.internal.Internal.checkElementsNotNull(message);
      this.message = message;
      return this;
    }

    public Builder has_more(Boolean has_more) {
      this.has_more = has_more;
      return this;
    }

    @Override
    public GetChatHistoryResponse build() {
      return new GetChatHistoryResponse(message, has_more, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetChatHistoryResponse extends ProtoAdapter<GetChatHistoryResponse> {
    ProtoAdapter_GetChatHistoryResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetChatHistoryResponse.class);
    }

    @Override
    public int encodedSize(GetChatHistoryResponse value) {
      return ChatMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.message)
          + (value.has_more != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.has_more) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetChatHistoryResponse value) throws IOException {
      if (value.message != null) ChatMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.message);
      if (value.has_more != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_more);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetChatHistoryResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.message.add(ChatMessage.ADAPTER.decode(reader)); break;
          case 2: builder.has_more(ProtoAdapter.BOOL.decode(reader)); break;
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
    public GetChatHistoryResponse redact(GetChatHistoryResponse value) {
      Builder builder = value.newBuilder();
      com.squareup.wire.internal.Internal.redactElements(builder.message, ChatMessage.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

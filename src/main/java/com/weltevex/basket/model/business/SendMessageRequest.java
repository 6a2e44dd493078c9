/*
 * Immutable protocol buffer message that pairs a chat room id string with a nested ChatMessage,
 * plus any retained unknown fields. Builder gathers the two values, build creates the message, and
 * newBuilder copies the values back for changes. The nested adapter handles the string itself and
 * passes the ChatMessage to ChatMessage.ADAPTER for sizing, encoding, decoding and redaction, so
 * the embedded message travels as a length-delimited field inside this one. Unrecognized fields
 * are kept through decode and written back on encode.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.weltevex.basket.model.proto.ChatMessage;

import java.io.IOException;

import okio.ByteString;

public final class SendMessageRequest extends Message<SendMessageRequest, SendMessageRequest.Builder> {
  public static final ProtoAdapter<SendMessageRequest> ADAPTER = new ProtoAdapter_SendMessageRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Decode leaves chat_room_id null when tag 1 is absent and does not substitute this default.
   */
  public static final String DEFAULT_CHAT_ROOM_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String chat_room_id;

  @WireField(
      tag = 2,
      adapter = "com.weltevex.basket.model.proto.ChatMessage#ADAPTER"
  )
  public final ChatMessage message;

  public SendMessageRequest(String chat_room_id, ChatMessage message) {
    this(chat_room_id, message, ByteString.EMPTY);
  }

  public SendMessageRequest(String chat_room_id, ChatMessage message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.chat_room_id = chat_room_id;
    this.message = message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.chat_room_id = chat_room_id;
    // The Builder refers to the same ChatMessage instance, not a copy of it.
    builder.message = message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendMessageRequest)) return false;
    SendMessageRequest o = (SendMessageRequest) other;
    // Unknown bytes are part of equality, and the nested message is compared using ChatMessage's
    // own equals.
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(chat_room_id, o.chat_room_id)
        && com.squareup.wire.internal.Internal.equals(message, o.message);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited field, with 0 meaning not yet computed, so a hash of
    // exactly 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (chat_room_id != null ? chat_room_id.hashCode() : 0);
      result = result * 37 + (message != null ? message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (chat_room_id != null) builder.append(", chat_room_id=").append(chat_room_id);
    if (message != null) builder.append(", message=").append(message);
    // Replacing the leading ", " with the class name turns chat_room_id "r1" and a null message
    // into "SendMessageRequest{chat_room_id=r1}".
    return builder.replace(0, 2, "SendMessageRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SendMessageRequest, Builder> {
    public String chat_room_id;

    public ChatMessage message;

    public Builder() {
    }

    public Builder chat_room_id(String chat_room_id) {
      this.chat_room_id = chat_room_id;
      return this;
    }

    public Builder message(ChatMessage message) {
      this.message = message;
      return this;
    }

    @Override
    public SendMessageRequest build() {
      return new SendMessageRequest(chat_room_id, message, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendMessageRequest extends ProtoAdapter<SendMessageRequest> {
    ProtoAdapter_SendMessageRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SendMessageRequest.class);
    }

    @Override
    public int encodedSize(SendMessageRequest value) {
      // For example, chat_room_id "r1" costs 4 bytes (key, length, two data bytes); the message's
      // size from encodedSizeWithTag already includes its key and length prefix as well as its
      // body.
      return (value.chat_room_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.chat_room_id) : 0)
          + (value.message != null ? ChatMessage.ADAPTER.encodedSizeWithTag(2, value.message) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendMessageRequest value) throws IOException {
      if (value.chat_room_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.chat_room_id);
      if (value.message != null) ChatMessage.ADAPTER.encodeWithTag(writer, 2, value.message);
      // Unknown bytes are written after both known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendMessageRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // The loop ends when nextTag returns -1, at the end of this message's bytes.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.chat_room_id(ProtoAdapter.STRING.decode(reader)); break;
          // If tag 2 appears twice, the later ChatMessage replaces the earlier one through the
          // setter; the two are not merged.
          case 2: builder.message(ChatMessage.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognized tags are stored with their wire encoding so encode can write them back.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SendMessageRequest redact(SendMessageRequest value) {
      Builder builder = value.newBuilder();
      // The message field is optional, so it is redacted only when present; chat_room_id is kept
      // unchanged.
      if (builder.message != null) builder.message = ChatMessage.ADAPTER.redact(builder.message);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds a chat room id and a list of user id strings as a protobuf message for a leave request. A
 * Builder collects the values, and build hands them to the constructor together with any unknown
 * bytes collected during decoding. The nested adapter writes tag 1 if set, then one tag 2 entry
 * per user id, then the unknown bytes. Decoding reverses this by filling a new Builder until the
 * reader reports the end of the message.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class ChatRoomLeaveRequest extends Message<ChatRoomLeaveRequest, ChatRoomLeaveRequest.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ChatRoomLeaveRequest> ADAPTER = new ProtoAdapter_ChatRoomLeaveRequest();

  /**
   * This default is not filled in anywhere here: a request built without a room id keeps null, and
   * that field is skipped on encode.
   */
  public static final String DEFAULT_CHAT_ROOM_ID = "";

  /**
   * 群聊id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String chat_room_id;

  /**
   * user id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> user_id;

  /**
   * Uses ByteString.EMPTY for unknown fields, so nothing beyond the two declared fields is
   * written.
   */
  public ChatRoomLeaveRequest(String chat_room_id, List<String> user_id) {
    this(chat_room_id, user_id, ByteString.EMPTY);
  }

  public ChatRoomLeaveRequest(String chat_room_id, List<String> user_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.chat_room_id = chat_room_id;
    this.user_id = com.squareup.wire.internal.Internal.immutableCopyOf("user_id", user_id);
  }

  @Override
  public Builder newBuilder() {
    // The builder receives both fields and the unknown bytes, so an edited copy made through
    // newBuilder and build still carries unrecognised data.
    Builder builder = new Builder();
    builder.chat_room_id = chat_room_id;
    builder.user_id = com.squareup.wire.internal.Internal.copyOf("user_id", user_id);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChatRoomLeaveRequest)) return false;
    ChatRoomLeaveRequest o = (ChatRoomLeaveRequest) other;
    // Equality covers the unknown bytes as well as both fields, and the user id lists must hold
    // the same strings in the same order.
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(chat_room_id, o.chat_room_id)
        && com.squareup.wire.internal.Internal.equals(user_id, o.user_id);
  }

  @Override
  public int hashCode() {
    // The value is cached in the inherited field, with 0 meaning not yet computed, so a real hash
    // of 0 is recomputed on each call; a missing list adds 1 and a missing room id adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (chat_room_id != null ? chat_room_id.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (chat_room_id != null) builder.append(", chat_room_id=").append(chat_room_id);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    // The first ", " is replaced by the prefix: room "r1" with users [x] prints
    // ChatRoomLeaveRequest{chat_room_id=r1, user_id=[x]}, and no fields print
    // ChatRoomLeaveRequest{}.
    return builder.replace(0, 2, "ChatRoomLeaveRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChatRoomLeaveRequest, Builder> {
    public String chat_room_id;

    public List<String> user_id;

    public Builder() {
      // Because the list exists from construction, decode can add tag 2 values to it directly.
      user_id = com.squareup.wire.internal.Internal.newMutableList();
    }

    /**
     * 群聊id
     */
    public Builder chat_room_id(String chat_room_id) {
      this.chat_room_id = chat_room_id;
      return this;
    }

    /**
     * user id
     */
    public Builder user_id(List<String> user_id) {
      // Null elements are rejected here, but the list object itself is stored as given, so the
      // caller and this builder share it until build.
      com.squareup.wire.internal.Internal.checkElementsNotNull(user_id);
      this.user_id = user_id;
      return this;
    }

    @Override
    public ChatRoomLeaveRequest build() {
      return new ChatRoomLeaveRequest(chat_room_id, user_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChatRoomLeaveRequest extends ProtoAdapter<ChatRoomLeaveRequest> {
    ProtoAdapter_ChatRoomLeaveRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ChatRoomLeaveRequest.class);
    }

    @Override
    public int encodedSize(ChatRoomLeaveRequest value) {
      // The size counts the same parts encode writes, in the same way, so the length prefix used
      // for a nested message matches the body.
      return (value.chat_room_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.chat_room_id) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.user_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChatRoomLeaveRequest value) throws IOException {
      if (value.chat_room_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.chat_room_id);
      if (value.user_id != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.user_id);
      // The unknown bytes are appended after the known fields regardless of where they sat in the
      // original input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChatRoomLeaveRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The matching endMessage call needs this token, and the loop stops when nextTag signals -1
      // at this message's end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tag 1 keeps only its last occurrence, while every tag 2 occurrence adds one user id,
          // so the order on the wire is the list order.
          case 1: builder.chat_room_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user_id.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded with the raw adapter for their encoding and saved, so
            // they survive a decode and encode round trip.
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
    public ChatRoomLeaveRequest redact(ChatRoomLeaveRequest value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; the room id and user ids pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds an immutable request carrying a chat room id, name, start time and announcement text, and
 * converts it to and from protocol buffer bytes. Values enter through the public constructors or
 * the Builder, whose build() passes its fields and any collected unknown fields to the
 * five-argument constructor; newBuilder() goes the other way for copy-and-modify. The nested
 * adapter, exposed as ADAPTER and handed to the superclass, writes each non-null field under its
 * tag and reads tags back into a Builder. Tags it does not recognize are kept, so they survive a
 * decode and re-encode. equals, hashCode and toString all treat a null field as absent.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class UpdateChatRoomInfoRequest extends Message<UpdateChatRoomInfoRequest, UpdateChatRoomInfoRequest.Builder> {
  public static final ProtoAdapter<UpdateChatRoomInfoRequest> ADAPTER = new ProtoAdapter_UpdateChatRoomInfoRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied anywhere here: an unset field stays null after
   * construction or decode, so a caller wanting the default must substitute it.
   */
  public static final String DEFAULT_CHAT_ROOM_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final Long DEFAULT_START_TIME = 0L;

  public static final String DEFAULT_ANNOUNCE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String chat_room_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Sent as a signed 64-bit varint; the boxed Long lets null mean "not sent", which is distinct
   * from 0.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long start_time;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String announce;

  public UpdateChatRoomInfoRequest(String chat_room_id, String name, Long start_time, String announce) {
    // Starts with no unknown fields, so a message built this way encodes only its four fields.
    this(chat_room_id, name, start_time, announce, ByteString.EMPTY);
  }

  public UpdateChatRoomInfoRequest(String chat_room_id, String name, Long start_time, String announce, ByteString unknownFields) {
    // The superclass keeps this adapter and uses it to serialize the instance.
    super(ADAPTER, unknownFields);
    this.chat_room_id = chat_room_id;
    this.name = name;
    this.start_time = start_time;
    this.announce = announce;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.chat_room_id = chat_room_id;
    builder.name = name;
    builder.start_time = start_time;
    builder.announce = announce;
    // Copying the unknown fields lets a decoded message be changed and re-encoded without losing
    // tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateChatRoomInfoRequest)) return false;
    UpdateChatRoomInfoRequest o = (UpdateChatRoomInfoRequest) other;
    // Internal.equals is null-safe, so two messages that both leave a field null still compare
    // equal; unknown fields are compared too, so otherwise identical messages differ if only one
    // carried an extra tag.
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(chat_room_id, o.chat_room_id)
        && com.squareup.wire.internal.Internal.equals(name, o.name)
        && com.squareup.wire.internal.Internal.equals(start_time, o.start_time)
        && com.squareup.wire.internal.Internal.equals(announce, o.announce);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes on every call; the final fields keep the cache
    // valid.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, so swapping values between two
      // fields changes the hash.
      result = result * 37 + (chat_room_id != null ? chat_room_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (announce != null ? announce.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ", and the replace below swaps those first
    // two characters for the class name and brace. With every field null the buffer is empty,
    // replace clamps to length zero, and the result is "UpdateChatRoomInfoRequest{}".
    if (chat_room_id != null) builder.append(", chat_room_id=").append(chat_room_id);
    if (name != null) builder.append(", name=").append(name);
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (announce != null) builder.append(", announce=").append(announce);
    return builder.replace(0, 2, "UpdateChatRoomInfoRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_UpdateChatRoomInfoRequest extends ProtoAdapter<UpdateChatRoomInfoRequest> {
    ProtoAdapter_UpdateChatRoomInfoRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateChatRoomInfoRequest.class);
    }

    @Override
    public int encodedSize(UpdateChatRoomInfoRequest value) {
      int size = 0;
      // Must count exactly what encode writes, because a writer that nests this message uses this
      // size for its length prefix.
      if (value.chat_room_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.chat_room_id);
      if (value.name != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name);
      if (value.start_time != null) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.start_time);
      if (value.announce != null) size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.announce);
      // Unknown fields are held already encoded, so their raw byte count is added unchanged.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, UpdateChatRoomInfoRequest value) throws IOException {
      // Only null is skipped: an empty string or 0 that was set explicitly is still written.
      if (value.chat_room_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.chat_room_id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.start_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.start_time);
      if (value.announce != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.announce);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateChatRoomInfoRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage once nextTag returns -1 at
      // the end of this message.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // If a tag repeats, the later value overwrites the earlier one in the builder.
          case 1: builder.chat_room_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.start_time(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.announce(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept, so encode
            // re-emits it after the known fields.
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
    public UpdateChatRoomInfoRequest redact(UpdateChatRoomInfoRequest value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so redacting only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UpdateChatRoomInfoRequest, Builder> {
    public String chat_room_id;

    public String name;

    public Long start_time;

    public String announce;

    public Builder() {
    }

    public Builder chat_room_id(String chat_room_id) {
      this.chat_room_id = chat_room_id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder start_time(Long start_time) {
      this.start_time = start_time;
      return this;
    }

    public Builder announce(String announce) {
      this.announce = announce;
      return this;
    }

    @Override
    public UpdateChatRoomInfoRequest build() {
      // buildUnknownFields returns whatever addUnknownField and addUnknownFields gathered, so
      // decoded or copied unknown tags reach the new message.
      return new UpdateChatRoomInfoRequest(chat_room_id, name, start_time, announce, buildUnknownFields());
    }
  }
}

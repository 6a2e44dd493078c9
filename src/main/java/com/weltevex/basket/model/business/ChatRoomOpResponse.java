/*
 * Reports the outcome of a chat room operation as a protobuf message: a success flag, an error
 * code from the nested Errno enum and an optional ChatRoom message. Values are set on a Builder
 * and fixed by build. The adapter writes the three fields in tag order when they are non-null,
 * followed by the preserved unknown bytes, and decodes by filling a Builder. An error number the
 * enum does not list is kept as an unknown varint instead of failing the decode, and redaction
 * also redacts the nested chat room.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.weltevex.basket.model.proto.ChatRoom;

import java.io.IOException;

import okio.ByteString;

public final class ChatRoomOpResponse extends Message<ChatRoomOpResponse, ChatRoomOpResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ChatRoomOpResponse> ADAPTER = new ProtoAdapter_ChatRoomOpResponse();

  /**
   * Neither default is applied by build or the constructor, so a response built without success or
   * errno holds null there and encode omits that field.
   */
  public static final Boolean DEFAULT_SUCCESS = false;

  public static final Errno DEFAULT_ERRNO = Errno.UNKNOWN;

  /**
   * true成功，其他为失败
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  /**
   * 错误码
   */
  @WireField(
      tag = 2,
      adapter = "com.weltevex.basket.model.business.ChatRoomOpResponse$Errno#ADAPTER"
  )
  public final Errno errno;

  /**
   * A nested message, encoded under tag 3 by ChatRoom.ADAPTER and passed through that adapter's
   * redact when this response is redacted.
   */
  @WireField(
      tag = 3,
      adapter = "com.weltevex.basket.model.proto.ChatRoom#ADAPTER"
  )
  public final ChatRoom chat_room;

  /**
   * The unknown fields start as ByteString.EMPTY, so only the three declared fields can be written
   * for a response made here.
   */
  public ChatRoomOpResponse(Boolean success, Errno errno, ChatRoom chat_room) {
    this(success, errno, chat_room, ByteString.EMPTY);
  }

  public ChatRoomOpResponse(Boolean success, Errno errno, ChatRoom chat_room, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
    this.errno = errno;
    this.chat_room = chat_room;
  }

  @Override
  public Builder newBuilder() {
    // Copying all three fields and the unknown bytes lets newBuilder followed by build reproduce
    // an equal response.
    Builder builder = new Builder();
    builder.success = success;
    builder.errno = errno;
    builder.chat_room = chat_room;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChatRoomOpResponse)) return false;
    ChatRoomOpResponse o = (ChatRoomOpResponse) other;
    // The unknown bytes are part of equality, so an errno number that decode could not map and
    // stored as unknown still makes two responses differ.
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(success, o.success)
        && com.squareup.wire.internal.Internal.equals(errno, o.errno)
        && com.squareup.wire.internal.Internal.equals(chat_room, o.chat_room);
  }

  @Override
  public int hashCode() {
    // The inherited field caches the hash, and 0 marks it as not computed, so a hash of exactly 0
    // is recomputed each time; every null field adds 0 before the next multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (success != null ? success.hashCode() : 0);
      result = result * 37 + (errno != null ? errno.hashCode() : 0);
      result = result * 37 + (chat_room != null ? chat_room.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    if (errno != null) builder.append(", errno=").append(errno);
    if (chat_room != null) builder.append(", chat_room=").append(chat_room);
    // Only non-null fields appear: success true with errno NOT_FOUND and no chat room prints
    // ChatRoomOpResponse{success=true, errno=NOT_FOUND}.
    return builder.replace(0, 2, "ChatRoomOpResponse{").append('}').toString();
  }

  /**
   * The wire numbers skip from 1 to 11, and getValue, not the ordinal, is what is encoded, so
   * PERMISSION_DENIED goes out as 11 although its ordinal is 2.
   */
  public enum Errno implements WireEnum {
    UNKNOWN(0),

    /**
     * 群不存在etc
     */
    NOT_FOUND(1),

    /**
     * 无权操作
     */
    PERMISSION_DENIED(11);

    /**
     * The response adapter uses this for tag 2 in encodedSize, encode and decode.
     */
    public static final ProtoAdapter<Errno> ADAPTER = ProtoAdapter.newEnumAdapter(Errno.class);

    private final int value;

    private Errno(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Errno fromValue(int value) {
      // Each listed number maps back to its constant, and any other number, such as 5, gives null.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return NOT_FOUND;
        case 11: return PERMISSION_DENIED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<ChatRoomOpResponse, Builder> {
    public Boolean success;

    public Errno errno;

    public ChatRoom chat_room;

    /**
     * All fields start as null, which encode treats as absent.
     */
    public Builder() {
    }

    /**
     * true成功，其他为失败
     */
    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    /**
     * 错误码
     */
    public Builder errno(Errno errno) {
      this.errno = errno;
      return this;
    }

    public Builder chat_room(ChatRoom chat_room) {
      this.chat_room = chat_room;
      return this;
    }

    @Override
    public ChatRoomOpResponse build() {
      return new ChatRoomOpResponse(success, errno, chat_room, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChatRoomOpResponse extends ProtoAdapter<ChatRoomOpResponse> {
    ProtoAdapter_ChatRoomOpResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ChatRoomOpResponse.class);
    }

    @Override
    public int encodedSize(ChatRoomOpResponse value) {
      // Each field counts only when non-null, which mirrors the checks in encode, so the computed
      // size and the written bytes agree.
      return (value.success != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success) : 0)
          + (value.errno != null ? Errno.ADAPTER.encodedSizeWithTag(2, value.errno) : 0)
          + (value.chat_room != null ? ChatRoom.ADAPTER.encodedSizeWithTag(3, value.chat_room) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChatRoomOpResponse value) throws IOException {
      if (value.success != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      // errno is written as its getValue number, so NOT_FOUND becomes the varint 1.
      if (value.errno != null) Errno.ADAPTER.encodeWithTag(writer, 2, value.errno);
      if (value.chat_room != null) ChatRoom.ADAPTER.encodeWithTag(writer, 3, value.chat_room);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChatRoomOpResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: {
            // A number outside the enum throws EnumConstantNotFoundException. The catch stores the
            // raw number as an unknown varint under tag 2, so a wire value of 5 leaves errno null
            // and the 5 is written back later among the unknown bytes.
            try {
              builder.errno(Errno.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A second tag 3 replaces the chat room decoded earlier; the two are not merged.
          case 3: builder.chat_room(ChatRoom.ADAPTER.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are read with the raw adapter for their encoding and kept as
            // unknown fields.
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
    public ChatRoomOpResponse redact(ChatRoomOpResponse value) {
      Builder builder = value.newBuilder();
      // The nested chat room is redacted through its own adapter before this message's unknown
      // fields are cleared.
      if (builder.chat_room != null) builder.chat_room = ChatRoom.ADAPTER.redact(builder.chat_room);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

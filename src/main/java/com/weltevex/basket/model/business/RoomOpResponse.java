package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.weltevex.basket.model.proto.Room;

import java.io.IOException;

import okio.ByteString;

public final class RoomOpResponse extends Message<RoomOpResponse, RoomOpResponse.Builder> {
  public static final ProtoAdapter<RoomOpResponse> ADAPTER = new ProtoAdapter_RoomOpResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  @WireField(
      tag = 2,
      adapter = "com.weltevex.basket.model.business.RoomOpResponse$Errno#ADAPTER"
  )
  public final Errno errno;

  @WireField(
      tag = 3,
      adapter = "com.weltevex.basket.model.proto.Room#ADAPTER"
  )
  public final Room room;

  public RoomOpResponse(Boolean success, Errno errno, Room room) {
    this(success, errno, room, ByteString.EMPTY);
  }

  public RoomOpResponse(Boolean success, Errno errno, Room room, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
    this.errno = errno;
    this.room = room;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.errno = errno;
    builder.room = room;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomOpResponse)) return false;
    RoomOpResponse o = (RoomOpResponse) other;
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(success, o.success)
        && com.squareup.wire.internal.Internal.equals(errno, o.errno)
        && com.squareup.wire.internal.Internal.equals(room, o.room);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (success != null ? success.hashCode() : 0);
      result = result * 37 + (errno != null ? errno.hashCode() : 0);
      result = result * 37 + (room != null ? room.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    if (errno != null) builder.append(", errno=").append(errno);
    if (room != null) builder.append(", room=").append(room);
    return builder.replace(0, 2, "RoomOpResponse{").append('}').toString();
  }

  public enum Errno implements WireEnum {
    UNKNOWN(0),

    NOT_EXISTS_IN_SOURCE_GROUP(1),

    DESTINATION_GROUP_FULL(2),

    PERMISSION_DENIED(3),

    USER_NOT_EXIST(4),

    ROOM_NOT_FOUND(5),

    USER_NOT_AVAILABLE(6);

    public static final ProtoAdapter<Errno> ADAPTER = ProtoAdapter.newEnumAdapter(Errno.class);

    private final int value;

    private Errno(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Errno fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return NOT_EXISTS_IN_SOURCE_GROUP;
        case 2: return DESTINATION_GROUP_FULL;
        case 3: return PERMISSION_DENIED;
        case 4: return USER_NOT_EXIST;
        case 5: return ROOM_NOT_FOUND;
        case 6: return USER_NOT_AVAILABLE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<RoomOpResponse, Builder> {
    public Boolean success;

    public Errno errno;

    public Room room;

    public Builder() {
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    public Builder errno(Errno errno) {
      this.errno = errno;
      return this;
    }

    public Builder room(Room room) {
      this.room = room;
      return this;
    }

    @Override
    public RoomOpResponse build() {
      return new RoomOpResponse(success, errno, room, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RoomOpResponse extends ProtoAdapter<RoomOpResponse> {
    ProtoAdapter_RoomOpResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomOpResponse.class);
    }

    @Override
    public int encodedSize(RoomOpResponse value) {
      return (value.success != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success) : 0)
          + (value.errno != null ? Errno.ADAPTER.encodedSizeWithTag(2, value.errno) : 0)
          + (value.room != null ? Room.ADAPTER.encodedSizeWithTag(3, value.room) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomOpResponse value) throws IOException {
      if (value.success != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      if (value.errno != null) Errno.ADAPTER.encodeWithTag(writer, 2, value.errno);
      if (value.room != null) Room.ADAPTER.encodeWithTag(writer, 3, value.room);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomOpResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: {
            try {
              builder.errno(Errno.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.room(Room.ADAPTER.decode(reader)); break;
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
    public RoomOpResponse redact(RoomOpResponse value) {
      Builder builder = value.newBuilder();
      if (builder.room != null) builder.room = Room.ADAPTER.redact(builder.room);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds a protobuf message with a room string at tag 1 and a list of user strings at tag 2,
 * encoded with the Wire runtime. The nested adapter decodes bytes by filling a Builder and calling
 * build(), and encodes field by field; newBuilder() turns a message back into a Builder for edits.
 * Tags the adapter does not know are kept as unknown fields, which take part in equals, hashCode
 * and re-encoding, so a round trip keeps them.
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

public final class LeaveRequest extends Message<LeaveRequest, LeaveRequest.Builder> {
  public static final ProtoAdapter<LeaveRequest> ADAPTER = new ProtoAdapter_LeaveRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ROOM_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String room_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> user_id;

  public LeaveRequest(String room_id, List<String> user_id) {
    this(room_id, user_id, ByteString.EMPTY);
  }

  public LeaveRequest(String room_id, List<String> user_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.user_id = com.squareup.wire.internal.Internal.immutableCopyOf("user_id", user_id);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.user_id = com.squareup.wire.internal.Internal.copyOf("user_id", user_id);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LeaveRequest)) return false;
    LeaveRequest o = (LeaveRequest) other;
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(room_id, o.room_id)
        && com.squareup.wire.internal.Internal.equals(user_id, o.user_id);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not computed yet; a hash that
    // really works out to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    // Each present field is appended with a leading ", ", then the first two characters are
    // swapped for the class name: room_id "r1" with an empty list gives LeaveRequest{room_id=r1,
    // user_id=[]}, and with both null the empty builder becomes LeaveRequest{}.
    return builder.replace(0, 2, "LeaveRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_LeaveRequest extends ProtoAdapter<LeaveRequest> {
    ProtoAdapter_LeaveRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, LeaveRequest.class);
    }

    @Override
    public int encodedSize(LeaveRequest value) {
      // Must equal the byte count encode() writes, because that size becomes the length prefix
      // when this message is nested; both sides skip a null room_id.
      return (value.room_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_id) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.user_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LeaveRequest value) throws IOException {
      if (value.room_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_id);
      if (value.user_id != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.user_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LeaveRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once the message's bytes are used up; tag 1 seen twice keeps the
      // later value, while each tag 2 occurrence appends one string in arrival order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user_id.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and kept on the
            // builder, so encode() writes it back after the known fields.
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
    public LeaveRequest redact(LeaveRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<LeaveRequest, Builder> {
    public String room_id;

    public List<String> user_id;

    public Builder() {
      user_id = com.squareup.wire.internal.Internal.newMutableList();
    }

    /**
     * 房间号
     */
    public Builder room_id(String room_id) {
      this.room_id = room_id;
      return this;
    }

    /**
     * Checks the list's elements for nulls, then keeps the given list itself, so changes the
     * caller makes to it before build() still reach the message.
     */
    public Builder user_id(List<String> user_id) {
      com.squareup.wire.internal.Internal.checkElementsNotNull(user_id);
      this.user_id = user_id;
      return this;
    }

    @Override
    public LeaveRequest build() {
      return new LeaveRequest(room_id, user_id, buildUnknownFields());
    }
  }
}

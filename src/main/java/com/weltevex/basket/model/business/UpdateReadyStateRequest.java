/*
 * Holds an immutable request naming a chat room and a ready flag, and converts it to and from
 * protocol buffer bytes. Instances are made through the constructors or the Builder, and
 * newBuilder() copies one back into a Builder for modification. The nested adapter, passed to the
 * superclass as ADAPTER, writes the two fields when non-null and decodes tags into a Builder while
 * keeping unrecognized tags as unknown fields. Equality, hashing and string form all skip null
 * fields the same way.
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

public final class UpdateReadyStateRequest extends Message<UpdateReadyStateRequest, UpdateReadyStateRequest.Builder> {
  public static final ProtoAdapter<UpdateReadyStateRequest> ADAPTER = new ProtoAdapter_UpdateReadyStateRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CHAT_ROOM_ID = "";

  /**
   * Not applied on construction or decode: ready stays null when never set or sent, and is false
   * only when false was set or read.
   */
  public static final Boolean DEFAULT_READY = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String chat_room_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ready;

  public UpdateReadyStateRequest(String chat_room_id, Boolean ready) {
    // Uses empty unknown fields, so only the two declared fields can be encoded.
    this(chat_room_id, ready, ByteString.EMPTY);
  }

  public UpdateReadyStateRequest(String chat_room_id, Boolean ready, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.chat_room_id = chat_room_id;
    this.ready = ready;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.chat_room_id = chat_room_id;
    builder.ready = ready;
    // Carrying the unknown fields over keeps tags this class cannot read when the copy is
    // re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateReadyStateRequest)) return false;
    UpdateReadyStateRequest o = (UpdateReadyStateRequest) other;
    // Both null fields and unknown-field bytes take part, so a message with an extra unknown tag
    // is not equal to one without it.
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(chat_room_id, o.chat_room_id)
        && com.squareup.wire.internal.Internal.equals(ready, o.ready);
  }

  @Override
  public int hashCode() {
    // For unknown-field hash u, id hash c and flag hash r the result is (u*37 + c)*37 + r, with a
    // null field adding 0; it is cached in the inherited field unless it comes out as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (chat_room_id != null ? chat_room_id.hashCode() : 0);
      result = result * 37 + (ready != null ? ready.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (chat_room_id != null) builder.append(", chat_room_id=").append(chat_room_id);
    if (ready != null) builder.append(", ready=").append(ready);
    // For example, with only ready set to true the buffer holds ", ready=true", and the replace
    // turns it into "UpdateReadyStateRequest{ready=true}".
    return builder.replace(0, 2, "UpdateReadyStateRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_UpdateReadyStateRequest extends ProtoAdapter<UpdateReadyStateRequest> {
    ProtoAdapter_UpdateReadyStateRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateReadyStateRequest.class);
    }

    @Override
    public int encodedSize(UpdateReadyStateRequest value) {
      int size = 0;
      if (value.chat_room_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.chat_room_id);
      // This sum has to match encode field for field, since an enclosing writer uses it as this
      // message's length prefix.
      if (value.ready != null) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.ready);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, UpdateReadyStateRequest value) throws IOException {
      if (value.chat_room_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.chat_room_id);
      // An explicitly set false is still written; only null is omitted.
      if (value.ready != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.ready);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateReadyStateRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // Reads until nextTag reports -1 at the end of this message, and a repeated tag overwrites
      // the earlier value.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.chat_room_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ready(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded by wire type and stored, so encode writes them back
            // after the known fields.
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
    public UpdateReadyStateRequest redact(UpdateReadyStateRequest value) {
      Builder builder = value.newBuilder();
      // With no redacted fields declared, redaction only removes unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UpdateReadyStateRequest, Builder> {
    public String chat_room_id;

    public Boolean ready;

    public Builder() {
    }

    public Builder chat_room_id(String chat_room_id) {
      this.chat_room_id = chat_room_id;
      return this;
    }

    public Builder ready(Boolean ready) {
      this.ready = ready;
      return this;
    }

    @Override
    public UpdateReadyStateRequest build() {
      // Passes the gathered unknown fields along with the two values to the full constructor.
      return new UpdateReadyStateRequest(chat_room_id, ready, buildUnknownFields());
    }
  }
}

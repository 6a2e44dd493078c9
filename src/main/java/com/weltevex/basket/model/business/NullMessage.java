/*
 * Holds a protobuf message with one optional boolean at tag 1, encoded with the Wire runtime. The
 * nested adapter reads the flag and any unknown tags into a Builder and builds the message, and
 * writes the flag only when it is set, followed by the unknown bytes.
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

public final class NullMessage extends Message<NullMessage, NullMessage.Builder> {
  public static final ProtoAdapter<NullMessage> ADAPTER = new ProtoAdapter_NullMessage();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied to a missing tag 1: decoding such input gives success null, which equals() treats
   * as different from false and toString() leaves out.
   */
  public static final Boolean DEFAULT_SUCCESS = false;

  /**
   * 表明 request 是否接收/拒绝成功
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  public NullMessage(Boolean success) {
    this(success, ByteString.EMPTY);
  }

  public NullMessage(Boolean success, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NullMessage)) return false;
    NullMessage o = (NullMessage) other;
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(success, o.success);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Boolean.hashCode adds 1231 for true and 1237 for false; a null flag adds 0.
      result = result * 37 + (success != null ? success.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    // With success null nothing is appended, and replacing the first two characters of the empty
    // builder yields NullMessage{}.
    return builder.replace(0, 2, "NullMessage{").append('}').toString();
  }

  private static final class ProtoAdapter_NullMessage extends ProtoAdapter<NullMessage> {
    ProtoAdapter_NullMessage() {
      super(FieldEncoding.LENGTH_DELIMITED, NullMessage.class);
    }

    @Override
    public int encodedSize(NullMessage value) {
      // A set flag costs one tag byte plus one varint byte, so 2 bytes when there are no unknown
      // fields; an unset flag costs 0.
      return (value.success != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NullMessage value) throws IOException {
      if (value.success != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NullMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites, so the last boolean read wins.
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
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
    public NullMessage redact(NullMessage value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; the flag passes through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<NullMessage, Builder> {
    public Boolean success;

    /**
     * 表明 request 是否接收/拒绝成功
     */
    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    @Override
    public NullMessage build() {
      // Combines the flag with the unknown fields gathered by addUnknownField() during decoding,
      // or taken from an existing message by newBuilder().
      return new NullMessage(success, buildUnknownFields());
    }
  }
}

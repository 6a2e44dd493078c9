/*
 * Wraps a single optional string, mobile_pn, as an immutable protobuf message under tag 2, with
 * ProtoAdapter_Mobile reading and writing it and a Builder for copies and edits. Any other tag,
 * tag 1 included, is kept as raw unknown bytes, compared by equals and hashCode, and written back
 * after mobile_pn on encode.
 */
package com.weltevex.basket.model.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class Mobile extends Message<Mobile, Mobile.Builder> {
  public static final ProtoAdapter<Mobile> ADAPTER = new ProtoAdapter_Mobile();

  private static final long serialVersionUID = 0L;

  /**
   * mobile_pn stays null when tag 2 is absent, and null is not written at all, while an empty
   * string still costs a tag byte and a zero length, two bytes, so the two encode differently.
   */
  public static final String DEFAULT_MOBILE_PN = "";

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobile_pn;

  public Mobile(String mobile_pn) {
    this(mobile_pn, ByteString.EMPTY);
  }

  public Mobile(String mobile_pn, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mobile_pn = mobile_pn;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mobile_pn = mobile_pn;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Mobile)) return false;
    Mobile o = (Mobile) other;
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(mobile_pn, o.mobile_pn);
  }

  @Override
  public int hashCode() {
    // A cached 0 counts as not computed, so a hash that comes out as 0 is rebuilt on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (mobile_pn != null ? mobile_pn.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (mobile_pn != null) builder.append(", mobile_pn=").append(mobile_pn);
    // With mobile_pn null the buffer is empty and replace just inserts the prefix, giving
    // Mobile{}.
    return builder.replace(0, 2, "Mobile{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Mobile, Builder> {
    public String mobile_pn;

    public Builder() {
    }

    public Builder mobile_pn(String mobile_pn) {
      this.mobile_pn = mobile_pn;
      return this;
    }

    @Override
    public Mobile build() {
      return new Mobile(mobile_pn, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Mobile extends ProtoAdapter<Mobile> {
    ProtoAdapter_Mobile() {
      super(FieldEncoding.LENGTH_DELIMITED, Mobile.class);
    }

    @Override
    public int encodedSize(Mobile value) {
      // Has to match encode byte for byte, since the result serves as the length prefix when a
      // Mobile is nested in another message.
      return (value.mobile_pn != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.mobile_pn) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Mobile value) throws IOException {
      if (value.mobile_pn != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mobile_pn);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Mobile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag 2 replaces the earlier string.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.mobile_pn(ProtoAdapter.STRING.decode(reader)); break;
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
    public Mobile redact(Mobile value) {
      // Keeps mobile_pn as it is and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

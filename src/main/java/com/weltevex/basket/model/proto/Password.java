/*
 * Carries a password as an immutable protobuf message: a byte string under tag 1 and an unsigned
 * cycle count under tag 2, both nullable, plus unrecognized tags kept as raw bytes.
 * ProtoAdapter_Password decodes bytes through a Builder into a Password, and encodes the two
 * fields followed by the unknown bytes. newBuilder copies an instance back into a Builder for
 * edits. equals and hashCode take both fields and the unknown bytes into account.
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

public final class Password extends Message<Password, Password.Builder> {
  public static final ProtoAdapter<Password> ADAPTER = new ProtoAdapter_Password();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_PREHASHED_PASSWORD = ByteString.EMPTY;

  public static final Integer DEFAULT_PREHASH_CYCLE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString prehashed_password;

  /**
   * Unsigned 32-bit on the wire but a signed Integer here, so counts above 2147483647 appear
   * negative; a cycle of 0 set explicitly still costs two bytes, one for the tag and one for the
   * value, while null costs none.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer prehash_cycle;

  public Password(ByteString prehashed_password, Integer prehash_cycle) {
    this(prehashed_password, prehash_cycle, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags that decode did not match; the two-argument constructor
   * passes ByteString.EMPTY.
   */
  public Password(ByteString prehashed_password, Integer prehash_cycle,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.prehashed_password = prehashed_password;
    this.prehash_cycle = prehash_cycle;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.prehashed_password = prehashed_password;
    builder.prehash_cycle = prehash_cycle;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Password)) return false;
    Password o = (Password) other;
    // Unknown bytes are compared along with both fields, so passwords with the same known fields
    // differ if one carried an extra tag.
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(prehashed_password, o.prehashed_password)
        && com.squareup.wire.internal.Internal.equals(prehash_cycle, o.prehash_cycle);
  }

  @Override
  public int hashCode() {
    // The base class caches the hash in hashCode, with 0 meaning not computed yet, so a result of
    // 0 is worked out again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (prehashed_password != null ? prehashed_password.hashCode() : 0);
      result = result * 37 + (prehash_cycle != null ? prehash_cycle.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (prehashed_password != null) builder.append(", prehashed_password=").append(prehashed_password);
    if (prehash_cycle != null) builder.append(", prehash_cycle=").append(prehash_cycle);
    // Each present field adds a comma-prefixed part and replace turns the first two characters
    // into the prefix; with only prehash_cycle 3 set the result is Password{prehash_cycle=3}.
    return builder.replace(0, 2, "Password{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Password, Builder> {
    public ByteString prehashed_password;

    public Integer prehash_cycle;

    public Builder() {
    }

    public Builder prehashed_password(ByteString prehashed_password) {
      this.prehashed_password = prehashed_password;
      return this;
    }

    public Builder prehash_cycle(Integer prehash_cycle) {
      this.prehash_cycle = prehash_cycle;
      return this;
    }

    @Override
    public Password build() {
      return new Password(prehashed_password, prehash_cycle, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Password extends ProtoAdapter<Password> {
    ProtoAdapter_Password() {
      super(FieldEncoding.LENGTH_DELIMITED, Password.class);
    }

    @Override
    public int encodedSize(Password value) {
      // Must total exactly the bytes encode writes, under the same null checks, because the size
      // is used as the length prefix when this message is nested.
      return (value.prehashed_password != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.prehashed_password) : 0)
          + (value.prehash_cycle != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.prehash_cycle) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Password value) throws IOException {
      if (value.prehashed_password != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.prehashed_password);
      if (value.prehash_cycle != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.prehash_cycle);
      // The unknown bytes are written last, after both known fields, whatever their place in the
      // decoded input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Password decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of the message; if a tag appears twice, the
      // later value replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.prehashed_password(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.prehash_cycle(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unmatched tags are decoded by their wire type and stored so that encode writes them
            // out again.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Password redact(Password value) {
      // Both known fields are kept unchanged; only the unknown fields are cleared before the copy
      // is built.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Reports whether sending an SMS verification code worked, as an immutable protobuf message with a
 * Boolean success under tag 1 and an Errno reason under tag 2. It is created with the Builder or
 * the constructors. The nested ProtoAdapter writes the non-null fields in tag order and then any
 * unknown bytes, and decode rebuilds the message through a Builder, keeping unrecognised tags and
 * enum numbers. Either field may be null, and nothing here ties the value of success to the
 * presence of errno.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;

import java.io.IOException;

import okio.ByteString;

/**
 * 验证码响应
 */
public final class SmsVerifyResponse extends Message<SmsVerifyResponse, SmsVerifyResponse.Builder> {
  public static final ProtoAdapter<SmsVerifyResponse> ADAPTER = new ProtoAdapter_SmsVerifyResponse();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_SUCCESS = false;

  public static final Errno DEFAULT_ERRNO = Errno.UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  @WireField(
      tag = 2,
      adapter = "com.weltevex.basket.model.business.SmsVerifyResponse$Errno#ADAPTER"
  )
  public final Errno errno;

  /**
   * Builds with no unknown fields.
   */
  public SmsVerifyResponse(Boolean success, Errno errno) {
    this(success, errno, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes are stored on Message and written back by encode.
   */
  public SmsVerifyResponse(Boolean success, Errno errno, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
    this.errno = errno;
  }

  /**
   * newBuilder().build() returns an equal message, because both fields and the unknown bytes are
   * copied.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.errno = errno;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof SmsVerifyResponse)) {
      return false;
    }
    SmsVerifyResponse o = (SmsVerifyResponse) other;
    // unknownFields, success and errno must all match for two responses to be equal.
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
            && com.squareup.wire.internal.Internal.equals(success, o.success)
            && com.squareup.wire.internal.Internal.equals(errno, o.errno);
  }

  @Override
  public int hashCode() {
    // The value is (u*37 + s)*37 + e, cached in the inherited field, with 0 treated as not yet
    // computed. Boolean hashes are fixed at 1231 for true and 1237 for false, and a null field
    // contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (success != null ? success.hashCode() : 0);
      result = result * 37 + (errno != null ? errno.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    if (errno != null) builder.append(", errno=").append(errno);
    // With both fields set, ", success=false, errno=RATE_LIMIT" becomes
    // "SmsVerifyResponse{success=false, errno=RATE_LIMIT}".
    return builder.replace(0, 2, "SmsVerifyResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SmsVerifyResponse, Builder> {
    public Boolean success;

    public Errno errno;

    public Builder() {
    }

    /**
     * 验证码发送是否成功
     */
    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    /**
     * 验证码发送失败的原因
     */
    public Builder errno(Errno errno) {
      this.errno = errno;
      return this;
    }

    @Override
    public SmsVerifyResponse build() {
      // Nothing is defaulted here: an unset success stays null.
      return new SmsVerifyResponse(success, errno, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmsVerifyResponse extends ProtoAdapter<SmsVerifyResponse> {
    ProtoAdapter_SmsVerifyResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SmsVerifyResponse.class);
    }

    @Override
    public int encodedSize(SmsVerifyResponse value) {
      // Must agree with encode field by field, because an enclosing message uses this size as the
      // length prefix.
      return (value.success != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success) : 0)
          + (value.errno != null ? Errno.ADAPTER.encodedSizeWithTag(2, value.errno) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmsVerifyResponse value) throws IOException {
      if (value.success != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      if (value.errno != null) Errno.ADAPTER.encodeWithTag(writer, 2, value.errno);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmsVerifyResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes are used up, which ends the loop. Tags may
      // arrive in any order, and a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: {
            try {
              // An errno number missing from the enum, such as 5, is kept as an unknown varint
              // under tag 2 instead of failing the whole decode.
              builder.errno(Errno.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are read by wire type and kept, so fields this class does not know
            // survive a decode and encode round trip.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SmsVerifyResponse redact(SmsVerifyResponse value) {
      // Neither field is a nested message, so redaction only strips the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Failure reasons for sending a code; each constant's number is its wire value.
   */
  public enum Errno implements WireEnum {
    UNKNOWN(0),

    INVALID_MOBILE(1),

    RATE_LIMIT(2),

    MOBILE_ALREADY_IN_USE(3);

    public static final ProtoAdapter<Errno> ADAPTER = ProtoAdapter.newEnumAdapter(Errno.class);

    private final int value;

    Errno(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Errno fromValue(int value) {
      // Numbers 0 to 3 map to constants, and any other number returns null.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return INVALID_MOBILE;
        case 2: return RATE_LIMIT;
        case 3: return MOBILE_ALREADY_IN_USE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }
}

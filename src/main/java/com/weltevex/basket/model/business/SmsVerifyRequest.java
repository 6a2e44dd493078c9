/*
 * Describes a request for an SMS verification code as an immutable protobuf message carrying a
 * Mobile number under tag 1 and a Business purpose under tag 2. Callers create it with the
 * constructors or the Builder. The nested ProtoAdapter sizes, writes and reads it, skipping null
 * fields and keeping unrecognised tags and enum numbers as unknown fields. When decoded bytes omit
 * a field, that field is null rather than DEFAULT_BUSINESS. redact hands the mobile to Mobile's
 * adapter and drops the unknown fields.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.weltevex.basket.model.proto.Mobile;

import java.io.IOException;

import okio.ByteString;

/**
 * 验证码请求
 */
public final class SmsVerifyRequest extends Message<SmsVerifyRequest, SmsVerifyRequest.Builder> {
  public static final ProtoAdapter<SmsVerifyRequest> ADAPTER = new ProtoAdapter_SmsVerifyRequest();

  private static final long serialVersionUID = 0L;

  public static final Business DEFAULT_BUSINESS = Business.UNKNOWN;

  /**
   * 手机号
   */
  @WireField(
      tag = 1,
      adapter = "com.weltevex.basket.model.proto.Mobile#ADAPTER"
  )
  public final Mobile mobile;

  /**
   * 业务类型
   */
  @WireField(
      tag = 2,
      adapter = "com.weltevex.basket.model.business.SmsVerifyRequest$Business#ADAPTER"
  )
  public final Business business;

  /**
   * Uses an empty unknown-field set; gives the same message as new
   * Builder().mobile(m).business(b).build().
   */
  public SmsVerifyRequest(Mobile mobile, Business business) {
    this(mobile, business, ByteString.EMPTY);
  }

  public SmsVerifyRequest(Mobile mobile, Business business, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mobile = mobile;
    this.business = business;
  }

  /**
   * Copies all state, including the unknown fields, so the builder can be edited without touching
   * this immutable instance.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mobile = mobile;
    builder.business = business;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof SmsVerifyRequest)) {
      return false;
    }
    SmsVerifyRequest o = (SmsVerifyRequest) other;
    // Unknown fields are compared first; messages with equal mobile and business still differ if
    // their unknown bytes differ.
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
            && com.squareup.wire.internal.Internal.equals(mobile, o.mobile)
            && com.squareup.wire.internal.Internal.equals(business, o.business);
  }

  @Override
  public int hashCode() {
    // Computed lazily and cached in the inherited hashCode field, where 0 means not yet computed.
    // The value is (u*37 + m)*37 + b, and each null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      result = result * 37 + (business != null ? business.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With mobile null and business LOGIN, ", business=LOGIN" becomes
    // "SmsVerifyRequest{business=LOGIN}" once the first two characters are replaced.
    StringBuilder builder = new StringBuilder();
    if (mobile != null) builder.append(", mobile=").append(mobile);
    if (business != null) builder.append(", business=").append(business);
    return builder.replace(0, 2, "SmsVerifyRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SmsVerifyRequest, Builder> {
    public Mobile mobile;

    public Business business;

    public Builder() {
    }

    /**
     * 手机号
     */
    public Builder mobile(Mobile mobile) {
      this.mobile = mobile;
      return this;
    }

    /**
     * 业务类型
     */
    public Builder business(Business business) {
      this.business = business;
      return this;
    }

    @Override
    public SmsVerifyRequest build() {
      // Fields are passed as they are; a builder with nothing set yields a message with both
      // fields null.
      return new SmsVerifyRequest(mobile, business, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmsVerifyRequest extends ProtoAdapter<SmsVerifyRequest> {
    ProtoAdapter_SmsVerifyRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SmsVerifyRequest.class);
    }

    @Override
    public int encodedSize(SmsVerifyRequest value) {
      // Kept in step with encode: a null field adds no bytes in either method.
      return (value.mobile != null ? Mobile.ADAPTER.encodedSizeWithTag(1, value.mobile) : 0)
          + (value.business != null ? Business.ADAPTER.encodedSizeWithTag(2, value.business) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmsVerifyRequest value) throws IOException {
      if (value.mobile != null) Mobile.ADAPTER.encodeWithTag(writer, 1, value.mobile);
      if (value.business != null) Business.ADAPTER.encodeWithTag(writer, 2, value.business);
      // Unknown fields are appended after tags 1 and 2. A message that is decoded and then
      // re-encoded may therefore list its fields in a different order than the original bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmsVerifyRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.mobile(Mobile.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              // A Business number with no constant, such as 7, is stored as an unknown varint for
              // tag 2. This leaves business null but keeps the value for re-encoding.
              builder.business(Business.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognised tags are decoded by their wire type alone and kept as unknown fields
            // rather than discarded.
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
    public SmsVerifyRequest redact(SmsVerifyRequest value) {
      Builder builder = value.newBuilder();
      // Only mobile goes through a nested redact; business is an enum and is copied as it is.
      if (builder.mobile != null) builder.mobile = Mobile.ADAPTER.redact(builder.mobile);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Purpose of the requested code; each constant's number is its wire value and must stay stable
   * for encoded data to decode the same way.
   */
  public enum Business implements WireEnum {
    UNKNOWN(0),

    LOGIN(1),

    REGISTER(2),

    ACCOUNT_RECOVERY(3);

    public static final ProtoAdapter<Business> ADAPTER = ProtoAdapter.newEnumAdapter(Business.class);

    private final int value;

    Business(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Business fromValue(int value) {
      // Returns null for any number without a constant, including negative numbers.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return LOGIN;
        case 2: return REGISTER;
        case 3: return ACCOUNT_RECOVERY;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }
}

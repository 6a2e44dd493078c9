/*
 * Holds the outcome of a registration call as an immutable protobuf message with three optional
 * fields: a success flag, an Errno reason and a nested User. Instances are made through the
 * constructors or the Builder. The nested ProtoAdapter turns them into and out of the protobuf
 * wire format, writing non-null fields in tag order 1, 2, 3 and then any unknown fields kept from
 * decoding. A field missing from decoded bytes stays null rather than taking its DEFAULT_ value.
 * newBuilder and build copy every field both ways, and redact relies on that.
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
 * 注册响应
 */
public final class SmsRegisterResponse extends Message<SmsRegisterResponse, SmsRegisterResponse.Builder> {
  /**
   * Shared codec for this type; every constructor passes it to Message, and the nested adapters of
   * other messages reach it through this field.
   */
  public static final ProtoAdapter<SmsRegisterResponse> ADAPTER = new ProtoAdapter_SmsRegisterResponse();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_SUCCESS = false;

  public static final Errno DEFAULT_ERRNO = Errno.UNKNOWN;

  /**
   * 注册是否成功
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  /**
   * 注册失败原因
   */
  @WireField(
      tag = 2,
      adapter = "com.weltevex.basket.model.business.SmsRegisterResponse$Errno#ADAPTER"
  )
  public final Errno errno;

  /**
   * 注册用户的信息
   */
  @WireField(
      tag = 3,
      adapter = "com.weltevex.basket.model.proto.User#ADAPTER"
  )
  public final com.weltevex.basket.model.proto.User user;

  /**
   * Convenience constructor with no unknown fields, so encoding writes only the three known
   * fields.
   */
  public SmsRegisterResponse(Boolean success, Errno errno, com.weltevex.basket.model.proto.User user) {
    this(success, errno, user, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw bytes for tags this class does not know; encode writes them back
   * unchanged after the known fields.
   */
  public SmsRegisterResponse(Boolean success, Errno errno, com.weltevex.basket.model.proto.User user, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
    this.errno = errno;
    this.user = user;
  }

  /**
   * Copies the three fields and the unknown bytes, so newBuilder().build() gives a message equal
   * to this one; redact edits this copy instead of the immutable message.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.errno = errno;
    builder.user = user;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof SmsRegisterResponse)) {
      return false;
    }
    SmsRegisterResponse o = (SmsRegisterResponse) other;
    // Unknown fields take part in equality, so two responses with identical success, errno and
    // user still differ if one was decoded with extra tags.
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
            && com.squareup.wire.internal.Internal.equals(success, o.success)
            && com.squareup.wire.internal.Internal.equals(errno, o.errno)
            && com.squareup.wire.internal.Internal.equals(user, o.user);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes on every call. The value is ((u*37 + s)*37 + e)*37
    // + r, where a null field adds 0 and int overflow wraps silently.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (success != null ? success.hashCode() : 0);
      result = result * 37 + (errno != null ? errno.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the class name. For example, ", success=true" becomes
    // "SmsRegisterResponse{success=true}", and with all fields null the empty builder becomes
    // "SmsRegisterResponse{}".
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    if (errno != null) builder.append(", errno=").append(errno);
    if (user != null) builder.append(", user=").append(user);
    return builder.replace(0, 2, "SmsRegisterResponse{").append('}').toString();
  }

  /**
   * Mutable builder with public fields; the setters return this for chaining and validate nothing,
   * so build accepts any mix of null fields.
   */
  public static final class Builder extends Message.Builder<SmsRegisterResponse, Builder> {
    public Boolean success;

    public Errno errno;

    public com.weltevex.basket.model.proto.User user;

    public Builder() {
    }

    /**
     * 注册是否成功
     */
    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    /**
     * 注册失败原因
     */
    public Builder errno(Errno errno) {
      this.errno = errno;
      return this;
    }

    /**
     * 注册用户的信息
     */
    public Builder user(com.weltevex.basket.model.proto.User user) {
      this.user = user;
      return this;
    }

    @Override
    public SmsRegisterResponse build() {
      // buildUnknownFields collects whatever addUnknownField or addUnknownFields recorded, such as
      // the unrecognised tags met by decode.
      return new SmsRegisterResponse(success, errno, user, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmsRegisterResponse extends ProtoAdapter<SmsRegisterResponse> {
    ProtoAdapter_SmsRegisterResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SmsRegisterResponse.class);
    }

    @Override
    public int encodedSize(SmsRegisterResponse value) {
      // Must mirror encode exactly: each field counts only when non-null, plus the raw unknown
      // bytes. Otherwise the length prefix written for an enclosing message would not match the
      // bytes encode produces.
      return (value.success != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success) : 0)
          + (value.errno != null ? Errno.ADAPTER.encodedSizeWithTag(2, value.errno) : 0)
          + (value.user != null ? com.weltevex.basket.model.proto.User.ADAPTER.encodedSizeWithTag(3, value.user) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmsRegisterResponse value) throws IOException {
      if (value.success != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      if (value.errno != null) Errno.ADAPTER.encodeWithTag(writer, 2, value.errno);
      if (value.user != null) com.weltevex.basket.model.proto.User.ADAPTER.encodeWithTag(writer, 3, value.user);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmsRegisterResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage after the loop. nextTag
      // returns -1 once this message's bytes run out, and a repeated tag overwrites the earlier
      // value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: {
            try {
              // A wire number with no Errno constant, such as 9, throws
              // EnumConstantNotFoundException. The number is then kept as an unknown varint under
              // tag 2, so re-encoding still writes it, while errno stays null.
              builder.errno(Errno.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.user(com.weltevex.basket.model.proto.User.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored as an
            // unknown field, so it survives a decode and re-encode.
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
    public SmsRegisterResponse redact(SmsRegisterResponse value) {
      // Redaction recurses into user through User's adapter and drops the unknown fields; success
      // and errno are copied unchanged.
      Builder builder = value.newBuilder();
      if (builder.user != null) builder.user = com.weltevex.basket.model.proto.User.ADAPTER.redact(builder.user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Reason codes for a failed registration. The number given to each constant is the value written
   * on the wire, so renumbering changes how existing encoded data decodes.
   */
  public enum Errno implements WireEnum {
    UNKNOWN(0),

    MOBILE_IN_USE(1),

    EMAIL_IN_USE(2),

    DISPLAY_NAME_IN_USE(3),

    INVALID_SMS_CODE(4);

    public static final ProtoAdapter<Errno> ADAPTER = ProtoAdapter.newEnumAdapter(Errno.class);

    private final int value;

    Errno(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Errno fromValue(int value) {
      // Maps a wire number to its constant; any number outside 0 to 4 gives null, not UNKNOWN.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return MOBILE_IN_USE;
        case 2: return EMAIL_IN_USE;
        case 3: return DISPLAY_NAME_IN_USE;
        case 4: return INVALID_SMS_CODE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }
}

/*
 * Holds the result of an SMS login as an immutable protobuf message with four optional fields,
 * converted to and from the wire format by the Wire library. ADAPTER is its codec: encode and
 * encodedSize walk the same fields in tag order, decode fills a Builder and ends with build, and
 * redact starts from newBuilder. Builder is the only mutable stage, and newBuilder copies a
 * message back into one so a changed copy can be built. Errno maps its constants to the integers
 * carried on the wire.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.weltevex.basket.model.proto.Account;
import com.weltevex.basket.model.proto.User;

import java.io.IOException;

import okio.ByteString;

public final class SmsLoginResponse extends Message<SmsLoginResponse, SmsLoginResponse.Builder> {
  public static final ProtoAdapter<SmsLoginResponse> ADAPTER = new ProtoAdapter_SmsLoginResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the Builder puts these defaults in place of null; an unset field
   * stays null and encode leaves it out, so readers must apply the defaults themselves.
   */
  public static final Boolean DEFAULT_SUCCESS = false;

  public static final Errno DEFAULT_ERRNO = Errno.UNKNOWN;

  /**
   * 登录是否成功
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  /**
   * 登录未成功的错误原因
   */
  @WireField(
      tag = 2,
      adapter = "com.weltevex.basket.model.business.SmsLoginResponse$Errno#ADAPTER"
  )
  public final Errno errno;

  @WireField(
      tag = 3,
      adapter = "com.weltevex.basket.model.proto.User#ADAPTER"
  )
  public final User user;

  @WireField(
      tag = 4,
      adapter = "com.weltevex.basket.model.proto.Account#ADAPTER"
  )
  public final Account account;

  public SmsLoginResponse(Boolean success, Errno errno, User user, Account account) {
    this(success, errno, user, account, ByteString.EMPTY);
  }

  public SmsLoginResponse(Boolean success, Errno errno, User user, Account account, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
    this.errno = errno;
    this.user = user;
    this.account = account;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.errno = errno;
    builder.user = user;
    builder.account = account;
    // Copying unknown fields keeps tags this class cannot read, so decode, newBuilder, build and
    // encode in turn write them back out.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmsLoginResponse)) return false;
    SmsLoginResponse o = (SmsLoginResponse) other;
    // Unknown fields take part in equality, so a response with an unrecognized tag differs from
    // one without it even when all four named fields match.
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(success, o.success)
        && com.squareup.wire.internal.Internal.equals(errno, o.errno)
        && com.squareup.wire.internal.Internal.equals(user, o.user)
        && com.squareup.wire.internal.Internal.equals(account, o.account);
  }

  @Override
  public int hashCode() {
    // The superclass caches the hash in hashCode, and 0 means not yet computed; a hash that really
    // is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (success != null ? success.hashCode() : 0);
      result = result * 37 + (errno != null ? errno.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (account != null ? account.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    if (errno != null) builder.append(", errno=").append(errno);
    if (user != null) builder.append(", user=").append(user);
    if (account != null) builder.append(", account=").append(account);
    // Each present field adds a leading comma and space, and replacing the first two characters
    // swaps that prefix for the class name; with no fields set the result is SmsLoginResponse{}.
    return builder.replace(0, 2, "SmsLoginResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_SmsLoginResponse extends ProtoAdapter<SmsLoginResponse> {
    ProtoAdapter_SmsLoginResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SmsLoginResponse.class);
    }

    @Override
    public int encodedSize(SmsLoginResponse value) {
      // Must count exactly what encode writes, under the same null checks, because the writer uses
      // this size as the length prefix when the message is nested. For example success=true costs
      // 2 bytes: one key byte for tag 1 as a varint plus one value byte.
      return (value.success != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success) : 0)
          + (value.errno != null ? Errno.ADAPTER.encodedSizeWithTag(2, value.errno) : 0)
          + (value.user != null ? User.ADAPTER.encodedSizeWithTag(3, value.user) : 0)
          + (value.account != null ? Account.ADAPTER.encodedSizeWithTag(4, value.account) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmsLoginResponse value) throws IOException {
      if (value.success != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      if (value.errno != null) Errno.ADAPTER.encodeWithTag(writer, 2, value.errno);
      if (value.user != null) User.ADAPTER.encodeWithTag(writer, 3, value.user);
      if (value.account != null) Account.ADAPTER.encodeWithTag(writer, 4, value.account);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmsLoginResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage so the reader stops at this
      // message's end when it sits inside another.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: {
            try {
              // An errno number with no Errno constant is saved as a varint unknown field under
              // tag 2 instead of failing, so it survives re-encoding while errno stays unset.
              builder.errno(Errno.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.user(User.ADAPTER.decode(reader)); break;
          case 4: builder.account(Account.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SmsLoginResponse redact(SmsLoginResponse value) {
      // Nested user and account go through their own adapters' redact; success and errno are
      // copied unchanged and unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.user != null) builder.user = User.ADAPTER.redact(builder.user);
      if (builder.account != null) builder.account = Account.ADAPTER.redact(builder.account);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SmsLoginResponse, Builder> {
    public Boolean success;

    public Errno errno;

    public User user;

    public Account account;

    public Builder() {
    }

    /**
     * 登录是否成功
     */
    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    /**
     * 登录未成功的错误原因
     */
    public Builder errno(Errno errno) {
      this.errno = errno;
      return this;
    }

    public Builder user(User user) {
      this.user = user;
      return this;
    }

    public Builder account(Account account) {
      this.account = account;
      return this;
    }

    @Override
    public SmsLoginResponse build() {
      return new SmsLoginResponse(success, errno, user, account, buildUnknownFields());
    }
  }

  public enum Errno implements WireEnum {
    UNKNOWN(0),

    ACCOUNT_NOT_EXISTS(1),

    INVALID_CREDENTIAL(2),

    BLOCKED_ACCOUNT(3),

    INVALID_SMS_VERIFICATION_CODE(4);

    public static final ProtoAdapter<Errno> ADAPTER = ProtoAdapter.newEnumAdapter(Errno.class);

    private final int value;

    Errno(int value) {
      this.value = value;
    }

    /**
     * Returns null for a number with no constant, such as 7; the enum adapter built above turns
     * that null into EnumConstantNotFoundException, which decode catches.
     */
    public static Errno fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return ACCOUNT_NOT_EXISTS;
        case 2: return INVALID_CREDENTIAL;
        case 3: return BLOCKED_ACCOUNT;
        case 4: return INVALID_SMS_VERIFICATION_CODE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }
}

/*
 * Carries the data for registering with an SMS verification code as an immutable protobuf message
 * of seven optional fields, serialized through the Wire library. ADAPTER's encode and encodedSize
 * visit fields 1 to 7 under identical null checks, decode reads tags in any order into a Builder
 * and ends with build, and redact starts from newBuilder. Mobile, Password and User.Gender supply
 * their own adapters, which this class calls for fields 1, 2 and 6. Tags outside 1 to 7 and gender
 * numbers without a constant are kept as unknown fields and written back on encode.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.weltevex.basket.model.proto.Mobile;
import com.weltevex.basket.model.proto.Password;
import com.weltevex.basket.model.proto.User;

import java.io.IOException;

import okio.ByteString;

public final class SmsRegisterRequest extends Message<SmsRegisterRequest, SmsRegisterRequest.Builder> {
  public static final ProtoAdapter<SmsRegisterRequest> ADAPTER = new ProtoAdapter_SmsRegisterRequest();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied by the constructor or Builder; an unset string stays null
   * and is left out of the encoding, while an explicitly empty string is still written, costing 2
   * bytes under tag 3.
   */
  public static final String DEFAULT_DISPLAY_NAME = "";

  public static final String DEFAULT_REGION_ID = "";

  public static final String DEFAULT_VERIFICATION_CODE = "";

  public static final User.Gender DEFAULT_GENDER = User.Gender.UNKNOWN;

  public static final String DEFAULT_IMAGE = "";

  @WireField(
      tag = 1,
      adapter = "com.weltevex.basket.model.proto.Mobile#ADAPTER"
  )
  public final Mobile mobile;

  @WireField(
      tag = 2,
      adapter = "com.weltevex.basket.model.proto.Password#ADAPTER"
  )
  public final Password password;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String display_name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String region_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String verification_code;

  @WireField(
      tag = 6,
      adapter = "com.weltevex.basket.model.proto.User$Gender#ADAPTER"
  )
  public final User.Gender gender;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image;

  public SmsRegisterRequest(Mobile mobile, Password password, String display_name, String region_id, String verification_code, User.Gender gender, String image) {
    this(mobile, password, display_name, region_id, verification_code, gender, image, ByteString.EMPTY);
  }

  public SmsRegisterRequest(Mobile mobile, Password password, String display_name, String region_id, String verification_code, User.Gender gender, String image, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mobile = mobile;
    this.password = password;
    this.display_name = display_name;
    this.region_id = region_id;
    this.verification_code = verification_code;
    this.gender = gender;
    this.image = image;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mobile = mobile;
    builder.password = password;
    builder.display_name = display_name;
    builder.region_id = region_id;
    builder.verification_code = verification_code;
    builder.gender = gender;
    builder.image = image;
    // Carrying unknown fields into the builder lets a copied and rebuilt request keep tags it
    // could not decode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmsRegisterRequest)) return false;
    SmsRegisterRequest o = (SmsRegisterRequest) other;
    // Null-safe comparison of all seven fields plus the unknown bytes; two requests with equal
    // fields but different unrecognized tags are not equal.
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(mobile, o.mobile)
        && com.squareup.wire.internal.Internal.equals(password, o.password)
        && com.squareup.wire.internal.Internal.equals(display_name, o.display_name)
        && com.squareup.wire.internal.Internal.equals(region_id, o.region_id)
        && com.squareup.wire.internal.Internal.equals(verification_code, o.verification_code)
        && com.squareup.wire.internal.Internal.equals(gender, o.gender)
        && com.squareup.wire.internal.Internal.equals(image, o.image);
  }

  @Override
  public int hashCode() {
    // Cached in the superclass field after the first computation; each step multiplies by 37 and
    // adds the next field's hash, with 0 for null, so field order affects the result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      result = result * 37 + (password != null ? password.hashCode() : 0);
      result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
      result = result * 37 + (region_id != null ? region_id.hashCode() : 0);
      result = result * 37 + (verification_code != null ? verification_code.hashCode() : 0);
      result = result * 37 + (gender != null ? gender.hashCode() : 0);
      result = result * 37 + (image != null ? image.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (mobile != null) builder.append(", mobile=").append(mobile);
    if (password != null) builder.append(", password=").append(password);
    if (display_name != null) builder.append(", display_name=").append(display_name);
    if (region_id != null) builder.append(", region_id=").append(region_id);
    if (verification_code != null) builder.append(", verification_code=").append(verification_code);
    if (gender != null) builder.append(", gender=").append(gender);
    if (image != null) builder.append(", image=").append(image);
    // Prints every non-null field through its own toString, password and verification_code
    // included, then swaps the leading comma and space for the class name.
    return builder.replace(0, 2, "SmsRegisterRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_SmsRegisterRequest extends ProtoAdapter<SmsRegisterRequest> {
    ProtoAdapter_SmsRegisterRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SmsRegisterRequest.class);
    }

    @Override
    public int encodedSize(SmsRegisterRequest value) {
      // The sum must equal the bytes encode writes, since the enclosing writer uses it as the
      // length prefix. For example display_name "abc" under tag 3 costs 5 bytes: one key byte, one
      // length byte and three UTF-8 bytes; an empty string still costs 2, while null costs 0.
      return (value.mobile != null ? Mobile.ADAPTER.encodedSizeWithTag(1, value.mobile) : 0)
          + (value.password != null ? Password.ADAPTER.encodedSizeWithTag(2, value.password) : 0)
          + (value.display_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.display_name) : 0)
          + (value.region_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.region_id) : 0)
          + (value.verification_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.verification_code) : 0)
          + (value.gender != null ? User.Gender.ADAPTER.encodedSizeWithTag(6, value.gender) : 0)
          + (value.image != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.image) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmsRegisterRequest value) throws IOException {
      if (value.mobile != null) Mobile.ADAPTER.encodeWithTag(writer, 1, value.mobile);
      if (value.password != null) Password.ADAPTER.encodeWithTag(writer, 2, value.password);
      if (value.display_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.display_name);
      if (value.region_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.region_id);
      if (value.verification_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.verification_code);
      if (value.gender != null) User.Gender.ADAPTER.encodeWithTag(writer, 6, value.gender);
      if (value.image != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.image);
      // Unknown fields follow all known fields, so known fields come out in tag order no matter
      // how the input was ordered.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmsRegisterRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Pairing beginMessage with endMessage bounds the loop to this message's length; nextTag
      // returns -1 at that end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.mobile(Mobile.ADAPTER.decode(reader)); break;
          case 2: builder.password(Password.ADAPTER.decode(reader)); break;
          case 3: builder.display_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.region_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.verification_code(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              // A gender number with no User.Gender constant raises EnumConstantNotFoundException;
              // the number is then saved as a varint unknown field under tag 6 and gender keeps
              // its previous value.
              builder.gender(User.Gender.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.image(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type, which consumes
            // exactly that field and keeps its value.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SmsRegisterRequest redact(SmsRegisterRequest value) {
      // Only mobile and password pass through their own adapters' redact; the strings, gender and
      // verification_code are copied unchanged, and unknown fields are cleared.
      Builder builder = value.newBuilder();
      if (builder.mobile != null) builder.mobile = Mobile.ADAPTER.redact(builder.mobile);
      if (builder.password != null) builder.password = Password.ADAPTER.redact(builder.password);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public fields allow direct assignment as well as the chained setters, which each return this;
   * no setter checks its argument.
   */
  public static final class Builder extends Message.Builder<SmsRegisterRequest, Builder> {
    public Mobile mobile;

    public Password password;

    public String display_name;

    public String region_id;

    public String verification_code;

    public User.Gender gender;

    public String image;

    public Builder() {
    }

    public Builder mobile(Mobile mobile) {
      this.mobile = mobile;
      return this;
    }

    public Builder password(Password password) {
      this.password = password;
      return this;
    }

    public Builder display_name(String display_name) {
      this.display_name = display_name;
      return this;
    }

    public Builder region_id(String region_id) {
      this.region_id = region_id;
      return this;
    }

    public Builder verification_code(String verification_code) {
      this.verification_code = verification_code;
      return this;
    }

    public Builder gender(User.Gender gender) {
      this.gender = gender;
      return this;
    }

    public Builder image(String image) {
      this.image = image;
      return this;
    }

    @Override
    public SmsRegisterRequest build() {
      // Every call creates a new instance from the current builder values, so one builder can be
      // reused to make variations.
      return new SmsRegisterRequest(mobile, password, display_name, region_id, verification_code, gender, image, buildUnknownFields());
    }
  }
}

/*
 * Immutable protocol buffer message for registering a device: a device id string and a Platform
 * enum value, plus any retained unknown fields. Platform ties each constant to a fixed wire
 * number, and its adapter translates between constants and those numbers. Decode reads the
 * platform through that adapter. When the number matches no constant, decode keeps the raw number
 * as an unknown field and leaves the platform unset, so encoding the message again still writes
 * the number back. Builder collects the values for build, newBuilder copies them back, and redact
 * only clears the unknown fields.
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

public final class SetDeviceIdRequest extends Message<SetDeviceIdRequest, SetDeviceIdRequest.Builder> {
  public static final ProtoAdapter<SetDeviceIdRequest> ADAPTER = new ProtoAdapter_SetDeviceIdRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Decode leaves device_id null when tag 1 is absent and does not substitute this default.
   */
  public static final String DEFAULT_DEVICE_ID = "";

  /**
   * The default is UNKNOWN, wire number 0, but decode still leaves platform null when tag 2 is
   * absent.
   */
  public static final Platform DEFAULT_PLATFORM = Platform.UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  @WireField(
      tag = 2,
      adapter = "com.weltevex.basket.model.business.SetDeviceIdRequest$Platform#ADAPTER"
  )
  public final Platform platform;

  public SetDeviceIdRequest(String device_id, Platform platform) {
    this(device_id, platform, ByteString.EMPTY);
  }

  public SetDeviceIdRequest(String device_id, Platform platform, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.device_id = device_id;
    this.platform = platform;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.device_id = device_id;
    builder.platform = platform;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetDeviceIdRequest)) return false;
    SetDeviceIdRequest o = (SetDeviceIdRequest) other;
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(device_id, o.device_id)
        && com.squareup.wire.internal.Internal.equals(platform, o.platform);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited field, with 0 meaning not yet computed, so a hash of
    // exactly 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + (platform != null ? platform.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (device_id != null) builder.append(", device_id=").append(device_id);
    if (platform != null) builder.append(", platform=").append(platform);
    // Replacing the leading ", " with the class name turns device_id "d" and platform IOS into
    // "SetDeviceIdRequest{device_id=d, platform=IOS}".
    return builder.replace(0, 2, "SetDeviceIdRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetDeviceIdRequest, Builder> {
    public String device_id;

    public Platform platform;

    public Builder() {
    }

    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    public Builder platform(Platform platform) {
      this.platform = platform;
      return this;
    }

    @Override
    public SetDeviceIdRequest build() {
      return new SetDeviceIdRequest(device_id, platform, buildUnknownFields());
    }
  }

  public enum Platform implements WireEnum {
    /**
     * The number in parentheses is the value written on the wire; changing it would change how
     * stored or sent data decodes.
     */
    UNKNOWN(0),

    IOS(1),

    ANDROID(2);

    /**
     * This adapter encodes a constant as its number and raises EnumConstantNotFoundException when
     * a decoded number matches no constant.
     */
    public static final ProtoAdapter<Platform> ADAPTER = ProtoAdapter.newEnumAdapter(Platform.class);

    private final int value;

    private Platform(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Platform fromValue(int value) {
      // Numbers outside 0 to 2 give null; for example, 3 returns null.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return IOS;
        case 2: return ANDROID;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  private static final class ProtoAdapter_SetDeviceIdRequest extends ProtoAdapter<SetDeviceIdRequest> {
    ProtoAdapter_SetDeviceIdRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SetDeviceIdRequest.class);
    }

    @Override
    public int encodedSize(SetDeviceIdRequest value) {
      // For example, platform ANDROID costs 2 bytes, one key byte and one varint byte holding 2,
      // and a null device_id adds 0.
      return (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id) : 0)
          + (value.platform != null ? Platform.ADAPTER.encodedSizeWithTag(2, value.platform) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetDeviceIdRequest value) throws IOException {
      if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id);
      if (value.platform != null) Platform.ADAPTER.encodeWithTag(writer, 2, value.platform);
      // Unknown fields go last, including any platform number that decode could not map.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetDeviceIdRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            // A number with no matching constant, such as 7, raises an exception here instead of
            // aborting the whole decode.
            try {
              builder.platform(Platform.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unmapped number is stored as an unknown varint under tag 2, widened to long,
              // so encode writes 7 back; this record does not set platform.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other unrecognized tags are read according to their wire encoding and kept.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must receive the token from beginMessage to close this message's frame.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SetDeviceIdRequest redact(SetDeviceIdRequest value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields also drops any unmapped platform number that decode kept;
      // device_id and platform stay unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds an immutable response with a success flag and an error code drawn from the nested Errno
 * enum, and converts it to and from protocol buffer bytes. The Builder and newBuilder() move
 * values in and out of instances, and the nested adapter, given to the superclass as ADAPTER,
 * encodes non-null fields and decodes tags back into a Builder. Errno defines a single constant,
 * so on decode any other error number is kept as an unknown field rather than failing.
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

public final class UpdateReadyStateResponse extends Message<UpdateReadyStateResponse, UpdateReadyStateResponse.Builder> {
  public static final ProtoAdapter<UpdateReadyStateResponse> ADAPTER = new ProtoAdapter_UpdateReadyStateResponse();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_SUCCESS = false;

  /**
   * Neither default is applied here: success and errno stay null unless set or read.
   */
  public static final Errno DEFAULT_ERRNO = Errno.UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  /**
   * The adapter string points at the ADAPTER field of the nested Errno enum, which reads and
   * writes the code as a varint.
   */
  @WireField(
      tag = 2,
      adapter = "com.weltevex.basket.model.business.UpdateReadyStateResponse$Errno#ADAPTER"
  )
  public final Errno errno;

  public UpdateReadyStateResponse(Boolean success, Errno errno) {
    this(success, errno, ByteString.EMPTY);
  }

  public UpdateReadyStateResponse(Boolean success, Errno errno, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
    this.errno = errno;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.errno = errno;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateReadyStateResponse)) return false;
    UpdateReadyStateResponse o = (UpdateReadyStateResponse) other;
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(success, o.success)
        && com.squareup.wire.internal.Internal.equals(errno, o.errno);
  }

  @Override
  public int hashCode() {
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
    return builder.replace(0, 2, "UpdateReadyStateResponse{").append('}').toString();
  }

  /**
   * Errno numbers are what travel on the wire; UNKNOWN, numbered 0, is the only constant.
   */
  public static enum Errno implements WireEnum {
    UNKNOWN(0);

    /**
     * Built from the enum class, this adapter maps a wire number to a constant and throws
     * EnumConstantNotFoundException when none matches, which decode below catches.
     */
    public static final ProtoAdapter<Errno> ADAPTER = ProtoAdapter.newEnumAdapter(Errno.class);

    private final int value;

    private Errno(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Errno fromValue(int value) {
      // For example, 0 yields UNKNOWN, while 3 or any other number yields null.
      switch (value) {
        case 0: return UNKNOWN;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      // Returns the number encode writes for this constant.
      return value;
    }
  }

  private static final class ProtoAdapter_UpdateReadyStateResponse extends ProtoAdapter<UpdateReadyStateResponse> {
    ProtoAdapter_UpdateReadyStateResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateReadyStateResponse.class);
    }

    @Override
    public int encodedSize(UpdateReadyStateResponse value) {
      int size = 0;
      if (value.success != null) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success);
      if (value.errno != null) size += Errno.ADAPTER.encodedSizeWithTag(2, value.errno);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, UpdateReadyStateResponse value) throws IOException {
      if (value.success != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      // Enum values go through Errno.ADAPTER, so the constant's getValue() number is what gets
      // written under tag 2.
      if (value.errno != null) Errno.ADAPTER.encodeWithTag(writer, 2, value.errno);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateReadyStateResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        // The try wraps each field so an error number with no matching constant skips only that
        // field instead of aborting the whole decode.
        try {
          switch (tag) {
            case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.errno(Errno.ADAPTER.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          // If tag 2 carries 7, no constant matches, so 7 is stored as an unknown varint under tag
          // 2 and errno stays null; encode then writes tag 2 with 7 again from the unknown fields,
          // preserving the number.
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UpdateReadyStateResponse redact(UpdateReadyStateResponse value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so redacting drops only unknown fields, including any
      // error number kept that way.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UpdateReadyStateResponse, Builder> {
    public Boolean success;

    public Errno errno;

    public Builder() {
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    public Builder errno(Errno errno) {
      this.errno = errno;
      return this;
    }

    @Override
    public UpdateReadyStateResponse build() {
      // Unknown fields gathered during decode, such as an unmatched error number, go into the new
      // response.
      return new UpdateReadyStateResponse(success, errno, buildUnknownFields());
    }
  }
}

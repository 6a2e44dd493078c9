/*
 * Holds a reply made of an optional success flag, an optional error code and a list of PlayStyle
 * entries, and turns it into protobuf bytes and back. The nested adapter reads and writes tags 1
 * to 3. It keeps every other tag as unknown-field bytes, so those bytes survive a decode followed
 * by a re-encode. Builder collects values during decoding or hand construction, and build() turns
 * them into an immutable message. newBuilder() goes the other way and hands back fresh mutable
 * copies.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.weltevex.basket.model.proto.PlayStyle;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class GetPlayStyleResponse extends Message<GetPlayStyleResponse, GetPlayStyleResponse.Builder> {
  /**
   * Declared first, so it is set before any instance exists and the superclass constructor
   * receives it.
   */
  public static final ProtoAdapter<GetPlayStyleResponse> ADAPTER = new ProtoAdapter_GetPlayStyleResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor Builder apply this or DEFAULT_ERRNO. An unset field stays null
   * and is left out of the encoded bytes.
   */
  public static final Boolean DEFAULT_SUCCESS = false;

  public static final Errno DEFAULT_ERRNO = Errno.UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  @WireField(
      tag = 2,
      adapter = "com.weltevex.basket.model.business.GetPlayStyleResponse$Errno#ADAPTER"
  )
  public final Errno errno;

  @WireField(
      tag = 3,
      adapter = "com.weltevex.basket.model.proto.PlayStyle#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PlayStyle> play_style;

  public GetPlayStyleResponse(Boolean success, Errno errno, List<PlayStyle> play_style) {
    this(success, errno, play_style, ByteString.EMPTY);
  }

  public GetPlayStyleResponse(Boolean success, Errno errno, List<PlayStyle> play_style, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
    this.errno = errno;
    // Wire's immutableCopyOf rejects a null list and makes an unmodifiable copy. Later changes to
    // the caller's or builder's list therefore never reach the message.
    this.play_style = com.squareup.wire.internal.Internal.immutableCopyOf("play_style", play_style);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.errno = errno;
    builder.play_style = com.squareup.wire.internal.Internal.copyOf("play_style", play_style);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPlayStyleResponse)) return false;
    GetPlayStyleResponse o = (GetPlayStyleResponse) other;
    // Unknown fields count toward equality. Two messages with the same known fields but different
    // preserved unknown bytes are not equal.
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(success, o.success)
        && com.squareup.wire.internal.Internal.equals(errno, o.errno)
        && com.squareup.wire.internal.Internal.equals(play_style, o.play_style);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. A hash that
    // really comes out as 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (success != null ? success.hashCode() : 0);
      result = result * 37 + (errno != null ? errno.hashCode() : 0);
      result = result * 37 + (play_style != null ? play_style.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    if (errno != null) builder.append(", errno=").append(errno);
    if (play_style != null) builder.append(", play_style=").append(play_style);
    // Every append starts with ", ", and replace(0, 2, ...) swaps the first one for the class
    // name. For example, success=true with an empty list gives GetPlayStyleResponse{success=true,
    // play_style=[]}.
    return builder.replace(0, 2, "GetPlayStyleResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetPlayStyleResponse, Builder> {
    public Boolean success;

    public Errno errno;

    public List<PlayStyle> play_style = com.squareup.wire.internal.Internal.newMutableList();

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

    public Builder play_style(List<PlayStyle> play_style) {
      // Fails on a null list or a null element. The list is held by reference until build() copies
      // it.
      com.squareup.wire.internal.Internal.checkElementsNotNull(play_style);
      this.play_style = play_style;
      return this;
    }

    @Override
    public GetPlayStyleResponse build() {
      return new GetPlayStyleResponse(success, errno, play_style, buildUnknownFields());
    }
  }

  public enum Errno implements WireEnum {
    UNKNOWN(0);

    public static final ProtoAdapter<Errno> ADAPTER = ProtoAdapter.newEnumAdapter(Errno.class);

    private final int value;

    private Errno(int value) {
      this.value = value;
    }

    /**
     * Only 0 maps to a constant, and any other number returns null. During decoding the enum
     * adapter turns that null into EnumConstantNotFoundException.
     */
    public static Errno fromValue(int value) {
      switch(value) {
        case 0: return UNKNOWN;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  private static final class ProtoAdapter_GetPlayStyleResponse extends ProtoAdapter<GetPlayStyleResponse> {
    ProtoAdapter_GetPlayStyleResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPlayStyleResponse.class);
    }

    @Override
    public int encodedSize(GetPlayStyleResponse value) {
      // Must equal exactly the bytes encode() writes. The repeated adapter sums each element with
      // its own tag, and an empty list counts 0.
      return (value.success != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success) : 0)
          + (value.errno != null ? Errno.ADAPTER.encodedSizeWithTag(2, value.errno) : 0)
          + PlayStyle.ADAPTER.asRepeated().encodedSizeWithTag(3, value.play_style)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPlayStyleResponse value) throws IOException {
      if (value.success != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      if (value.errno != null) Errno.ADAPTER.encodeWithTag(writer, 2, value.errno);
      if (value.play_style != null) PlayStyle.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.play_style);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPlayStyleResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // nextTag() returns -1 at the end of the bounds opened by beginMessage. endMessage(token)
      // then closes that scope, so the two calls must stay paired around the loop.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            builder.success(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 2: {
            try {
              builder.errno(Errno.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An errno number with no constant, such as 5, is stored as a raw varint under tag
              // 2. errno stays null, but re-encoding still writes the 5.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            // Each tag 3 record decodes one PlayStyle and appends it straight to the builder's
            // list, so list order follows wire order.
            builder.play_style.add(PlayStyle.ADAPTER.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is decoded by its wire type and kept verbatim. encode() writes these
            // bytes back after the known fields.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetPlayStyleResponse redact(GetPlayStyleResponse value) {
      Builder builder = value.newBuilder();
      // Redacts each nested PlayStyle through its own adapter and drops unknown fields. success
      // and errno pass through unchanged.
      com.squareup.wire.internal.Internal.redactElements(builder.play_style, PlayStyle.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

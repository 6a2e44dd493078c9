package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.s;
import com.squareup.wire.t;
import com.squareup.wire.x;
import com.weltevex.basket.model.proto.PlayStyle;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class GetPlayStyleResponse extends Message<GetPlayStyleResponse, GetPlayStyleResponse.Builder> {
  public static final ProtoAdapter<GetPlayStyleResponse> ADAPTER = new ProtoAdapter_GetPlayStyleResponse();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_SUCCESS = false;

  public static final Errno DEFAULT_ERRNO = Errno.UNKNOWN;

  @WireField(
      a = 1,
      b = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  @WireField(
      a = 2,
      b = "com.weltevex.basket.model.business.GetPlayStyleResponse$Errno#ADAPTER"
  )
  public final Errno errno;

  @WireField(
      a = 3,
      b = "com.weltevex.basket.model.proto.PlayStyle#ADAPTER",
      c = WireField.Label.REPEATED
  )
  public final List<PlayStyle> play_style;

  public GetPlayStyleResponse(Boolean success, Errno errno, List<PlayStyle> play_style) {
    this(success, errno, play_style, ByteString.EMPTY);
  }

  public GetPlayStyleResponse(Boolean success, Errno errno, List<PlayStyle> play_style, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
    this.errno = errno;
    this.play_style = com.squareup.wire.internal.a_2.b("play_style", play_style);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.errno = errno;
    builder.play_style = com.squareup.wire.internal.a_2.a("play_style", play_style);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPlayStyleResponse)) return false;
    GetPlayStyleResponse o = (GetPlayStyleResponse) other;
    return com.squareup.wire.internal.a_2.a(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.a_2.a(success, o.success)
        && com.squareup.wire.internal.a_2.a(errno, o.errno)
        && com.squareup.wire.internal.a_2.a(play_style, o.play_style);
  }

  @Override
  public int hashCode() {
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
    return builder.replace(0, 2, "GetPlayStyleResponse{").append('}').toString();
  }

  public static final class Builder extends Message.a_2<GetPlayStyleResponse, Builder> {
    public Boolean success;

    public Errno errno;

    public List<PlayStyle> play_style = com.squareup.wire.internal.a_2.a();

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
      com.squareup.wire.internal.a_2.a(play_style);
      this.play_style = play_style;
      return this;
    }

    @Override
    public GetPlayStyleResponse build() {
      return new GetPlayStyleResponse(success, errno, play_style, buildUnknownFields());
    }
  }

  public enum Errno implements x {
    UNKNOWN(0);

    public static final ProtoAdapter<Errno> ADAPTER = ProtoAdapter.newEnumAdapter(Errno.class);

    private final int value;

    private Errno(int value) {
      this.value = value;
    }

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
      return (value.success != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success) : 0)
          + (value.errno != null ? Errno.ADAPTER.encodedSizeWithTag(2, value.errno) : 0)
          + PlayStyle.ADAPTER.asRepeated().encodedSizeWithTag(3, value.play_style)
          + value.unknownFields().size();
    }

    @Override
    public void encode(t writer, GetPlayStyleResponse value) throws IOException {
      if (value.success != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      if (value.errno != null) Errno.ADAPTER.encodeWithTag(writer, 2, value.errno);
      if (value.play_style != null) PlayStyle.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.play_style);
      writer.a(value.unknownFields());
    }

    @Override
    public GetPlayStyleResponse decode(s reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.a();
      int tag;
      while ((tag = reader.b()) != -1) {
        switch (tag) {
          case 1: {
            builder.success(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 2: {
            try {
              builder.errno(Errno.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            builder.play_style.add(PlayStyle.ADAPTER.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.c();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.a(token);
      return builder.build();
    }

    @Override
    public GetPlayStyleResponse redact(GetPlayStyleResponse value) {
      Builder builder = value.newBuilder();
      com.squareup.wire.internal.a_2.a(builder.play_style, PlayStyle.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

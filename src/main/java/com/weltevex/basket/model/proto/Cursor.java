package com.weltevex.basket.model.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class Cursor extends Message<Cursor, Cursor.Builder> {
  public static final ProtoAdapter<Cursor> ADAPTER = new ProtoAdapter_Cursor();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean has_more;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer offset;

  public Cursor(Boolean has_more, Integer offset) {
    this(has_more, offset, ByteString.EMPTY);
  }

  public Cursor(Boolean has_more, Integer offset, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.has_more = has_more;
    this.offset = offset;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.has_more = has_more;
    builder.offset = offset;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Cursor)) return false;
    Cursor o = (Cursor) other;
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(has_more, o.has_more)
        && com.squareup.wire.internal.Internal.equals(offset, o.offset);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (has_more != null) builder.append(", has_more=").append(has_more);
    if (offset != null) builder.append(", offset=").append(offset);
    return builder.replace(0, 2, "Cursor{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Cursor, Builder> {
    public Boolean has_more;

    public Integer offset;

    public Builder() {
    }

    public Builder has_more(Boolean has_more) {
      this.has_more = has_more;
      return this;
    }

    public Builder offset(Integer offset) {
      this.offset = offset;
      return this;
    }

    @Override
    public Cursor build() {
      return new Cursor(has_more, offset, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Cursor extends ProtoAdapter<Cursor> {
    ProtoAdapter_Cursor() {
      super(FieldEncoding.LENGTH_DELIMITED, Cursor.class);
    }

    @Override
    public int encodedSize(Cursor value) {
      return (value.has_more != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.has_more) : 0)
          + (value.offset != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.offset) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Cursor value) throws IOException {
      if (value.has_more != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.has_more);
      if (value.offset != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.offset);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Cursor decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.has_more(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.offset(ProtoAdapter.INT32.decode(reader)); break;
          default: {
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
    public Cursor redact(Cursor value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

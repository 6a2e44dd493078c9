package com.weltevex.basket.model.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class RPCRequest extends Message<RPCRequest, RPCRequest.Builder> {
  public static final ProtoAdapter<RPCRequest> ADAPTER = new ProtoAdapter_RPCRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString content;

  public RPCRequest(ByteString content) {
    this(content, ByteString.EMPTY);
  }

  public RPCRequest(ByteString content, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.content = content;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.content = content;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RPCRequest)) return false;
    RPCRequest o = (RPCRequest) other;
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(content, o.content);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (content != null ? content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (content != null) builder.append(", content=").append(content);
    return builder.replace(0, 2, "RPCRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RPCRequest, Builder> {
    public ByteString content;

    public Builder() {
    }

    public Builder content(ByteString content) {
      this.content = content;
      return this;
    }

    @Override
    public RPCRequest build() {
      return new RPCRequest(content, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RPCRequest extends ProtoAdapter<RPCRequest> {
    ProtoAdapter_RPCRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, RPCRequest.class);
    }

    @Override
    public int encodedSize(RPCRequest value) {
      return (value.content != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.content) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RPCRequest value) throws IOException {
      if (value.content != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.content);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RPCRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.content(ProtoAdapter.BYTES.decode(reader)); break;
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
    public RPCRequest redact(RPCRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

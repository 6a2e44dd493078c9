package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class GetMatchByIdRequest extends Message<GetMatchByIdRequest, GetMatchByIdRequest.Builder> {
  public static final ProtoAdapter<GetMatchByIdRequest> ADAPTER = new ProtoAdapter_GetMatchByIdRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String match_id;

  public GetMatchByIdRequest(String match_id) {
    this(match_id, ByteString.EMPTY);
  }

  public GetMatchByIdRequest(String match_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.match_id = match_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.match_id = match_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMatchByIdRequest)) return false;
    GetMatchByIdRequest o = (GetMatchByIdRequest) other;
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(match_id, o.match_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (match_id != null ? match_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (match_id != null) builder.append(", match_id=").append(match_id);
    return builder.replace(0, 2, "GetMatchByIdRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMatchByIdRequest, Builder> {
    public String match_id;

    public Builder() {
    }

    public Builder match_id(String match_id) {
      this.match_id = match_id;
      return this;
    }

    @Override
    public GetMatchByIdRequest build() {
      return new GetMatchByIdRequest(match_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMatchByIdRequest extends ProtoAdapter<GetMatchByIdRequest> {
    ProtoAdapter_GetMatchByIdRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMatchByIdRequest.class);
    }

    @Override
    public int encodedSize(GetMatchByIdRequest value) {
      return (value.match_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.match_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMatchByIdRequest value) throws IOException {
      if (value.match_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.match_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMatchByIdRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.match_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public GetMatchByIdRequest redact(GetMatchByIdRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

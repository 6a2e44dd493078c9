package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.weltevex.basket.model.proto.Match;

import java.io.IOException;

import okio.ByteString;

public final class GetMatchByIdResponse extends Message<GetMatchByIdResponse, GetMatchByIdResponse.Builder> {
  public static final ProtoAdapter<GetMatchByIdResponse> ADAPTER = new ProtoAdapter_GetMatchByIdResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.weltevex.basket.model.proto.Match#ADAPTER"
  )
  public final Match match_record;

  public GetMatchByIdResponse(Match match_record) {
    this(match_record, ByteString.EMPTY);
  }

  public GetMatchByIdResponse(Match match_record, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.match_record = match_record;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.match_record = match_record;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMatchByIdResponse)) return false;
    GetMatchByIdResponse o = (GetMatchByIdResponse) other;
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(match_record, o.match_record);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (match_record != null ? match_record.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (match_record != null) builder.append(", match_record=").append(match_record);
    return builder.replace(0, 2, "GetMatchByIdResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMatchByIdResponse, Builder> {
    public Match match_record;

    public Builder() {
    }

    public Builder match_record(Match match_record) {
      this.match_record = match_record;
      return this;
    }

    @Override
    public GetMatchByIdResponse build() {
      return new GetMatchByIdResponse(match_record, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMatchByIdResponse extends ProtoAdapter<GetMatchByIdResponse> {
    ProtoAdapter_GetMatchByIdResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMatchByIdResponse.class);
    }

    @Override
    public int encodedSize(GetMatchByIdResponse value) {
      return (value.match_record != null ? Match.ADAPTER.encodedSizeWithTag(1, value.match_record) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMatchByIdResponse value) throws IOException {
      if (value.match_record != null) Match.ADAPTER.encodeWithTag(writer, 1, value.match_record);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMatchByIdResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.match_record(Match.ADAPTER.decode(reader)); break;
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
    public GetMatchByIdResponse redact(GetMatchByIdResponse value) {
      Builder builder = value.newBuilder();
      if (builder.match_record != null) builder.match_record = Match.ADAPTER.redact(builder.match_record);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

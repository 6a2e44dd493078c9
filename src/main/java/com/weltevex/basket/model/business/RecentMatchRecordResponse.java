package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.weltevex.basket.model.proto.Cursor;
import com.weltevex.basket.model.proto.Match;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RecentMatchRecordResponse extends Message<RecentMatchRecordResponse, RecentMatchRecordResponse.Builder> {
  public static final ProtoAdapter<RecentMatchRecordResponse> ADAPTER = new ProtoAdapter_RecentMatchRecordResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.weltevex.basket.model.proto.Match#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Match> match_records;

  @WireField(
      tag = 2,
      adapter = "com.weltevex.basket.model.proto.Cursor#ADAPTER"
  )
  public final Cursor cursor;

  public RecentMatchRecordResponse(List<Match> match_records, Cursor cursor) {
    this(match_records, cursor, ByteString.EMPTY);
  }

  public RecentMatchRecordResponse(List<Match> match_records, Cursor cursor, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.match_records = com.squareup.wire.internal.Internal.immutableCopyOf("match_records", match_records);
    this.cursor = cursor;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.match_records = com.squareup.wire.internal.Internal.copyOf("match_records", match_records);
    builder.cursor = cursor;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecentMatchRecordResponse)) return false;
    RecentMatchRecordResponse o = (RecentMatchRecordResponse) other;
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(match_records, o.match_records)
        && com.squareup.wire.internal.Internal.equals(cursor, o.cursor);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (match_records != null ? match_records.hashCode() : 1);
      result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (match_records != null) builder.append(", match_records=").append(match_records);
    if (cursor != null) builder.append(", cursor=").append(cursor);
    return builder.replace(0, 2, "RecentMatchRecordResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RecentMatchRecordResponse, Builder> {
    public List<Match> match_records = com.squareup.wire.internal.Internal.newMutableList();

    public Cursor cursor;

    public Builder() {
    }

    public Builder match_records(List<Match> match_records) {
      com.squareup.wire.internal.Internal.checkElementsNotNull(match_records);
      this.match_records = match_records;
      return this;
    }

    public Builder cursor(Cursor cursor) {
      this.cursor = cursor;
      return this;
    }

    @Override
    public RecentMatchRecordResponse build() {
      return new RecentMatchRecordResponse(match_records, cursor, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RecentMatchRecordResponse extends ProtoAdapter<RecentMatchRecordResponse> {
    ProtoAdapter_RecentMatchRecordResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, RecentMatchRecordResponse.class);
    }

    @Override
    public int encodedSize(RecentMatchRecordResponse value) {
      return Match.ADAPTER.asRepeated().encodedSizeWithTag(1, value.match_records)
          + (value.cursor != null ? Cursor.ADAPTER.encodedSizeWithTag(2, value.cursor) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecentMatchRecordResponse value) throws IOException {
      if (value.match_records != null) Match.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.match_records);
      if (value.cursor != null) Cursor.ADAPTER.encodeWithTag(writer, 2, value.cursor);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecentMatchRecordResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.match_records.add(Match.ADAPTER.decode(reader)); break;
          case 2: builder.cursor(Cursor.ADAPTER.decode(reader)); break;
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
    public RecentMatchRecordResponse redact(RecentMatchRecordResponse value) {
      Builder builder = value.newBuilder();
      com.squareup.wire.internal.Internal.redactElements(builder.match_records, Match.ADAPTER);
      if (builder.cursor != null) builder.cursor = Cursor.ADAPTER.redact(builder.cursor);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

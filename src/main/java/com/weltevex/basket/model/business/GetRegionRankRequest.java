/*
 * Holds a request with an optional region id string under tag 1 and an optional nested Cursor
 * under tag 2, and turns it into protobuf bytes and back. Both fields are plain references with no
 * list copying. A null field just means the field is absent, and encode() and encodedSize() skip
 * it. Builder collects the two values and build() creates the immutable message. The nested
 * adapter reads, writes and redacts it, keeping unknown tags as raw bytes.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.weltevex.basket.model.proto.Cursor;

import java.io.IOException;

import okio.ByteString;

public final class GetRegionRankRequest extends Message<GetRegionRankRequest, GetRegionRankRequest.Builder> {
  public static final ProtoAdapter<GetRegionRankRequest> ADAPTER = new ProtoAdapter_GetRegionRankRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructors or Builder. An unset region_id stays null and is left out of
   * the encoded bytes.
   */
  public static final String DEFAULT_REGION_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String region_id;

  @WireField(
      tag = 2,
      adapter = "com.weltevex.basket.model.proto.Cursor#ADAPTER"
  )
  public final Cursor cursor;

  public GetRegionRankRequest(String region_id, Cursor cursor) {
    this(region_id, cursor, ByteString.EMPTY);
  }

  public GetRegionRankRequest(String region_id, Cursor cursor, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.region_id = region_id;
    // The Cursor is stored as given, with no copy made here.
    this.cursor = cursor;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.region_id = region_id;
    builder.cursor = cursor;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRegionRankRequest)) return false;
    GetRegionRankRequest o = (GetRegionRankRequest) other;
    // Cursor comparison delegates to Cursor's own equals, and unknown bytes count too.
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(region_id, o.region_id)
        && com.squareup.wire.internal.Internal.equals(cursor, o.cursor);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null region_id or cursor adds 0 before the next multiply by 37. The result is cached in
      // the inherited hashCode field.
      result = result * 37 + (region_id != null ? region_id.hashCode() : 0);
      result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (region_id != null) builder.append(", region_id=").append(region_id);
    if (cursor != null) builder.append(", cursor=").append(cursor);
    // With both fields null the builder is empty, and replace clamps the end index to the length.
    // The output is then GetRegionRankRequest{}.
    return builder.replace(0, 2, "GetRegionRankRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRegionRankRequest, Builder> {
    public String region_id;

    public Cursor cursor;

    public Builder() {
    }

    public Builder region_id(String region_id) {
      this.region_id = region_id;
      return this;
    }

    public Builder cursor(Cursor cursor) {
      this.cursor = cursor;
      return this;
    }

    @Override
    public GetRegionRankRequest build() {
      return new GetRegionRankRequest(region_id, cursor, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRegionRankRequest extends ProtoAdapter<GetRegionRankRequest> {
    ProtoAdapter_GetRegionRankRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRegionRankRequest.class);
    }

    @Override
    public int encodedSize(GetRegionRankRequest value) {
      // Absent fields cost 0 bytes. A present cursor is sized by its own adapter, including its
      // tag and length prefix.
      return (value.region_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.region_id) : 0)
          + (value.cursor != null ? Cursor.ADAPTER.encodedSizeWithTag(2, value.cursor) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRegionRankRequest value) throws IOException {
      if (value.region_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.region_id);
      if (value.cursor != null) Cursor.ADAPTER.encodeWithTag(writer, 2, value.cursor);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRegionRankRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            // A repeated tag 1 or tag 2 replaces the earlier value in the builder.
            builder.region_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            // Cursor.ADAPTER reads the nested message's length-delimited bytes on its own.
            builder.cursor(Cursor.ADAPTER.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are decoded by wire type and preserved as unknown fields, which encode()
            // writes back last.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRegionRankRequest redact(GetRegionRankRequest value) {
      Builder builder = value.newBuilder();
      // Only a present cursor is redacted, through its own adapter. region_id is kept and unknown
      // fields are cleared.
      if (builder.cursor != null) builder.cursor = Cursor.ADAPTER.redact(builder.cursor);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

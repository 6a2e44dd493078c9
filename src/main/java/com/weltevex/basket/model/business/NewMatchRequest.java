/*
 * Holds a protobuf message with a packed list of 64-bit numbers at tag 1, a list of region strings
 * at tag 2 and a play style string at tag 3, encoded with the Wire runtime. Decoding fills a
 * Builder tag by tag and calls build(); encoding writes the fields in tag order, followed by any
 * unknown fields. newBuilder() and build() move values between the final-field message and its
 * mutable Builder, and unknown tags are carried both ways.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class NewMatchRequest extends Message<NewMatchRequest, NewMatchRequest.Builder> {
  public static final ProtoAdapter<NewMatchRequest> ADAPTER = new ProtoAdapter_NewMatchRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Not substituted for an absent tag 3: the decoder leaves play_style_id null, and encode() then
   * omits it.
   */
  public static final String DEFAULT_PLAY_STYLE_ID = "";

  /**
   * PACKED means all the numbers go out as one length-delimited field 1 instead of one field per
   * number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.PACKED
  )
  public final List<Long> time;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> region_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String play_style_id;

  public NewMatchRequest(List<Long> time, List<String> region_id, String play_style_id) {
    this(time, region_id, play_style_id, ByteString.EMPTY);
  }

  public NewMatchRequest(List<Long> time, List<String> region_id, String play_style_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.time = com.squareup.wire.internal.Internal.immutableCopyOf("time", time);
    this.region_id = com.squareup.wire.internal.Internal.immutableCopyOf("region_id", region_id);
    this.play_style_id = play_style_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.time = com.squareup.wire.internal.Internal.copyOf("time", time);
    builder.region_id = com.squareup.wire.internal.Internal.copyOf("region_id", region_id);
    builder.play_style_id = play_style_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NewMatchRequest)) return false;
    NewMatchRequest o = (NewMatchRequest) other;
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(time, o.time)
        && com.squareup.wire.internal.Internal.equals(region_id, o.region_id)
        && com.squareup.wire.internal.Internal.equals(play_style_id, o.play_style_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds each field in with multiplier 37 in tag order, counting a null list as 1 and a null
      // string as 0; the result is cached in the inherited field, where 0 means not yet computed.
      result = result * 37 + (time != null ? time.hashCode() : 1);
      result = result * 37 + (region_id != null ? region_id.hashCode() : 1);
      result = result * 37 + (play_style_id != null ? play_style_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (time != null) builder.append(", time=").append(time);
    if (region_id != null) builder.append(", region_id=").append(region_id);
    if (play_style_id != null) builder.append(", play_style_id=").append(play_style_id);
    // With time [5], an empty region list and a null play_style_id this yields
    // NewMatchRequest{time=[5], region_id=[]}.
    return builder.replace(0, 2, "NewMatchRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_NewMatchRequest extends ProtoAdapter<NewMatchRequest> {
    ProtoAdapter_NewMatchRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, NewMatchRequest.class);
    }

    @Override
    public int encodedSize(NewMatchRequest value) {
      // Adds the packed size of field 1, the repeated size of field 2, field 3 only when non-null,
      // and the stored unknown bytes; the total has to match what encode() writes.
      return ProtoAdapter.INT64.asPacked().encodedSizeWithTag(1, value.time)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.region_id)
          + (value.play_style_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.play_style_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NewMatchRequest value) throws IOException {
      if (value.time != null) ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 1, value.time);
      if (value.region_id != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.region_id);
      if (value.play_style_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.play_style_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NewMatchRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each value read under tag 1 is appended, so numbers from several occurrences of the
          // field are joined in arrival order.
          case 1: builder.time.add(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.region_id.add(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag 3 overwrites, leaving the last string read.
          case 3: builder.play_style_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public NewMatchRequest redact(NewMatchRequest value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields; newBuilder() carries the three known fields over
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<NewMatchRequest, Builder> {
    public List<Long> time;

    public List<String> region_id;

    public String play_style_id;

    /**
     * Starts both lists empty so the decoder can call add() on them without a null check.
     */
    public Builder() {
      time = com.squareup.wire.internal.Internal.newMutableList();
      region_id = com.squareup.wire.internal.Internal.newMutableList();
    }

    public Builder time(List<Long> time) {
      // Keeps the caller's list itself after checking its elements for nulls, so edits to that
      // list before build() still show up in the message.
      com.squareup.wire.internal.Internal.checkElementsNotNull(time);
      this.time = time;
      return this;
    }

    public Builder region_id(List<String> region_id) {
      com.squareup.wire.internal.Internal.checkElementsNotNull(region_id);
      this.region_id = region_id;
      return this;
    }

    public Builder play_style_id(String play_style_id) {
      this.play_style_id = play_style_id;
      return this;
    }

    @Override
    public NewMatchRequest build() {
      return new NewMatchRequest(time, region_id, play_style_id, buildUnknownFields());
    }
  }
}

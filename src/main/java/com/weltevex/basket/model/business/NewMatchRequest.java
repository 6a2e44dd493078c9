package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.s;
import com.squareup.wire.t;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class NewMatchRequest extends Message<NewMatchRequest, NewMatchRequest.Builder> {
  public static final ProtoAdapter<NewMatchRequest> ADAPTER = new ProtoAdapter_NewMatchRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PLAY_STYLE_ID = "";

  @WireField(
      a = 1,
      b = "com.squareup.wire.ProtoAdapter#INT64",
      c = WireField.Label.PACKED
  )
  public final List<Long> time;

  @WireField(
      a = 2,
      b = "com.squareup.wire.ProtoAdapter#STRING",
      c = WireField.Label.REPEATED
  )
  public final List<String> region_id;

  @WireField(
      a = 3,
      b = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String play_style_id;

  public NewMatchRequest(List<Long> time, List<String> region_id, String play_style_id) {
    this(time, region_id, play_style_id, ByteString.EMPTY);
  }

  public NewMatchRequest(List<Long> time, List<String> region_id, String play_style_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.time = com.squareup.wire.internal.a_2.b("time", time);
    this.region_id = com.squareup.wire.internal.a_2.b("region_id", region_id);
    this.play_style_id = play_style_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.time = com.squareup.wire.internal.a_2.a("time", time);
    builder.region_id = com.squareup.wire.internal.a_2.a("region_id", region_id);
    builder.play_style_id = play_style_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NewMatchRequest)) return false;
    NewMatchRequest o = (NewMatchRequest) other;
    return com.squareup.wire.internal.a_2.a(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.a_2.a(time, o.time)
        && com.squareup.wire.internal.a_2.a(region_id, o.region_id)
        && com.squareup.wire.internal.a_2.a(play_style_id, o.play_style_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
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
    return builder.replace(0, 2, "NewMatchRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_NewMatchRequest extends ProtoAdapter<NewMatchRequest> {
    ProtoAdapter_NewMatchRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, NewMatchRequest.class);
    }

    @Override
    public int encodedSize(NewMatchRequest value) {
      return ProtoAdapter.INT64.asPacked().encodedSizeWithTag(1, value.time)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.region_id)
          + (value.play_style_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.play_style_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(t writer, NewMatchRequest value) throws IOException {
      if (value.time != null) ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 1, value.time);
      if (value.region_id != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.region_id);
      if (value.play_style_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.play_style_id);
      writer.a(value.unknownFields());
    }

    @Override
    public NewMatchRequest decode(s reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.a();
      for (int tag; (tag = reader.b()) != -1;) {
        switch (tag) {
          case 1: builder.time.add(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.region_id.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.play_style_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.c();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.a(token);
      return builder.build();
    }

    @Override
    public NewMatchRequest redact(NewMatchRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.a_2<NewMatchRequest, Builder> {
    public List<Long> time;

    public List<String> region_id;

    public String play_style_id;

    public Builder() {
      time = com.squareup.wire.internal.a_2.a();
      region_id = com.squareup.wire.internal.a_2.a();
    }

    public Builder time(List<Long> time) {
      com.squareup.wire.internal.a_2.a(time);
      this.time = time;
      return this;
    }

    public Builder region_id(List<String> region_id) {
      com.squareup.wire.internal.a_2.a(region_id);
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

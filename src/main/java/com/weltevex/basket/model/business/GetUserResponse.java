package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.weltevex.basket.model.proto.User;

import java.io.IOException;

import okio.ByteString;

public final class GetUserResponse extends Message<GetUserResponse, GetUserResponse.Builder> {
  public static final ProtoAdapter<GetUserResponse> ADAPTER = new ProtoAdapter_GetUserResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  @WireField(
      tag = 2,
      adapter = "com.weltevex.basket.model.proto.User#ADAPTER"
  )
  public final User user;

  public GetUserResponse(Boolean success, User user) {
    this(success, user, ByteString.EMPTY);
  }

  public GetUserResponse(Boolean success, User user, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
    this.user = user;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.user = user;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserResponse)) return false;
    GetUserResponse o = (GetUserResponse) other;
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(success, o.success)
        && com.squareup.wire.internal.Internal.equals(user, o.user);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (success != null ? success.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    if (user != null) builder.append(", user=").append(user);
    return builder.replace(0, 2, "GetUserResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserResponse, Builder> {
    public Boolean success;

    public User user;

    public Builder() {
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    public Builder user(User user) {
      this.user = user;
      return this;
    }

    @Override
    public GetUserResponse build() {
      return new GetUserResponse(success, user, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUserResponse extends ProtoAdapter<GetUserResponse> {
    ProtoAdapter_GetUserResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserResponse.class);
    }

    @Override
    public int encodedSize(GetUserResponse value) {
      return (value.success != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success) : 0)
          + (value.user != null ? User.ADAPTER.encodedSizeWithTag(2, value.user) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserResponse value) throws IOException {
      if (value.success != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      if (value.user != null) User.ADAPTER.encodeWithTag(writer, 2, value.user);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.user(User.ADAPTER.decode(reader)); break;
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
    public GetUserResponse redact(GetUserResponse value) {
      Builder builder = value.newBuilder();
      if (builder.user != null) builder.user = User.ADAPTER.redact(builder.user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

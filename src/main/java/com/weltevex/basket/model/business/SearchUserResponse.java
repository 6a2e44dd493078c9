package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.s;
import com.squareup.wire.t;
import com.weltevex.basket.model.proto.User;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class SearchUserResponse extends Message<SearchUserResponse, SearchUserResponse.Builder> {
  public static final ProtoAdapter<SearchUserResponse> ADAPTER = new ProtoAdapter_SearchUserResponse();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_SUCCESS = false;

  @WireField(
      a = 2,
      b = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  @WireField(
      a = 1,
      b = "com.weltevex.basket.model.proto.User#ADAPTER",
      c = WireField.Label.REPEATED
  )
  public final List<User> user;

  public SearchUserResponse(Boolean success, List<User> user) {
    this(success, user, ByteString.EMPTY);
  }

  public SearchUserResponse(Boolean success, List<User> user, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
    this.user = com.squareup.wire.internal.a_2.b("user", user);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.user = com.squareup.wire.internal.a_2.a("user", user);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchUserResponse)) return false;
    SearchUserResponse o = (SearchUserResponse) other;
    return com.squareup.wire.internal.a_2.a(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.a_2.a(success, o.success)
        && com.squareup.wire.internal.a_2.a(user, o.user);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (success != null ? success.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    if (user != null) builder.append(", user=").append(user);
    return builder.replace(0, 2, "SearchUserResponse{").append('}').toString();
  }

  public static final class Builder extends Message.a_2<SearchUserResponse, Builder> {
    public Boolean success;

    public List<User> user;

    public Builder() {
      user = com.squareup.wire.internal.a_2.a();
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    public Builder user(List<User> user) {
      com.squareup.wire.internal.a_2.a(user);
      this.user = user;
      return this;
    }

    @Override
    public SearchUserResponse build() {
      return new SearchUserResponse(success, user, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchUserResponse extends ProtoAdapter<SearchUserResponse> {
    ProtoAdapter_SearchUserResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchUserResponse.class);
    }

    @Override
    public int encodedSize(SearchUserResponse value) {
      return (value.success != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.success) : 0)
          + User.ADAPTER.asRepeated().encodedSizeWithTag(1, value.user)
          + value.unknownFields().size();
    }

    @Override
    public void encode(t writer, SearchUserResponse value) throws IOException {
      if (value.success != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.success);
      if (value.user != null) User.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.user);
      writer.a(value.unknownFields());
    }

    @Override
    public SearchUserResponse decode(s reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.a();
      int tag;
      while ((tag = reader.b()) != -1) {
        switch (tag) {
          case 1: builder.user.add(User.ADAPTER.decode(reader)); break;
          case 2: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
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
    public SearchUserResponse redact(SearchUserResponse value) {
      Builder builder = value.newBuilder();
      com.squareup.wire.internal.a_2.a(builder.user, User.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

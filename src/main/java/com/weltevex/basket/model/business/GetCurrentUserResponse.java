package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.weltevex.basket.model.proto.Account;
import com.weltevex.basket.model.proto.User;

import java.io.IOException;

import okio.ByteString;

public final class GetCurrentUserResponse extends Message<GetCurrentUserResponse, GetCurrentUserResponse.Builder> {
  public static final ProtoAdapter<GetCurrentUserResponse> ADAPTER = new ProtoAdapter_GetCurrentUserResponse();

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

  @WireField(
      tag = 3,
      adapter = "com.weltevex.basket.model.proto.Account#ADAPTER"
  )
  public final Account account;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_matching;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer unread_message;

  public GetCurrentUserResponse(Boolean success, User user, Account account, Boolean is_matching, Integer unread_message) {
    this(success, user, account, is_matching, unread_message, ByteString.EMPTY);
  }

  public GetCurrentUserResponse(Boolean success, User user, Account account, Boolean is_matching, Integer unread_message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
    this.user = user;
    this.account = account;
    this.is_matching = is_matching;
    this.unread_message = unread_message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.user = user;
    builder.account = account;
    builder.is_matching = is_matching;
    builder.unread_message = unread_message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCurrentUserResponse)) return false;
    GetCurrentUserResponse o = (GetCurrentUserResponse) other;
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(success, o.success)
        && com.squareup.wire.internal.Internal.equals(user, o.user)
        && com.squareup.wire.internal.Internal.equals(account, o.account)
        && com.squareup.wire.internal.Internal.equals(is_matching, o.is_matching)
        && com.squareup.wire.internal.Internal.equals(unread_message, o.unread_message);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (success != null ? success.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (account != null ? account.hashCode() : 0);
      result = result * 37 + (is_matching != null ? is_matching.hashCode() : 0);
      result = result * 37 + (unread_message != null ? unread_message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    if (user != null) builder.append(", user=").append(user);
    if (account != null) builder.append(", account=").append(account);
    if (is_matching != null) builder.append(", is_matching=").append(is_matching);
    if (unread_message != null) builder.append(", unread_message=").append(unread_message);
    return builder.replace(0, 2, "GetCurrentUserResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetCurrentUserResponse, Builder> {
    public Boolean success;

    public User user;

    public Account account;

    public Boolean is_matching;

    public Integer unread_message;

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

    public Builder account(Account account) {
      this.account = account;
      return this;
    }

    public Builder is_matching(Boolean is_matching) {
      this.is_matching = is_matching;
      return this;
    }

    public Builder unread_message(Integer unread_message) {
      this.unread_message = unread_message;
      return this;
    }

    @Override
    public GetCurrentUserResponse build() {
      return new GetCurrentUserResponse(success, user, account, is_matching, unread_message, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetCurrentUserResponse extends ProtoAdapter<GetCurrentUserResponse> {
    ProtoAdapter_GetCurrentUserResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCurrentUserResponse.class);
    }

    @Override
    public int encodedSize(GetCurrentUserResponse value) {
      return (value.success != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success) : 0)
          + (value.user != null ? User.ADAPTER.encodedSizeWithTag(2, value.user) : 0)
          + (value.account != null ? Account.ADAPTER.encodedSizeWithTag(3, value.account) : 0)
          + (value.is_matching != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_matching) : 0)
          + (value.unread_message != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.unread_message) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCurrentUserResponse value) throws IOException {
      if (value.success != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      if (value.user != null) User.ADAPTER.encodeWithTag(writer, 2, value.user);
      if (value.account != null) Account.ADAPTER.encodeWithTag(writer, 3, value.account);
      if (value.is_matching != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_matching);
      if (value.unread_message != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.unread_message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCurrentUserResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.user(User.ADAPTER.decode(reader)); break;
          case 3: builder.account(Account.ADAPTER.decode(reader)); break;
          case 4: builder.is_matching(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.unread_message(ProtoAdapter.INT32.decode(reader)); break;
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
    public GetCurrentUserResponse redact(GetCurrentUserResponse value) {
      Builder builder = value.newBuilder();
      if (builder.user != null) builder.user = User.ADAPTER.redact(builder.user);
      if (builder.account != null) builder.account = Account.ADAPTER.redact(builder.account);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

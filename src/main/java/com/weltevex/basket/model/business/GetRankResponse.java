/*
 * Holds a reply consisting of one repeated list of User entries under tag 1, and turns it into
 * protobuf bytes and back. During decoding, Builder gathers users one record at a time, and
 * build() freezes them into an unmodifiable list. The nested adapter handles size, writing,
 * reading and redaction, and keeps any unrecognised tag as unknown-field bytes.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.weltevex.basket.model.proto.User;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class GetRankResponse extends Message<GetRankResponse, GetRankResponse.Builder> {
  public static final ProtoAdapter<GetRankResponse> ADAPTER = new ProtoAdapter_GetRankResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.weltevex.basket.model.proto.User#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<User> user;

  public GetRankResponse(List<User> user) {
    this(user, ByteString.EMPTY);
  }

  public GetRankResponse(List<User> user, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies into an unmodifiable list and rejects null, so user holds a list once construction
    // finishes.
    this.user = com.squareup.wire.internal.Internal.immutableCopyOf("user", user);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user = com.squareup.wire.internal.Internal.copyOf("user", user);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRankResponse)) return false;
    GetRankResponse o = (GetRankResponse) other;
    // Preserved unknown bytes take part in equality along with the user list.
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(user, o.user);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Starts from the unknown-field hash and folds in the list with multiplier 37. The result is
      // then cached in the inherited field.
      result = result * 37 + (user != null ? user.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user != null) builder.append(", user=").append(user);
    // The user list is always appended, so a leading ", " is always there to replace. With no
    // users the result is GetRankResponse{user=[]}.
    return builder.replace(0, 2, "GetRankResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRankResponse, Builder> {
    public List<User> user = com.squareup.wire.internal.Internal.newMutableList();

    public Builder() {
    }

    public Builder user(List<User> user) {
      // Throws if the list or any element is null, so build() never sees null users.
      com.squareup.wire.internal.Internal.checkElementsNotNull(user);
      this.user = user;
      return this;
    }

    @Override
    public GetRankResponse build() {
      return new GetRankResponse(user, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRankResponse extends ProtoAdapter<GetRankResponse> {
    ProtoAdapter_GetRankResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRankResponse.class);
    }

    @Override
    public int encodedSize(GetRankResponse value) {
      // An empty list contributes 0 bytes, so a response with no users encodes to just its
      // unknown-field bytes.
      return User.ADAPTER.asRepeated().encodedSizeWithTag(1, value.user)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRankResponse value) throws IOException {
      if (value.user != null) User.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.user);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRankResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            // Each tag 1 record decodes one User and appends it, so list order follows wire order.
            builder.user.add(User.ADAPTER.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRankResponse redact(GetRankResponse value) {
      Builder builder = value.newBuilder();
      // Each User is redacted by its own adapter and unknown fields are dropped.
      com.squareup.wire.internal.Internal.redactElements(builder.user, User.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

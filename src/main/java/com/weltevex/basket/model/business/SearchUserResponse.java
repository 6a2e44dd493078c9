/*
 * Immutable protocol buffer message for a search result: a success flag and a repeated list of
 * User messages, plus any retained unknown fields. Builder holds a mutable list, and decode
 * appends one User to it for each tag-1 record. build passes that list to the constructor, which
 * stores an immutable copy, so later edits to the Builder's list never reach a built message.
 * newBuilder works the other way and hands the Builder a mutable copy. The nested adapter encodes,
 * decodes and redacts instances and delegates each list element to User.ADAPTER.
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

public final class SearchUserResponse extends Message<SearchUserResponse, SearchUserResponse.Builder> {
  public static final ProtoAdapter<SearchUserResponse> ADAPTER = new ProtoAdapter_SearchUserResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Decode leaves success null when tag 2 is absent and does not apply this default.
   */
  public static final Boolean DEFAULT_SUCCESS = false;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  /**
   * The list carries tag 1 even though it is declared after success (tag 2); the wire format goes
   * by tag numbers, not declaration order.
   */
  @WireField(
      tag = 1,
      adapter = "com.weltevex.basket.model.proto.User#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<User> user;

  public SearchUserResponse(Boolean success, List<User> user) {
    this(success, user, ByteString.EMPTY);
  }

  public SearchUserResponse(Boolean success, List<User> user, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
    // Holding an immutable copy means the caller's list cannot alter a built message later.
    this.user = com.squareup.wire.internal.Internal.immutableCopyOf("user", user);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    // A mutable copy lets code add to or remove from builder.user without touching this message's
    // list.
    builder.user = com.squareup.wire.internal.Internal.copyOf("user", user);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchUserResponse)) return false;
    SearchUserResponse o = (SearchUserResponse) other;
    // List equality compares the users element by element in order, so the same users in a
    // different order are not equal.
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
      // A null list adds 1 here, not 0 as the other fields do.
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

  public static final class Builder extends Message.Builder<SearchUserResponse, Builder> {
    public Boolean success;

    public List<User> user;

    public Builder() {
      // Starting with an empty mutable list lets decode append without checking for null.
      user = com.squareup.wire.internal.Internal.newMutableList();
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    public Builder user(List<User> user) {
      // A list that contains a null element is rejected; the list itself is stored as given and is
      // only copied at build.
      com.squareup.wire.internal.Internal.checkElementsNotNull(user);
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
      // For example, success true costs 2 bytes, one key byte and one varint byte, and each User
      // adds its own key, length prefix and body.
      return (value.success != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.success) : 0)
          + User.ADAPTER.asRepeated().encodedSizeWithTag(1, value.user)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchUserResponse value) throws IOException {
      // success is written before the users even though its tag is higher; decode accepts the
      // fields in either order.
      if (value.success != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.success);
      if (value.user != null) User.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.user);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchUserResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // Each tag-1 record holds one User and is appended in wire order, so a response with
          // three users contains three such records.
          case 1: builder.user.add(User.ADAPTER.decode(reader)); break;
          case 2: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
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
    public SearchUserResponse redact(SearchUserResponse value) {
      Builder builder = value.newBuilder();
      // Each User is swapped for its redacted form from User.ADAPTER; success is kept unchanged.
      com.squareup.wire.internal.Internal.redactElements(builder.user, User.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds one member entry as an immutable protobuf message: a nested User, an admin flag, a signed
 * score offset and an unsigned origin score, each nullable, plus any unrecognized fields kept as
 * raw bytes. ProtoAdapter_Member reads wire bytes into a Builder and then a Member, and writes a
 * Member back field by field. newBuilder and build let callers copy an instance and change values.
 * equals and hashCode also cover the unknown bytes, so decoding and re-encoding keeps messages
 * equal even when the input carries tags this class does not know.
 */
package com.weltevex.basket.model.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class Member extends Message<Member, Member.Builder> {
  public static final ProtoAdapter<Member> ADAPTER = new ProtoAdapter_Member();

  private static final long serialVersionUID = 0L;

  /**
   * A null field is left off the wire, but false is still written under tag 2, so a null is_admin
   * and DEFAULT_IS_ADMIN give different bytes and are not equal.
   */
  public static final Boolean DEFAULT_IS_ADMIN = false;

  public static final Integer DEFAULT_SCORE_OFFSET = 0;

  public static final Integer DEFAULT_ORIGIN_SCORE = 0;

  @WireField(
      tag = 1,
      adapter = "com.weltevex.basket.model.proto.User#ADAPTER"
  )
  public final User user;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_admin;

  /**
   * Signed varint: a negative offset such as -1 is sign-extended to 64 bits and costs ten bytes
   * plus one tag byte, eleven in all.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer score_offset;

  /**
   * Unsigned 32-bit on the wire but held in a Java Integer, so wire values above 2147483647 appear
   * negative here; for example 4294967295 reads as -1.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer origin_score;

  public Member(User user, Boolean is_admin, Integer score_offset, Integer origin_score) {
    this(user, is_admin, score_offset, origin_score, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the tags that decode did not match; the four-argument form passes
   * ByteString.EMPTY, meaning none.
   */
  public Member(User user, Boolean is_admin, Integer score_offset, Integer origin_score, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user = user;
    this.is_admin = is_admin;
    this.score_offset = score_offset;
    this.origin_score = origin_score;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user = user;
    builder.is_admin = is_admin;
    builder.score_offset = score_offset;
    builder.origin_score = origin_score;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Member)) return false;
    Member o = (Member) other;
    // Unknown bytes are compared first, so two members with equal known fields but different extra
    // tags are not equal.
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(user, o.user)
        && com.squareup.wire.internal.Internal.equals(is_admin, o.is_admin)
        && com.squareup.wire.internal.Internal.equals(score_offset, o.score_offset)
        && com.squareup.wire.internal.Internal.equals(origin_score, o.origin_score);
  }

  @Override
  public int hashCode() {
    // The base class field hashCode caches the result and 0 means not yet computed, so a member
    // whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (is_admin != null ? is_admin.hashCode() : 0);
      result = result * 37 + (score_offset != null ? score_offset.hashCode() : 0);
      result = result * 37 + (origin_score != null ? origin_score.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user != null) builder.append(", user=").append(user);
    if (is_admin != null) builder.append(", is_admin=").append(is_admin);
    if (score_offset != null) builder.append(", score_offset=").append(score_offset);
    if (origin_score != null) builder.append(", origin_score=").append(origin_score);
    // Each present field adds a leading comma and space, and replace swaps the first two
    // characters for the prefix; with only score_offset 5 set this gives Member{score_offset=5},
    // and with nothing set the empty buffer becomes Member{}.
    return builder.replace(0, 2, "Member{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Member, Builder> {
    public User user;

    public Boolean is_admin;

    public Integer score_offset;

    public Integer origin_score;

    public Builder() {
    }

    public Builder user(User user) {
      this.user = user;
      return this;
    }

    public Builder is_admin(Boolean is_admin) {
      this.is_admin = is_admin;
      return this;
    }

    public Builder score_offset(Integer score_offset) {
      this.score_offset = score_offset;
      return this;
    }

    public Builder origin_score(Integer origin_score) {
      this.origin_score = origin_score;
      return this;
    }

    @Override
    public Member build() {
      // Nothing is checked here, so a built member may have any mix of null fields.
      return new Member(user, is_admin, score_offset, origin_score, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Member extends ProtoAdapter<Member> {
    ProtoAdapter_Member() {
      super(FieldEncoding.LENGTH_DELIMITED, Member.class);
    }

    @Override
    public int encodedSize(Member value) {
      // Must add up exactly what encode writes, under the same null checks, because this size
      // becomes the length prefix when a Member is nested; unknown bytes count at their raw
      // length.
      return (value.user != null ? User.ADAPTER.encodedSizeWithTag(1, value.user) : 0)
          + (value.is_admin != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_admin) : 0)
          + (value.score_offset != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.score_offset) : 0)
          + (value.origin_score != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.origin_score) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Member value) throws IOException {
      if (value.user != null) User.ADAPTER.encodeWithTag(writer, 1, value.user);
      if (value.is_admin != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_admin);
      if (value.score_offset != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.score_offset);
      if (value.origin_score != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.origin_score);
      // Unknown fields go after the known ones, so a decoded message re-encodes with its
      // unrecognized tags moved to the end.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Member decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice overwrites the earlier
      // value, so the last one wins, user included.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user(User.ADAPTER.decode(reader)); break;
          case 2: builder.is_admin(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.score_offset(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.origin_score(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read by their wire type and kept rather than skipped, so
            // encode can write them back.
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
    public Member redact(Member value) {
      Builder builder = value.newBuilder();
      // Only the nested user goes through its own adapter's redact; the other three fields are
      // kept as they are, and unknown fields are dropped.
      if (builder.user != null) builder.user = User.ADAPTER.redact(builder.user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

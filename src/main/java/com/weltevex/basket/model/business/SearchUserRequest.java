/*
 * Immutable protocol buffer message holding two optional strings, a search query and a
 * phone-number field, along with any unrecognized wire fields it was decoded with. Instances are
 * made either through the constructors or through Builder, and newBuilder copies every value back
 * into a fresh Builder so a changed copy can be built. The nested adapter converts between
 * instances and bytes. Decode fills a Builder tag by tag and then calls build. Encode writes the
 * known fields and then the retained unknown bytes, so fields this class does not recognize
 * survive a decode-then-encode round trip.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SearchUserRequest extends Message<SearchUserRequest, SearchUserRequest.Builder> {
  /**
   * The one adapter for this class; it is passed to the superclass so inherited encoding goes
   * through it too.
   */
  public static final ProtoAdapter<SearchUserRequest> ADAPTER = new ProtoAdapter_SearchUserRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Decode leaves query null when tag 1 is absent and does not substitute this default.
   */
  public static final String DEFAULT_QUERY = "";

  public static final String DEFAULT_MOBILE_PN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String query;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobile_pn;

  public SearchUserRequest(String query, String mobile_pn) {
    this(query, mobile_pn, ByteString.EMPTY);
  }

  public SearchUserRequest(String query, String mobile_pn, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.query = query;
    this.mobile_pn = mobile_pn;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.query = query;
    builder.mobile_pn = mobile_pn;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchUserRequest)) return false;
    SearchUserRequest o = (SearchUserRequest) other;
    // Unknown bytes are part of equality, so two requests with the same query and mobile_pn but
    // different retained unknown fields are not equal.
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(query, o.query)
        && com.squareup.wire.internal.Internal.equals(mobile_pn, o.mobile_pn);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash that
    // happens to be exactly 0 is recomputed on every call; the message is immutable, so the value
    // never changes.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (query != null ? query.hashCode() : 0);
      result = result * 37 + (mobile_pn != null ? mobile_pn.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (query != null) builder.append(", query=").append(query);
    if (mobile_pn != null) builder.append(", mobile_pn=").append(mobile_pn);
    // Each present field is prefixed with ", ", and replacing the first two characters swaps that
    // separator for the class name: query "ab" with mobile_pn null gives
    // "SearchUserRequest{query=ab}", and with both null the empty buffer becomes
    // "SearchUserRequest{}".
    return builder.replace(0, 2, "SearchUserRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchUserRequest, Builder> {
    public String query;

    public String mobile_pn;

    public Builder() {
    }

    public Builder query(String query) {
      this.query = query;
      return this;
    }

    public Builder mobile_pn(String mobile_pn) {
      this.mobile_pn = mobile_pn;
      return this;
    }

    @Override
    public SearchUserRequest build() {
      // buildUnknownFields gathers whatever was added through addUnknownField or addUnknownFields.
      return new SearchUserRequest(query, mobile_pn, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchUserRequest extends ProtoAdapter<SearchUserRequest> {
    ProtoAdapter_SearchUserRequest() {
      // LENGTH_DELIMITED is how this message is framed when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, SearchUserRequest.class);
    }

    @Override
    public int encodedSize(SearchUserRequest value) {
      // A null field adds nothing. For example, query "ab" costs one key byte, one length byte and
      // two data bytes, 4 in all, and a null mobile_pn adds 0 before the unknown bytes are
      // counted.
      return (value.query != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.query) : 0)
          + (value.mobile_pn != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.mobile_pn) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchUserRequest value) throws IOException {
      if (value.query != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.query);
      if (value.mobile_pn != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mobile_pn);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchUserRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 once this message's bytes are used up; if a tag repeats, the setter
      // overwrites the earlier value, so the last one wins.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.query(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.mobile_pn(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is read according to its wire encoding and kept instead of being
            // dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must receive the token from beginMessage to close this message's frame.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SearchUserRequest redact(SearchUserRequest value) {
      // Neither string is redacted; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Models a tree of regions as an immutable protobuf message: each node has an id, a name and a
 * repeated list of child Region nodes, so a whole hierarchy is encoded and decoded recursively
 * through one shared adapter. Messages are made with Builder or the constructors, and newBuilder
 * turns one back into a Builder. The adapter writes non-null fields in tag order, followed by any
 * unknown bytes kept from decoding.
 */
package com.weltevex.basket.model.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class Region extends Message<Region, Region.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<Region> ADAPTER = new ProtoAdapter_Region();

  /**
   * The constructor and Builder never substitute these defaults, so an unset string field stays
   * null.
   */
  public static final String DEFAULT_REGION_ID = "";

  public static final String DEFAULT_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String region_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.weltevex.basket.model.proto.Region#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Region> children;

  public Region(String region_id, String name, List<Region> children) {
    this(region_id, name, children, ByteString.EMPTY);
  }

  public Region(String region_id, String name, List<Region> children, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.region_id = region_id;
    this.name = name;
    this.children = com.squareup.wire.internal.Internal.immutableCopyOf("children", children);
  }

  /**
   * Carries every field, unknown fields included, into a new Builder so an edited copy keeps data
   * this class does not model.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.region_id = region_id;
    builder.name = name;
    builder.children = com.squareup.wire.internal.Internal.copyOf("children", children);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Region)) return false;
    Region o = (Region) other;
    // Unknown fields are compared too, so two regions with equal id, name and children but
    // different unrecognised bytes are not equal.
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(region_id, o.region_id)
        && com.squareup.wire.internal.Internal.equals(name, o.name)
        && com.squareup.wire.internal.Internal.equals(children, o.children);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // result that is itself 0 is recomputed on every call. Each field folds in as result*37+h,
    // with null adding 0, or 1 for the list.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (region_id != null ? region_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (children != null ? children.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (region_id != null) builder.append(", region_id=").append(region_id);
    if (name != null) builder.append(", name=").append(name);
    if (children != null) builder.append(", children=").append(children);
    // Every appended field starts with ", ", and replacing the first two characters turns that
    // prefix into "Region{"; with nothing appended, replace clamps to the empty text and the
    // result is "Region{}".
    return builder.replace(0, 2, "Region{").append('}').toString();
  }

  private static final class ProtoAdapter_Region extends ProtoAdapter<Region> {
    ProtoAdapter_Region() {
      super(FieldEncoding.LENGTH_DELIMITED, Region.class);
    }

    @Override
    public int encodedSize(Region value) {
      return (value.region_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.region_id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + Region.ADAPTER.asRepeated().encodedSizeWithTag(3, value.children)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Region value) throws IOException {
      if (value.region_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.region_id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.children != null) Region.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.children);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Region decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. Tags may arrive in any order; a
      // repeated tag 1 or 2 overwrites the earlier value, while each tag 3 adds one more child.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.region_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.children.add(Region.ADAPTER.decode(reader)); break;
          // Unknown tags are read raw by their wire encoding and stored on the builder, so encode
          // writes them back after the known fields.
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
    public Region redact(Region value) {
      Builder builder = value.newBuilder();
      // Redacts each child and drops unknown fields; region_id and name are kept unchanged.
      com.squareup.wire.internal.Internal.redactElements(builder.children, Region.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Region, Builder> {
    public String region_id;

    public String name;

    public List<Region> children;

    public Builder() {
      children = com.squareup.wire.internal.Internal.newMutableList();
    }

    public Builder region_id(String region_id) {
      this.region_id = region_id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder children(List<Region> children) {
      // Rejects a list that contains null elements; the given list object itself is then stored,
      // not copied here.
      com.squareup.wire.internal.Internal.checkElementsNotNull(children);
      this.children = children;
      return this;
    }

    @Override
    public Region build() {
      return new Region(region_id, name, children, buildUnknownFields());
    }
  }
}

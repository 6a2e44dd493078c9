/*
 * Describes one play style as an immutable protobuf message of four nullable strings under tags 1
 * to 4 (an id, an icon, a title and a description) plus unrecognized tags kept as raw bytes.
 * ProtoAdapter_PlayStyle decodes a stream into a Builder and builds the result, and it encodes the
 * four strings in tag order followed by the unknown bytes. A Builder, filled directly or through
 * newBuilder, is how a changed copy is made. equals and hashCode include the unknown bytes.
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

public final class PlayStyle extends Message<PlayStyle, PlayStyle.Builder> {
  public static final ProtoAdapter<PlayStyle> ADAPTER = new ProtoAdapter_PlayStyle();

  private static final long serialVersionUID = 0L;

  /**
   * Each string field is null when its tag is absent; encode skips nulls but writes an empty
   * string as a tag byte plus a zero length, so null and an empty string give different bytes and
   * are not equal.
   */
  public static final String DEFAULT_PLAY_STYLE_ID = "";

  public static final String DEFAULT_ICON = "";

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_DESCRIPTION = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String play_style_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String icon;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  public PlayStyle(String play_style_id, String icon, String title, String description) {
    this(play_style_id, icon, title, description, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps any tags decode did not recognize; the four-string constructor passes
   * ByteString.EMPTY.
   */
  public PlayStyle(String play_style_id, String icon, String title, String description,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.play_style_id = play_style_id;
    this.icon = icon;
    this.title = title;
    this.description = description;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.play_style_id = play_style_id;
    builder.icon = icon;
    builder.title = title;
    builder.description = description;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PlayStyle)) return false;
    PlayStyle o = (PlayStyle) other;
    // Unknown bytes are compared before the four strings, so a style that arrived with an extra
    // tag differs from one that did not.
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(play_style_id, o.play_style_id)
        && com.squareup.wire.internal.Internal.equals(icon, o.icon)
        && com.squareup.wire.internal.Internal.equals(title, o.title)
        && com.squareup.wire.internal.Internal.equals(description, o.description);
  }

  @Override
  public int hashCode() {
    // hashCode is the base class cache and 0 marks it unset, so a style whose hash is exactly 0
    // recomputes it every time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (play_style_id != null ? play_style_id.hashCode() : 0);
      result = result * 37 + (icon != null ? icon.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (play_style_id != null) builder.append(", play_style_id=").append(play_style_id);
    if (icon != null) builder.append(", icon=").append(icon);
    if (title != null) builder.append(", title=").append(title);
    if (description != null) builder.append(", description=").append(description);
    // Strings are appended without quoting, so a title of Guard alone gives
    // PlayStyle{title=Guard}, and a value containing a comma and space looks like a field
    // separator.
    return builder.replace(0, 2, "PlayStyle{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PlayStyle, Builder> {
    public String play_style_id;

    public String icon;

    public String title;

    public String description;

    public Builder() {
    }

    public Builder play_style_id(String play_style_id) {
      this.play_style_id = play_style_id;
      return this;
    }

    public Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    public PlayStyle build() {
      // No field is required or checked, so a style may be built with all four strings null.
      return new PlayStyle(play_style_id, icon, title, description, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PlayStyle extends ProtoAdapter<PlayStyle> {
    ProtoAdapter_PlayStyle() {
      super(FieldEncoding.LENGTH_DELIMITED, PlayStyle.class);
    }

    @Override
    public int encodedSize(PlayStyle value) {
      // Must equal what encode writes, under the same null checks, since it becomes the length
      // prefix when nested; a string counts its UTF-8 bytes, so an ASCII title of 3 letters costs
      // 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
      return (value.play_style_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.play_style_id) : 0)
          + (value.icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.icon) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.title) : 0)
          + (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.description) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PlayStyle value) throws IOException {
      if (value.play_style_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.play_style_id);
      if (value.icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title);
      if (value.description != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description);
      // Unknown bytes always follow the four known fields, so their original position in the input
      // is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PlayStyle decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a tag that appears twice keeps only its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.play_style_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.icon(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is decoded by its wire type and stored, not discarded, so it
            // survives a later encode.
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
    public PlayStyle redact(PlayStyle value) {
      // All four strings are kept as they are; only the unknown fields are removed from the copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

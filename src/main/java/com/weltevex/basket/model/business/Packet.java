/*
 * Defines an envelope message holding a type code from the nested enum at tag 1 and a byte payload
 * at tag 2, encoded with the Wire runtime. The adapter decodes bytes into a Builder tag by tag and
 * builds the message; encode writes the fields that are present, then the unknown fields. The
 * payload is kept as raw bytes, and nothing here looks inside it.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;

import java.io.IOException;

import okio.ByteString;

/**
 * 公共通信的基本格式
 */
public final class Packet extends Message<Packet, Packet.Builder> {
  public static final ProtoAdapter<Packet> ADAPTER = new ProtoAdapter_Packet();

  private static final long serialVersionUID = 0L;

  /**
   * Not substituted when tag 1 is absent: message_type then stays null, not UNKNOWN, and encode()
   * writes nothing for it.
   */
  public static final Type DEFAULT_MESSAGE_TYPE = Type.UNKNOWN;

  public static final ByteString DEFAULT_CONTENT = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.weltevex.basket.model.business.Packet$Type#ADAPTER"
  )
  public final Type message_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString content;

  public Packet(Type message_type, ByteString content) {
    this(message_type, content, ByteString.EMPTY);
  }

  public Packet(Type message_type, ByteString content, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.message_type = message_type;
    this.content = content;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.message_type = message_type;
    builder.content = content;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Packet)) return false;
    Packet o = (Packet) other;
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(message_type, o.message_type)
        && com.squareup.wire.internal.Internal.equals(content, o.content);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (message_type != null ? message_type.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // content is printed through ByteString.toString(), which shows the bytes rather than decoded
    // text.
    if (message_type != null) builder.append(", message_type=").append(message_type);
    if (content != null) builder.append(", content=").append(content);
    return builder.replace(0, 2, "Packet{").append('}').toString();
  }

  /**
   * The wire numbers have gaps (0, 10 to 12, 20); getValue() gives the number written on the wire,
   * and fromValue() maps it back.
   */
  public enum Type implements WireEnum {
    UNKNOWN(0),

    ROOM_INFO_BROADCAST(10),

    ROOM_CLOSE_BROADCAST(11),

    MATCH_FINISH_BROADCAST(12),

    CHAT_MESSAGE_BROADCAST(20);

    /**
     * Enum adapter for tag 1; a number that fromValue() cannot map makes its decode throw
     * EnumConstantNotFoundException, which the Packet decoder catches.
     */
    public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Type fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 10: return ROOM_INFO_BROADCAST;
        case 11: return ROOM_CLOSE_BROADCAST;
        case 12: return MATCH_FINISH_BROADCAST;
        case 20: return CHAT_MESSAGE_BROADCAST;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  private static final class ProtoAdapter_Packet extends ProtoAdapter<Packet> {
    ProtoAdapter_Packet() {
      super(FieldEncoding.LENGTH_DELIMITED, Packet.class);
    }

    @Override
    public int encodedSize(Packet value) {
      // The enum's size is the varint of getValue(): with UNKNOWN (0) and null content this is 2
      // bytes, the tag plus a single zero byte.
      return (value.message_type != null ? Type.ADAPTER.encodedSizeWithTag(1, value.message_type) : 0)
          + (value.content != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.content) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Packet value) throws IOException {
      if (value.message_type != null) Type.ADAPTER.encodeWithTag(writer, 1, value.message_type);
      if (value.content != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.content);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Packet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An unmapped number, say 13, leaves message_type as it was and is stored instead as
              // an unknown varint field under tag 1, so re-encoding still writes 13.
              builder.message_type(Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Payload bytes are taken whole; a repeated tag 2 replaces the earlier bytes rather than
          // adding to them.
          case 2: builder.content(ProtoAdapter.BYTES.decode(reader)); break;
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
    public Packet redact(Packet value) {
      Builder builder = value.newBuilder();
      // Redaction clears only the unknown fields, including any unmapped type number kept from
      // decoding; message_type and content stay.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Packet, Builder> {
    /**
     * Builder fields are public and start null; build() passes them through unchanged, so a Packet
     * built without message_type has a null type.
     */
    public Type message_type;

    public ByteString content;

    public Builder message_type(Type message_type) {
      this.message_type = message_type;
      return this;
    }

    /**
     * 具体序列化二进制信息，我们解开 message_type，再解开 content，就是应用程序所需要的信息。这就是二次序列化。
     */
    public Builder content(ByteString content) {
      this.content = content;
      return this;
    }

    @Override
    public Packet build() {
      return new Packet(message_type, content, buildUnknownFields());
    }
  }
}

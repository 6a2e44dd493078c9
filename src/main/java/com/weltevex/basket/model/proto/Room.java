/*
 * Describes one room as an immutable protobuf message: its id, a State, name, type and image text,
 * a repeated list of Group messages and an unsigned capacity. Builder collects values and build()
 * produces the message, while newBuilder turns a message back into a Builder. The nested adapter
 * encodes non-null fields in tag order with unknown bytes last, and decodes by looping over tags,
 * sending groups through Group's adapter and keeping unknown tags and unrecognised State numbers
 * as unknown fields. equals and hashCode cover every field plus those unknown bytes.
 */
package com.weltevex.basket.model.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class Room extends Message<Room, Room.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<Room> ADAPTER = new ProtoAdapter_Room();

  public static final String DEFAULT_ROOM_ID = "";

  /**
   * The constructor and Builder store whatever they are given, null included, without falling back
   * to these defaults.
   */
  public static final Room.State DEFAULT_STATE = Room.State.IDLE;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_TYPE = "";

  public static final String DEFAULT_IMAGE = "";

  public static final Integer DEFAULT_CAPACITY = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String room_id;

  @WireField(
      tag = 2,
      adapter = "com.weltevex.basket.model.proto.Room$State#ADAPTER"
  )
  public final Room.State state;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image;

  @WireField(
      tag = 6,
      adapter = "com.weltevex.basket.model.proto.Group#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Group> groups;

  /**
   * UINT32 is unsigned on the wire but held in a signed Integer, so a count above 2147483647, such
   * as 3000000000, shows up here as a negative number.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer capacity;

  public Room(String room_id, Room.State state, String name, String type, String image,
      List<Group> groups, Integer capacity) {
    this(room_id, state, name, type, image, groups, capacity, ByteString.EMPTY);
  }

  /**
   * unknownFields holds bytes for unrecognised tags and unrecognised state numbers, so encode can
   * write them back out.
   */
  public Room(String room_id, Room.State state, String name, String type, String image,
      List<Group> groups, Integer capacity, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.state = state;
    this.name = name;
    this.type = type;
    this.image = image;
    this.groups = com.squareup.wire.internal.Internal.immutableCopyOf("groups", groups);
    this.capacity = capacity;
  }

  /**
   * Copies every field, unknown fields included, into a new Builder so an edited copy keeps data
   * this class does not model.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.state = state;
    builder.name = name;
    builder.type = type;
    builder.image = image;
    builder.groups = com.squareup.wire.internal.Internal.copyOf("groups", groups);
    builder.capacity = capacity;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Room)) return false;
    Room o = (Room) other;
    // All seven fields and the unknown bytes must match; state is compared by enum constant.
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(room_id, o.room_id)
        && com.squareup.wire.internal.Internal.equals(state, o.state)
        && com.squareup.wire.internal.Internal.equals(name, o.name)
        && com.squareup.wire.internal.Internal.equals(type, o.type)
        && com.squareup.wire.internal.Internal.equals(image, o.image)
        && com.squareup.wire.internal.Internal.equals(groups, o.groups)
        && com.squareup.wire.internal.Internal.equals(capacity, o.capacity);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and a computed 0 is not remembered, so it is
    // redone on each call. Fields fold in as result*37+h in declaration order, with nulls adding 0
    // and a null group list adding 1.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (groups != null ? groups.hashCode() : 1);
      result = result * 37 + (capacity != null ? capacity.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (state != null) builder.append(", state=").append(state);
    if (name != null) builder.append(", name=").append(name);
    if (type != null) builder.append(", type=").append(type);
    if (image != null) builder.append(", image=").append(image);
    if (groups != null) builder.append(", groups=").append(groups);
    if (capacity != null) builder.append(", capacity=").append(capacity);
    // Each present field adds a ", " prefix; replacing the first two characters with "Room{" turns
    // the first prefix into the opening, and an empty builder gives "Room{}".
    return builder.replace(0, 2, "Room{").append('}').toString();
  }

  private static final class ProtoAdapter_Room extends ProtoAdapter<Room> {
    ProtoAdapter_Room() {
      super(FieldEncoding.LENGTH_DELIMITED, Room.class);
    }

    @Override
    public int encodedSize(Room value) {
      // Sums tag-plus-value sizes only for non-null fields, as encode writes them, then adds the
      // raw unknown bytes. The group list goes through the repeated adapter, one tagged entry per
      // Group.
      return (value.room_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.state != null ? Room.State.ADAPTER.encodedSizeWithTag(2, value.state) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) : 0)
          + (value.type != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.type) : 0)
          + (value.image != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.image) : 0)
          + Group.ADAPTER.asRepeated().encodedSizeWithTag(6, value.groups)
          + (value.capacity != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.capacity) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Room value) throws IOException {
      // Writes fields in tag order 1 to 7, then appends the unknown bytes unchanged, mirroring the
      // sum in encodedSize.
      if (value.room_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_id);
      if (value.state != null) Room.State.ADAPTER.encodeWithTag(writer, 2, value.state);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      if (value.type != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.type);
      if (value.image != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.image);
      if (value.groups != null) Group.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.groups);
      if (value.capacity != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.capacity);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Room decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of this message. A singular tag seen twice keeps the last
      // value, because each setter simply overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.STRING.decode(reader)); break;
          // A state number outside 0, 1, 10 and 11 throws EnumConstantNotFoundException. Its
          // number is then kept as an unknown varint under tag 2 instead of failing the decode,
          // and state keeps any earlier value. For example, 5 leaves state null and re-encodes as
          // tag 2 with value 5.
          case 2: {
            try {
              builder.state(Room.State.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.image(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 6 entry decodes one Group and appends it, so repeated entries accumulate in
          // arrival order.
          case 6: builder.groups.add(Group.ADAPTER.decode(reader)); break;
          case 7: builder.capacity(ProtoAdapter.UINT32.decode(reader)); break;
          // Unrecognised tags are decoded raw by their wire encoding and kept on the builder.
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
    public Room redact(Room value) {
      Builder builder = value.newBuilder();
      // Only nested groups are redacted and unknown fields dropped; the room's own scalar fields
      // pass through unchanged.
      com.squareup.wire.internal.Internal.redactElements(builder.groups, Group.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The numbers are not contiguous: 2 to 9 are unused, so ACTIVE is 10 and MATCH_STARTED is 11.
   * These are the numbers written on the wire.
   */
  public enum State implements WireEnum {
    IDLE(0),

    LOCK(1),

    ACTIVE(10),

    MATCH_STARTED(11);

    public static final ProtoAdapter<Room.State> ADAPTER = ProtoAdapter.newEnumAdapter(Room.State.class);

    private final int value;

    State(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps a wire number back to its constant; any number not listed, such as 2 or 12, returns
     * null rather than throwing.
     */
    public static Room.State fromValue(int value) {
      switch (value) {
        case 0: return IDLE;
        case 1: return LOCK;
        case 10: return ACTIVE;
        case 11: return MATCH_STARTED;
        default: return null;
      }
    }
  }

  public static final class Builder extends Message.Builder<Room, Builder> {
    public String room_id;

    public Room.State state;

    public String name;

    public String type;

    public String image;

    public List<Group> groups;

    public Integer capacity;

    /**
     * Starts with an empty mutable list so decode can append groups with add before build.
     */
    public Builder() {
      groups = com.squareup.wire.internal.Internal.newMutableList();
    }

    public Builder room_id(String room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder state(Room.State state) {
      this.state = state;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder image(String image) {
      this.image = image;
      return this;
    }

    public Builder groups(List<Group> groups) {
      // Rejects a list that contains null; the given list object is then stored as is.
      com.squareup.wire.internal.Internal.checkElementsNotNull(groups);
      this.groups = groups;
      return this;
    }

    public Builder capacity(Integer capacity) {
      this.capacity = capacity;
      return this;
    }

    @Override
    public Room build() {
      return new Room(room_id, state, name, type, image, groups, capacity, buildUnknownFields());
    }
  }
}

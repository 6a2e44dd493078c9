/*
 * Defines a chat-room record for the Wire protobuf runtime. The record is an immutable message
 * with fifteen tagged fields, plus a mutable Builder, a State enum and a private ProtoAdapter.
 * Decoding reads each tag into a Builder, and build() then hands everything to the full
 * constructor, which stores the scalar fields as given and copies members into an immutable list.
 * Encoding runs the other way: each non-null field is written in tag order, and the preserved
 * unknown-field bytes are appended last. Tags the decoder does not recognise travel in
 * unknownFields, so a decode and re-encode cycle keeps them. The hash is cached in the inherited
 * hashCode field.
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

/**
 * Equality and hashing include unknownFields. Two rooms whose known fields all match, but which
 * were decoded from bytes carrying different unrecognised tags, are not equal.
 */
public final class ChatRoom extends Message<ChatRoom, ChatRoom.Builder> {
  /**
   * The adapter is initialised before any instance exists, and every constructor passes it to
   * super. The WireField annotations below refer to adapters by name in the same "Class#FIELD"
   * form.
   */
  public static final ProtoAdapter<ChatRoom> ADAPTER = new ProtoAdapter_ChatRoom();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CHAT_ROOM_ID = "";

  /**
   * UNKNOWN has wire value 0, the State constant used as this default.
   */
  public static final State DEFAULT_STATE = State.UNKNOWN;

  public static final String DEFAULT_NAME = "";

  public static final Long DEFAULT_START_TIME = 0L;

  public static final String DEFAULT_ANNOUNCE = "";

  public static final String DEFAULT_REGION_ID = "";

  public static final Long DEFAULT_CREATED_AT = 0L;

  public static final Long DEFAULT_LAST_MODIFIED = 0L;

  public static final Integer DEFAULT_MEMBER_COUNT = 0;

  public static final Integer DEFAULT_READY_COUNT = 0;

  public static final Long DEFAULT_LAST_MESSAGE_TIME = 0L;

  public static final String DEFAULT_LAST_MESSAGE_CONTENT = "";

  public static final Integer DEFAULT_UNREAD_MESSAGE = 0;

  /**
   * Each tag number here must match the case in decode and the tag used in encode and encodedSize.
   * Changing one without the others makes messages decode into the wrong field.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String chat_room_id;

  @WireField(
      tag = 2,
      adapter = "com.weltevex.basket.model.proto.ChatRoom$State#ADAPTER"
  )
  public final State state;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long start_time;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String announce;

  @WireField(
      tag = 6,
      adapter = "com.weltevex.basket.model.proto.ChatMember#ADAPTER"
  )
  public final ChatMember admin;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String region_id;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long created_at;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long last_modified;

  /**
   * members is the only repeated field. Once constructed, it holds the result of
   * Internal.immutableCopyOf rather than the caller's list, so it cannot be changed through the
   * message.
   */
  @WireField(
      tag = 10,
      adapter = "com.weltevex.basket.model.proto.ChatMember#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ChatMember> members;

  /**
   * UINT32 values are held in a signed Integer. A wire value above 2147483647 shows up as a
   * negative int; for example, 4294967295 reads back as -1.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer member_count;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer ready_count;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long last_message_time;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String last_message_content;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer unread_message;

  /**
   * Passes ByteString.EMPTY, so rooms built with this constructor carry no unknown fields.
   */
  public ChatRoom(String chat_room_id, State state, String name, Long start_time, String announce, ChatMember admin, String region_id, Long created_at, Long last_modified, List<ChatMember> members, Integer member_count, Integer ready_count, Long last_message_time, String last_message_content, Integer unread_message) {
    this(chat_room_id, state, name, start_time, announce, admin, region_id, created_at, last_modified, members, member_count, ready_count, last_message_time, last_message_content, unread_message, ByteString.EMPTY);
  }

  /**
   * A null scalar means the field is absent: encode and encodedSize skip it and toString omits it.
   * The DEFAULT_ constants are not substituted here.
   */
  public ChatRoom(String chat_room_id, State state, String name, Long start_time, String announce, ChatMember admin, String region_id, Long created_at, Long last_modified, List<ChatMember> members, Integer member_count, Integer ready_count, Long last_message_time, String last_message_content, Integer unread_message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.chat_room_id = chat_room_id;
    this.state = state;
    this.name = name;
    this.start_time = start_time;
    this.announce = announce;
    this.admin = admin;
    this.region_id = region_id;
    this.created_at = created_at;
    this.last_modified = last_modified;
    // Copying here means a builder list that is changed after build() does not reach this message.
    this.members = com.squareup.wire.internal.Internal.immutableCopyOf("members", members);
    this.member_count = member_count;
    this.ready_count = ready_count;
    this.last_message_time = last_message_time;
    this.last_message_content = last_message_content;
    this.unread_message = unread_message;
  }

  /**
   * Produces a builder holding a mutable copy of members, so adding to builder.members leaves this
   * message untouched. The unknown fields are also carried over, so the rebuilt message still
   * re-encodes them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.chat_room_id = chat_room_id;
    builder.state = state;
    builder.name = name;
    builder.start_time = start_time;
    builder.announce = announce;
    builder.admin = admin;
    builder.region_id = region_id;
    builder.created_at = created_at;
    builder.last_modified = last_modified;
    builder.members = com.squareup.wire.internal.Internal.copyOf("members", members);
    builder.member_count = member_count;
    builder.ready_count = ready_count;
    builder.last_message_time = last_message_time;
    builder.last_message_content = last_message_content;
    builder.unread_message = unread_message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Same reference short-circuits before the field-by-field comparison.
    if (other == this) return true;
    if (!(other instanceof ChatRoom)) return false;
    ChatRoom o = (ChatRoom) other;
    // Unknown fields are compared first, then each field with a null-tolerant comparison. Lists
    // compare element by element in order, so the same members in a different order are not equal.
    return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
        && com.squareup.wire.internal.Internal.equals(chat_room_id, o.chat_room_id)
        && com.squareup.wire.internal.Internal.equals(state, o.state)
        && com.squareup.wire.internal.Internal.equals(name, o.name)
        && com.squareup.wire.internal.Internal.equals(start_time, o.start_time)
        && com.squareup.wire.internal.Internal.equals(announce, o.announce)
        && com.squareup.wire.internal.Internal.equals(admin, o.admin)
        && com.squareup.wire.internal.Internal.equals(region_id, o.region_id)
        && com.squareup.wire.internal.Internal.equals(created_at, o.created_at)
        && com.squareup.wire.internal.Internal.equals(last_modified, o.last_modified)
        && com.squareup.wire.internal.Internal.equals(members, o.members)
        && com.squareup.wire.internal.Internal.equals(member_count, o.member_count)
        && com.squareup.wire.internal.Internal.equals(ready_count, o.ready_count)
        && com.squareup.wire.internal.Internal.equals(last_message_time, o.last_message_time)
        && com.squareup.wire.internal.Internal.equals(last_message_content, o.last_message_content)
        && com.squareup.wire.internal.Internal.equals(unread_message, o.unread_message);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means "not computed yet". A message whose real hash is 0 simply
    // recomputes it on every call and returns the same result each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null. For example,
      // starting from r, a null chat_room_id gives r*37, and a null state then gives r*37*37.
      result = result * 37 + (chat_room_id != null ? chat_room_id.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (announce != null ? announce.hashCode() : 0);
      result = result * 37 + (admin != null ? admin.hashCode() : 0);
      result = result * 37 + (region_id != null ? region_id.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (last_modified != null ? last_modified.hashCode() : 0);
      // A null members list contributes 1 instead of 0, unlike every other field here.
      result = result * 37 + (members != null ? members.hashCode() : 1);
      result = result * 37 + (member_count != null ? member_count.hashCode() : 0);
      result = result * 37 + (ready_count != null ? ready_count.hashCode() : 0);
      result = result * 37 + (last_message_time != null ? last_message_time.hashCode() : 0);
      result = result * 37 + (last_message_content != null ? last_message_content.hashCode() : 0);
      result = result * 37 + (unread_message != null ? unread_message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", ", so the text never needs a check for whether it is
    // the first entry.
    if (chat_room_id != null) builder.append(", chat_room_id=").append(chat_room_id);
    if (state != null) builder.append(", state=").append(state);
    if (name != null) builder.append(", name=").append(name);
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (announce != null) builder.append(", announce=").append(announce);
    if (admin != null) builder.append(", admin=").append(admin);
    if (region_id != null) builder.append(", region_id=").append(region_id);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (last_modified != null) builder.append(", last_modified=").append(last_modified);
    if (members != null) builder.append(", members=").append(members);
    if (member_count != null) builder.append(", member_count=").append(member_count);
    if (ready_count != null) builder.append(", ready_count=").append(ready_count);
    if (last_message_time != null) builder.append(", last_message_time=").append(last_message_time);
    if (last_message_content != null) builder.append(", last_message_content=").append(last_message_content);
    if (unread_message != null) builder.append(", unread_message=").append(unread_message);
    // Replaces the first two characters, the leading ", ", with "ChatRoom{". If nothing was
    // appended, replace clamps the end to length 0 and the result is "ChatRoom{}".
    return builder.replace(0, 2, "ChatRoom{").append('}').toString();
  }

  /**
   * The public fields can be assigned directly or through the chained setters, which return this.
   * Nothing is validated until build().
   */
  public static final class Builder extends Message.Builder<ChatRoom, Builder> {
    public String chat_room_id;

    public State state;

    public String name;

    public Long start_time;

    public String announce;

    public ChatMember admin;

    public String region_id;

    public Long created_at;

    public Long last_modified;

    public List<ChatMember> members;

    public Integer member_count;

    public Integer ready_count;

    public Long last_message_time;

    public String last_message_content;

    public Integer unread_message;

    public Builder() {
      // Starts with an empty mutable list so that decode can append members for tag 10 without a
      // null check.
      members = com.squareup.wire.internal.Internal.newMutableList();
    }

    public Builder chat_room_id(String chat_room_id) {
      this.chat_room_id = chat_room_id;
      return this;
    }

    public Builder state(State state) {
      this.state = state;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder start_time(Long start_time) {
      this.start_time = start_time;
      return this;
    }

    public Builder announce(String announce) {
      this.announce = announce;
      return this;
    }

    public Builder admin(ChatMember admin) {
      this.admin = admin;
      return this;
    }

    public Builder region_id(String region_id) {
      this.region_id = region_id;
      return this;
    }

    public Builder created_at(Long created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder last_modified(Long last_modified) {
      this.last_modified = last_modified;
      return this;
    }

    /**
     * Rejects a list containing null elements through checkElementsNotNull. The caller's list
     * itself is stored, so changes made to it before build() are still seen; build() then copies
     * it.
     */
    public Builder members(List<ChatMember> members) {
      com.squareup.wire.internal.Internal.checkElementsNotNull(members);
      this.members = members;
      return this;
    }

    public Builder member_count(Integer member_count) {
      this.member_count = member_count;
      return this;
    }

    public Builder ready_count(Integer ready_count) {
      this.ready_count = ready_count;
      return this;
    }

    public Builder last_message_time(Long last_message_time) {
      this.last_message_time = last_message_time;
      return this;
    }

    public Builder last_message_content(String last_message_content) {
      this.last_message_content = last_message_content;
      return this;
    }

    public Builder unread_message(Integer unread_message) {
      this.unread_message = unread_message;
      return this;
    }

    @Override
    public ChatRoom build() {
      // buildUnknownFields supplies the bytes collected by addUnknownField(s), which come from
      // decode and newBuilder.
      return new ChatRoom(chat_room_id, state, name, start_time, announce, admin, region_id, created_at, last_modified, members, member_count, ready_count, last_message_time, last_message_content, unread_message, buildUnknownFields());
    }
  }

  /**
   * The wire numbers are 0 and 10. Any other number is treated as unrecognised rather than mapped
   * to a constant.
   */
  public enum State implements WireEnum {
    UNKNOWN(0),

    CLOSED(10);

    /**
     * The adapter encodes a constant as its getValue() varint. When decoding a number with no
     * constant, it throws EnumConstantNotFoundException, which decode catches for tag 2.
     */
    public static final ProtoAdapter<State> ADAPTER = ProtoAdapter.newEnumAdapter(State.class);

    private final int value;

    State(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number other than 0 or 10; for example, fromValue(5) is null.
     */
    public static State fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 10: return CLOSED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * LENGTH_DELIMITED is the wire type used when a ChatRoom is embedded in another message.
   */
  private static final class ProtoAdapter_ChatRoom extends ProtoAdapter<ChatRoom> {
    ProtoAdapter_ChatRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, ChatRoom.class);
    }

    @Override
    public int encodedSize(ChatRoom value) {
      // The total must equal exactly the bytes that encode writes, so every null check here
      // mirrors one in encode. Tag 10 is summed per element, one tagged record per member, and the
      // raw unknown-field bytes are counted by their size.
      return (value.chat_room_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.chat_room_id) : 0)
          + (value.state != null ? State.ADAPTER.encodedSizeWithTag(2, value.state) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) : 0)
          + (value.start_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.start_time) : 0)
          + (value.announce != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.announce) : 0)
          + (value.admin != null ? ChatMember.ADAPTER.encodedSizeWithTag(6, value.admin) : 0)
          + (value.region_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.region_id) : 0)
          + (value.created_at != null ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.created_at) : 0)
          + (value.last_modified != null ? ProtoAdapter.INT64.encodedSizeWithTag(9, value.last_modified) : 0)
          + ChatMember.ADAPTER.asRepeated().encodedSizeWithTag(10, value.members)
          + (value.member_count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.member_count) : 0)
          + (value.ready_count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.ready_count) : 0)
          + (value.last_message_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(13, value.last_message_time) : 0)
          + (value.last_message_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.last_message_content) : 0)
          + (value.unread_message != null ? ProtoAdapter.UINT32.encodedSizeWithTag(15, value.unread_message) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChatRoom value) throws IOException {
      // Fields are written in ascending tag order and unknown bytes last. After a decode and
      // re-encode, unrecognised fields therefore end up after all known ones, whatever their
      // original position.
      if (value.chat_room_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.chat_room_id);
      if (value.state != null) State.ADAPTER.encodeWithTag(writer, 2, value.state);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      if (value.start_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.start_time);
      if (value.announce != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.announce);
      if (value.admin != null) ChatMember.ADAPTER.encodeWithTag(writer, 6, value.admin);
      if (value.region_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.region_id);
      if (value.created_at != null) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.created_at);
      if (value.last_modified != null) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.last_modified);
      // Each member is written as a separate tag-10 length-delimited record, not as one packed
      // block.
      if (value.members != null) ChatMember.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.members);
      if (value.member_count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.member_count);
      if (value.ready_count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.ready_count);
      if (value.last_message_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 13, value.last_message_time);
      if (value.last_message_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.last_message_content);
      if (value.unread_message != null) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.unread_message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChatRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage once the loop ends. Nested
      // ChatMember decodes open and close their own bracket the same way.
      long token = reader.beginMessage();
      // nextTag returns -1 when the current message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears more than once, the setter overwrites the earlier value, so
          // the last occurrence wins.
          case 1: builder.chat_room_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.state(State.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised state number, such as 7, is kept as a VARINT unknown field under
              // tag 2, so re-encoding writes it back. Meanwhile state keeps whatever it held
              // before, null if tag 2 had not yet been seen.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.start_time(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.announce(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.admin(ChatMember.ADAPTER.decode(reader)); break;
          case 7: builder.region_id(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.created_at(ProtoAdapter.INT64.decode(reader)); break;
          case 9: builder.last_modified(ProtoAdapter.INT64.decode(reader)); break;
          // Each tag-10 record appends one member, so members come out in the order they appeared
          // on the wire.
          case 10: builder.members.add(ChatMember.ADAPTER.decode(reader)); break;
          case 11: builder.member_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.ready_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 13: builder.last_message_time(ProtoAdapter.INT64.decode(reader)); break;
          case 14: builder.last_message_content(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.unread_message(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Other tags are read with the raw adapter for their wire type and stored so they can
            // be written back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ChatRoom redact(ChatRoom value) {
      // Starts from a builder copy so the original is untouched. The admin and each member are
      // passed through ChatMember's redaction, unknown fields are dropped, and all other fields
      // are kept as they are.
      Builder builder = value.newBuilder();
      if (builder.admin != null) builder.admin = ChatMember.ADAPTER.redact(builder.admin);
      com.squareup.wire.internal.Internal.redactElements(builder.members, ChatMember.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

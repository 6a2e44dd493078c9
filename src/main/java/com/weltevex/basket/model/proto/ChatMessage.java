/*
 * Defines an immutable protobuf message, built on the Wire library, for one chat or room event: an
 * id, an event type, a user, text content, a time and a ready flag. Values are assembled through
 * Builder and turned into bytes, or back into a message, by the private adapter exposed as
 * ADAPTER. Each annotated tag number fixes a field's position on the wire. Decoding fills a
 * Builder tag by tag and keeps fields it cannot interpret as unknown fields, so re-encoding writes
 * them back out.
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

import okio.ByteString;

public final class ChatMessage extends Message<ChatMessage, ChatMessage.Builder> {
 private static final long serialVersionUID = 0L;

 public static final ProtoAdapter<ChatMessage> ADAPTER = new ProtoAdapter_ChatMessage();

 /**
  * Neither the constructors nor the builder apply these default constants, so a field that is
  * never set stays null and is left out when encoding.
  */
 public static final String DEFAULT_MESSAGE_ID = "";

 public static final Type DEFAULT_TYPE = Type.UNKNOWN;

 public static final String DEFAULT_CONTENT = "";

 public static final Long DEFAULT_TIME = 0L;

 public static final Boolean DEFAULT_IS_READY = false;

 @WireField(
         tag = 1,
         adapter = "com.squareup.wire.ProtoAdapter#STRING"
 )
 public final String message_id;

 @WireField(
         tag = 2,
         adapter = "com.weltevex.basket.model.proto.ChatMessage$Type#ADAPTER"
 )
 public final Type type;

 @WireField(
         tag = 3,
         adapter = "com.weltevex.basket.model.proto.User#ADAPTER"
 )
 public final User user;

 @WireField(
         tag = 4,
         adapter = "com.squareup.wire.ProtoAdapter#STRING"
 )
 public final String content;

 @WireField(
         tag = 5,
         adapter = "com.squareup.wire.ProtoAdapter#INT64"
 )
 public final Long time;

 @WireField(
         tag = 6,
         adapter = "com.squareup.wire.ProtoAdapter#BOOL"
 )
 public final Boolean is_ready;

 /**
  * Builds a message with no unknown fields.
  */
 public ChatMessage(String message_id, Type type, User user, String content, Long time,
         Boolean is_ready) {
   this(message_id, type, user, content, time, is_ready, ByteString.EMPTY);
 }

 public ChatMessage(String message_id, Type type, User user, String content, Long time,
         Boolean is_ready, ByteString unknownFields) {
   // The base class keeps the adapter and the unknown bytes; unknownFields() later returns those
   // bytes for equality, hashing and encoding.
   super(ADAPTER, unknownFields);
   this.message_id = message_id;
   this.type = type;
   this.user = user;
   this.content = content;
   this.time = time;
   this.is_ready = is_ready;
 }

 @Override
 public Builder newBuilder() {
   Builder builder = new Builder();
   builder.message_id = message_id;
   builder.type = type;
   builder.user = user;
   builder.content = content;
   builder.time = time;
   builder.is_ready = is_ready;
   // Unknown fields are copied as well, so building from this builder without changes gives a
   // message equal to this one.
   builder.addUnknownFields(unknownFields());
   return builder;
 }

 @Override
 public boolean equals(Object other) {
   if (other == this) return true;
   if (!(other instanceof ChatMessage)) return false;
   ChatMessage o = (ChatMessage) other;
   // Unknown fields take part in equality, so two messages with identical known fields but
   // different unknown bytes compare unequal.
   return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
           && com.squareup.wire.internal.Internal.equals(message_id, o.message_id)
           && com.squareup.wire.internal.Internal.equals(type, o.type)
           && com.squareup.wire.internal.Internal.equals(user, o.user)
           && com.squareup.wire.internal.Internal.equals(content, o.content)
           && com.squareup.wire.internal.Internal.equals(time, o.time)
           && com.squareup.wire.internal.Internal.equals(is_ready, o.is_ready);
 }

 @Override
 public int hashCode() {
   // The hash is cached in the inherited hashCode field, and 0 means it has not been computed yet;
   // a hash that really comes out as 0 is recomputed on every call.
   int result = hashCode;
   if (result == 0) {
     result = unknownFields().hashCode();
     // Each step multiplies the running value by 37 and adds one field's hash, with a null field
     // adding 0.
     result = result * 37 + (message_id != null ? message_id.hashCode() : 0);
     result = result * 37 + (type != null ? type.hashCode() : 0);
     result = result * 37 + (user != null ? user.hashCode() : 0);
     result = result * 37 + (content != null ? content.hashCode() : 0);
     result = result * 37 + (time != null ? time.hashCode() : 0);
     result = result * 37 + (is_ready != null ? is_ready.hashCode() : 0);
     hashCode = result;
   }
   return result;
 }

 @Override
 public String toString() {
   StringBuilder builder = new StringBuilder();
   if (message_id != null) builder.append(", message_id=").append(message_id);
   if (type != null) builder.append(", type=").append(type);
   if (user != null) builder.append(", user=").append(user);
   if (content != null) builder.append(", content=").append(content);
   if (time != null) builder.append(", time=").append(time);
   if (is_ready != null) builder.append(", is_ready=").append(is_ready);
   // Every appended part starts with ", ", and the first two characters are swapped for the
   // prefix. With only type set this gives "ChatMessage{type=CHAT_MESSAGE}"; with nothing set the
   // empty buffer becomes "ChatMessage{}".
   return builder.replace(0, 2, "ChatMessage{").append('}').toString();
 }

 /**
  * The numbers in brackets are the values written on the wire, so changing one breaks
  * compatibility with data already encoded.
  */
 public enum Type implements WireEnum {
   UNKNOWN(0),

   CHAT_MESSAGE(10),

   ROOM_INFO_CHANGED(11),

   ROOM_ADMIN_CHANGED(12),

   MEMBER_JOIN(20),

   MEMBER_LEAVE(21),

   MEMBER_READY(22),

   ROOM_CLOSED(30);

   public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

   private final int value;

   Type(int value) {
     this.value = value;
   }

   /**
    * Any number not listed returns null; for example, 13 gives null rather than UNKNOWN.
    */
   public static Type fromValue(int value) {
     switch (value) {
       case 0: return UNKNOWN;
       case 10: return CHAT_MESSAGE;
       case 11: return ROOM_INFO_CHANGED;
       case 12: return ROOM_ADMIN_CHANGED;
       case 20: return MEMBER_JOIN;
       case 21: return MEMBER_LEAVE;
       case 22: return MEMBER_READY;
       case 30: return ROOM_CLOSED;
       default: return null;
     }
   }

   @Override
   public int getValue() {
     return value;
   }
 }

 /**
  * The fields are public and mutable, and build() checks nothing, so any combination of nulls
  * produces a message.
  */
 public static final class Builder extends Message.Builder<ChatMessage, Builder> {
   public String message_id;

   public Type type;

   public User user;

   public String content;

   public Long time;

   public Boolean is_ready;

   public Builder message_id(String message_id) {
     this.message_id = message_id;
     return this;
   }

   public Builder type(Type type) {
     this.type = type;
     return this;
   }

   public Builder user(User user) {
     this.user = user;
     return this;
   }

   public Builder content(String content) {
     this.content = content;
     return this;
   }

   public Builder time(Long time) {
     this.time = time;
     return this;
   }

   public Builder is_ready(Boolean is_ready) {
     this.is_ready = is_ready;
     return this;
   }

   @Override
   public ChatMessage build() {
     // buildUnknownFields() gathers whatever was added through addUnknownField, including the
     // values that decode keeps.
     return new ChatMessage(message_id, type, user, content, time, is_ready, buildUnknownFields());
   }
 }

 private static final class ProtoAdapter_ChatMessage extends ProtoAdapter<ChatMessage> {
   ProtoAdapter_ChatMessage() {
     // LENGTH_DELIMITED is used because the message is written as a length-prefixed byte block
     // when nested inside another message.
     super(FieldEncoding.LENGTH_DELIMITED, ChatMessage.class);
   }

   @Override
   public int encodedSize(ChatMessage value) {
     // Adds the tagged size of each non-null field to the raw length of the unknown bytes. This
     // sum must match exactly what encode writes, so a field added to one method must be added to
     // the other.
     return (value.message_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.message_id) : 0)
             + (value.type != null ? Type.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
             + (value.user != null ? User.ADAPTER.encodedSizeWithTag(3, value.user) : 0)
             + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.content) : 0)
             + (value.time != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.time) : 0)
             + (value.is_ready != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_ready) : 0)
             + value.unknownFields().size();
   }

   @Override
   public void encode(ProtoWriter writer, ChatMessage value) throws IOException {
     if (value.message_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message_id);
     if (value.type != null) Type.ADAPTER.encodeWithTag(writer, 2, value.type);
     if (value.user != null) User.ADAPTER.encodeWithTag(writer, 3, value.user);
     if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.content);
     if (value.time != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.time);
     if (value.is_ready != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_ready);
     // Unknown bytes go after all known fields, so their original position among the fields is not
     // kept.
     writer.writeBytes(value.unknownFields());
   }

   @Override
   public ChatMessage decode(ProtoReader reader) throws IOException {
     Builder builder = new Builder();
     // The token from beginMessage must be passed to endMessage, which closes this message's
     // bounds before the next read.
     long token = reader.beginMessage();
     // nextTag returns -1 once the end of the message is reached.
     for (int tag; (tag = reader.nextTag()) != -1;) {
       switch (tag) {
         case 1: builder.message_id(ProtoAdapter.STRING.decode(reader)); break;
         case 2: {
           try {
             builder.type(Type.ADAPTER.decode(reader));
           } catch (ProtoAdapter.EnumConstantNotFoundException e) {
             // An enum number this code does not know, for example 13, leaves type null. The
             // number is kept as a varint unknown field under tag 2, so re-encoding writes it out
             // again.
             builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
           }
           break;
         }
         case 3: builder.user(User.ADAPTER.decode(reader)); break;
         case 4: builder.content(ProtoAdapter.STRING.decode(reader)); break;
         case 5: builder.time(ProtoAdapter.INT64.decode(reader)); break;
         case 6: builder.is_ready(ProtoAdapter.BOOL.decode(reader)); break;
         default: {
           // Any unrecognized tag is read raw according to its wire encoding and stored, so the
           // bytes are consumed and kept.
           FieldEncoding fieldEncoding = reader.peekFieldEncoding();
           builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
         }
       }
     }
     reader.endMessage(token);
     return builder.build();
   }

   @Override
   public ChatMessage redact(ChatMessage value) {
     Builder builder = value.newBuilder();
     // Only the nested user is redacted; the strings, time and flag are copied unchanged.
     if (builder.user != null) builder.user = User.ADAPTER.redact(builder.user);
     // Unknown fields are dropped because their contents cannot be inspected for redaction.
     builder.clearUnknownFields();
     return builder.build();
   }
 }
}

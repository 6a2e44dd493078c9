/*
 * Holds one immutable protobuf request carrying a room id plus a source and a destination, each a
 * Group Type with a numeric id, and converts it to and from Wire's binary format. The nested
 * adapter sizes, writes and parses the message. Its decode fills a Builder and calls build, which
 * runs the full constructor. newBuilder runs the other way, copying a message back into a Builder
 * for edited copies. Bytes for tags the adapter does not recognise are carried in unknownFields,
 * so they survive a decode-then-encode round trip.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.weltevex.basket.model.proto.Group.Type;

import java.io.IOException;

import okio.ByteString;

public final class SwitchGroupRequest extends Message<SwitchGroupRequest, SwitchGroupRequest.Builder> {
   /**
    * The one codec instance, handed to Message through super in the constructor; encoding,
    * decoding and size calculation for every instance go through it.
    */
   public static final ProtoAdapter<SwitchGroupRequest> ADAPTER = new SwitchGroupRequest.ProtoAdapter_SwitchGroupRequest();
   /**
    * The constructors never substitute these defaults. A field passed as null stays null, encode
    * skips it and toString leaves it out.
    */
   public static final Type DEFAULT_SOURCE_GROUP;
   public static final Integer DEFAULT_SOURCE_GROUP_ID;
   public static final Type DEFAULT_DESTINATION_GROUP;
   public static final Integer DEFAULT_DESTINATION_GROUP_ID;
   public static final String DEFAULT_ROOM_ID = "";
   private static final long serialVersionUID = 0L;
   /**
    * Each field is optional and null means absent. The tag numbers in these annotations must match
    * those used in encodedSize, encode and decode below, and the peer's schema.
    */
   @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   public final String room_id;
   @WireField(tag = 2, adapter = "com.weltevex.basket.model.proto.Group$Type#ADAPTER")
   public final Type source_group;
   /**
    * UINT32 is unsigned on the wire but is held in a signed Java Integer, so wire values above
    * Integer.MAX_VALUE come back negative.
    */
   @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
   public final Integer source_group_id;
   @WireField(tag = 4, adapter = "com.weltevex.basket.model.proto.Group$Type#ADAPTER")
   public final Type destination_group;
   @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
   public final Integer destination_group_id;

   static {
      // UNKNOWN is the Type constant used as the default for both the source group and the
      // destination group.
      DEFAULT_SOURCE_GROUP = Type.UNKNOWN;
      DEFAULT_SOURCE_GROUP_ID = 0;
      DEFAULT_DESTINATION_GROUP = Type.UNKNOWN;
      DEFAULT_DESTINATION_GROUP_ID = 0;
   }

   /**
    * For callers building from scratch: no unknown bytes are carried.
    */
   public SwitchGroupRequest(String room_id, Type source_group, Integer source_group_id, Type destination_group, Integer destination_group_id) {
      this(room_id, source_group, source_group_id, destination_group, destination_group_id, ByteString.EMPTY);
   }

   /**
    * Stores every argument as given, with no validation or defaulting.
    */
   public SwitchGroupRequest(String room_id, Type source_group, Integer source_group_id, Type destination_group, Integer destination_group_id, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.room_id = room_id;
      this.source_group = source_group;
      this.source_group_id = source_group_id;
      this.destination_group = destination_group;
      this.destination_group_id = destination_group_id;
   }

   @Override
   public SwitchGroupRequest.Builder newBuilder() {
      SwitchGroupRequest.Builder builder = new SwitchGroupRequest.Builder();
      builder.room_id = this.room_id;
      builder.source_group = this.source_group;
      builder.source_group_id = this.source_group_id;
      builder.destination_group = this.destination_group;
      builder.destination_group_id = this.destination_group_id;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof SwitchGroupRequest)) {
         return false;
      } else {
         SwitchGroupRequest o = (SwitchGroupRequest)other;
         // Unknown bytes are compared first, so two messages with the same declared fields but
         // different unrecognised bytes are not equal.
         return com.squareup.wire.internal.Internal.equals(this.unknownFields(), o.unknownFields()) && com.squareup.wire.internal.Internal.equals(this.room_id, o.room_id) && com.squareup.wire.internal.Internal.equals(this.source_group, o.source_group) && com.squareup.wire.internal.Internal.equals(this.source_group_id, o.source_group_id) && com.squareup.wire.internal.Internal.equals(this.destination_group, o.destination_group) && com.squareup.wire.internal.Internal.equals(this.destination_group_id, o.destination_group_id);
      }
   }

   public int hashCode() {
      // The result is cached in the hashCode field inherited from Message, with 0 meaning "not
      // computed yet". A message whose real hash is 0 is recomputed on each call.
      int result = this.hashCode;
      if (result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.room_id != null ? this.room_id.hashCode() : 0);
         result = result * 37 + (this.source_group != null ? this.source_group.hashCode() : 0);
         result = result * 37 + (this.source_group_id != null ? this.source_group_id.hashCode() : 0);
         result = result * 37 + (this.destination_group != null ? this.destination_group.hashCode() : 0);
         result = result * 37 + (this.destination_group_id != null ? this.destination_group_id.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      // Each present field adds a ", name=value" piece and the first two characters are replaced
      // at the end. For example, room_id "r1" with source_group_id 7 gives
      // "SwitchGroupRequest{room_id=r1, source_group_id=7}". With no fields set, the builder is
      // empty and the result is "SwitchGroupRequest{}".
      StringBuilder builder = new StringBuilder();
      if (this.room_id != null) {
         builder.append(", room_id=").append(this.room_id);
      }

      if (this.source_group != null) {
         builder.append(", source_group=").append(this.source_group);
      }

      if (this.source_group_id != null) {
         builder.append(", source_group_id=").append(this.source_group_id);
      }

      if (this.destination_group != null) {
         builder.append(", destination_group=").append(this.destination_group);
      }

      if (this.destination_group_id != null) {
         builder.append(", destination_group_id=").append(this.destination_group_id);
      }

      return builder.replace(0, 2, "SwitchGroupRequest{").append('}').toString();
   }

   private static final class ProtoAdapter_SwitchGroupRequest extends ProtoAdapter<SwitchGroupRequest> {
      ProtoAdapter_SwitchGroupRequest() {
         // LENGTH_DELIMITED because the encoded message, when nested in another, is written as a
         // length prefix followed by its bytes.
         super(FieldEncoding.LENGTH_DELIMITED, SwitchGroupRequest.class);
      }

      /**
       * Must equal exactly the byte count that encode writes, because a parent message uses it for
       * the length prefix. A null field adds 0, and unknown bytes add their raw length.
       */
      public int encodedSize(SwitchGroupRequest value) {
         int roomIdSize;
         if (value.room_id != null) {
            roomIdSize = ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_id);
         } else {
            roomIdSize = 0;
         }

         int sourceGroupSize;
         if (value.source_group != null) {
            sourceGroupSize = Type.ADAPTER.encodedSizeWithTag(2, value.source_group);
         } else {
            sourceGroupSize = 0;
         }

         int sourceGroupIdSize;
         if (value.source_group_id != null) {
            sourceGroupIdSize = ProtoAdapter.UINT32.encodedSizeWithTag(3, value.source_group_id);
         } else {
            sourceGroupIdSize = 0;
         }

         int destinationGroupSize;
         if (value.destination_group != null) {
            destinationGroupSize = Type.ADAPTER.encodedSizeWithTag(4, value.destination_group);
         } else {
            destinationGroupSize = 0;
         }

         int destinationGroupIdSize;
         if (value.destination_group_id != null) {
            destinationGroupIdSize = ProtoAdapter.UINT32.encodedSizeWithTag(5, value.destination_group_id);
         } else {
            destinationGroupIdSize = 0;
         }

         return roomIdSize + sourceGroupSize + sourceGroupIdSize + destinationGroupSize + destinationGroupIdSize + value.unknownFields().size();
      }

      /**
       * Writes present fields in tag order, then appends the stored unknown bytes unchanged.
       */
      public void encode(ProtoWriter writer, SwitchGroupRequest value) throws IOException {
         if (value.room_id != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_id);
         }

         if (value.source_group != null) {
            Type.ADAPTER.encodeWithTag(writer, 2, value.source_group);
         }

         if (value.source_group_id != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.source_group_id);
         }

         if (value.destination_group != null) {
            Type.ADAPTER.encodeWithTag(writer, 4, value.destination_group);
         }

         if (value.destination_group_id != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.destination_group_id);
         }

         writer.writeBytes(value.unknownFields());
      }

      public SwitchGroupRequest decode(ProtoReader reader) throws IOException {
         SwitchGroupRequest.Builder builder = new SwitchGroupRequest.Builder();
         // The token from beginMessage must be handed back to endMessage, which closes this
         // message's bounds within the stream.
         long token = reader.beginMessage();

         while(true) {
            // nextTag returns -1 once the message's bytes are used up, which ends the loop.
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.room_id(ProtoAdapter.STRING.decode(reader));
               break;
            case 2:
               // If the wire number matches no Type constant, the field stays null and the raw
               // number is kept as a VARINT unknown field, so re-encoding still writes it out.
               try {
                  builder.source_group(Type.ADAPTER.decode(reader));
               } catch (EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
               }
               break;
            case 3:
               // A tag seen more than once overwrites the earlier value, so the last occurrence
               // wins.
               builder.source_group_id(ProtoAdapter.UINT32.decode(reader));
               break;
            case 4:
               try {
                  builder.destination_group(Type.ADAPTER.decode(reader));
               } catch (EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
               }
               break;
            case 5:
               builder.destination_group_id(ProtoAdapter.UINT32.decode(reader));
               break;
            default:
               // For any other tag, the wire encoding is read first so the right raw adapter
               // consumes exactly that field's bytes, which are then kept as unknown.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      /**
       * Keeps every declared field and drops only the unknown bytes.
       */
      public SwitchGroupRequest redact(SwitchGroupRequest value) {
         SwitchGroupRequest.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * A mutable staging object with public fields. Each setter returns this, so calls can be
    * chained before a single build().
    */
   public static final class Builder extends Message.Builder<SwitchGroupRequest, SwitchGroupRequest.Builder> {
      public String room_id;
      public Type source_group;
      public Integer source_group_id;
      public Type destination_group;
      public Integer destination_group_id;

      public SwitchGroupRequest.Builder room_id(String room_id) {
         this.room_id = room_id;
         return this;
      }

      public SwitchGroupRequest.Builder source_group(Type source_group) {
         this.source_group = source_group;
         return this;
      }

      public SwitchGroupRequest.Builder source_group_id(Integer source_group_id) {
         this.source_group_id = source_group_id;
         return this;
      }

      public SwitchGroupRequest.Builder destination_group(Type destination_group) {
         this.destination_group = destination_group;
         return this;
      }

      public SwitchGroupRequest.Builder destination_group_id(Integer destination_group_id) {
         this.destination_group_id = destination_group_id;
         return this;
      }

      /**
       * buildUnknownFields gathers the bytes added through addUnknownField and addUnknownFields.
       */
      public SwitchGroupRequest build() {
         return new SwitchGroupRequest(this.room_id, this.source_group, this.source_group_id, this.destination_group, this.destination_group_id, this.buildUnknownFields());
      }
   }
}

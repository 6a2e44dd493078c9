/*
 * Holds a request carrying three optional strings (a room id, a name and a type) as an immutable
 * protobuf message on the Wire runtime. The nested adapter is the one path between bytes and
 * objects: it reads tags 1 to 3 into a Builder and writes them back in tag order. Any other tag is
 * kept as raw unknown fields and re-emitted after the known fields, so a decode-then-encode round
 * trip keeps data this class does not model. A null field means absent: it is neither encoded nor
 * printed.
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

public final class UpdateRoomInfoRequest extends Message<UpdateRoomInfoRequest, UpdateRoomInfoRequest.Builder> {
    public static final ProtoAdapter<UpdateRoomInfoRequest> ADAPTER = new ProtoAdapter_UpdateRoomInfoRequest();
    private static final long serialVersionUID = 0;
    /**
     * The DEFAULT_ constants are never applied by the constructors or the Builder, so an unset
     * field stays null and is skipped when encoding; a caller wanting an empty-string fallback
     * must substitute it itself.
     */
    public static final String DEFAULT_ROOM_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_TYPE = "";
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String room_id;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String type;

    public UpdateRoomInfoRequest(String room_id, String name, String type) {
        // Starts with no unknown fields; use the four-argument form to carry bytes retained from a
        // decode.
        this(room_id, name, type, ByteString.EMPTY);
    }

    public UpdateRoomInfoRequest(String room_id, String name, String type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.room_id = room_id;
        this.name = name;
        this.type = type;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.room_id = this.room_id;
        builder.name = this.name;
        builder.type = this.type;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UpdateRoomInfoRequest)) {
            return false;
        } else {
            UpdateRoomInfoRequest o = (UpdateRoomInfoRequest) other;
            // Unknown fields take part in equality, so two requests with equal room_id, name and
            // type but different retained unknown bytes are not equal; Internal.equals treats two
            // nulls as equal.
            return com.squareup.wire.internal.Internal.equals(this.unknownFields(), o.unknownFields()) && com.squareup.wire.internal.Internal.equals(this.room_id, o.room_id) && com.squareup.wire.internal.Internal.equals(this.name, o.name) && com.squareup.wire.internal.Internal.equals(this.type, o.type);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // hash that itself comes out as 0 is simply recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.room_id != null ? this.room_id.hashCode() : 0);
            result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.room_id != null) {
            builder.append(", room_id=").append(this.room_id);
        }

        if (this.name != null) {
            builder.append(", name=").append(this.name);
        }

        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }

        // Each present field added a leading ", ". Replacing the first two characters turns ",
        // room_id=r1" into "UpdateRoomInfoRequest{room_id=r1}". With every field null, the empty
        // buffer becomes "UpdateRoomInfoRequest{}".
        return builder.replace(0, 2, "UpdateRoomInfoRequest{").append('}').toString();
    }

    private static final class ProtoAdapter_UpdateRoomInfoRequest extends ProtoAdapter<UpdateRoomInfoRequest> {
        ProtoAdapter_UpdateRoomInfoRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateRoomInfoRequest.class);
        }

        public int encodedSize(UpdateRoomInfoRequest value) {
            // Must equal exactly the bytes encode writes, using the same null checks, plus the
            // retained unknown bytes; an enclosing message relies on this total for its length
            // prefix.
            return (value.room_id != null ? STRING.encodedSizeWithTag(1, value.room_id) : 0) + (value.name != null ? STRING.encodedSizeWithTag(2, value.name) : 0) + (value.type != null ? STRING.encodedSizeWithTag(3, value.type) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UpdateRoomInfoRequest value) throws IOException {
            if (value.room_id != null) {
                STRING.encodeWithTag(writer, 1, value.room_id);
            }

            if (value.name != null) {
                STRING.encodeWithTag(writer, 2, value.name);
            }

            if (value.type != null) {
                STRING.encodeWithTag(writer, 3, value.type);
            }

            writer.writeBytes(value.unknownFields());
        }

        public UpdateRoomInfoRequest decode(ProtoReader reader) throws IOException {
            UpdateRoomInfoRequest.Builder builder = new UpdateRoomInfoRequest.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up, and endMessage must
                // receive the token from beginMessage before the result is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.room_id(STRING.decode(reader));
                        break;
                    case 2:
                        builder.name(STRING.decode(reader));
                        break;
                    case 3:
                        builder.type(STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept in the builder, so encode writes it back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public UpdateRoomInfoRequest redact(UpdateRoomInfoRequest value) {
            // No field here is marked for redaction, so redacting only drops the unknown fields.
            UpdateRoomInfoRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<UpdateRoomInfoRequest, Builder> {
        public String room_id;
        public String name;
        public String type;

        public Builder() {
        }

        public UpdateRoomInfoRequest.Builder room_id(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public UpdateRoomInfoRequest.Builder name(String name) {
            this.name = name;
            return this;
        }

        public UpdateRoomInfoRequest.Builder type(String type) {
            this.type = type;
            return this;
        }

        public UpdateRoomInfoRequest build() {
            // A field that appears several times in the input keeps only its last decoded value,
            // since each setter call overwrites the previous one.
            return new UpdateRoomInfoRequest(this.room_id, this.name, this.type, this.buildUnknownFields());
        }
    }
}

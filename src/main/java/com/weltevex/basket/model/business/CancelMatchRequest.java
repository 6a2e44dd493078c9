/*
 * Defines a protobuf message whose single optional field, room_id, travels as a string at tag 1,
 * plus the Wire adapter and builder it needs. To encode, the adapter writes the tagged string when
 * room_id is present and then the preserved unknown bytes; encodedSize adds up the same two parts.
 * To decode, it loops over tags until the message ends, puts tag 1 into a Builder and keeps
 * everything else as unknown fields. build then produces the immutable instance. redact returns a
 * copy without the unknown bytes.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CancelMatchRequest extends Message<CancelMatchRequest, CancelMatchRequest.Builder> {

    public static final ProtoAdapter<CancelMatchRequest> ADAPTER = new ProtoAdapter_CancelMatchRequest();
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_ROOM_ID = "";
    /**
     * A null value stands for "not sent". Every method below checks for null before using the
     * field.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String room_id;

    public CancelMatchRequest(String room_id) {
        this(room_id, ByteString.EMPTY);
    }

    public CancelMatchRequest(String room_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.room_id = room_id;
    }

    @Override
    public CancelMatchRequest.Builder newBuilder() {
        CancelMatchRequest.Builder builder = new CancelMatchRequest.Builder();
        builder.room_id = this.room_id;
        // The unknown fields are copied as well, so a message rebuilt from this builder re-encodes
        // the same extra bytes.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CancelMatchRequest)) {
            return false;
        } else {
            CancelMatchRequest that = (CancelMatchRequest) other;
            return Internal.equals(this.unknownFields(), that.unknownFields()) && Internal.equals(this.room_id, that.room_id);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // The unknown-field hash is multiplied by 37 and room_id's hash is added, with 0 used
            // when room_id is null. The result is stored so later calls skip the work, unless the
            // result was 0.
            result = this.unknownFields().hashCode() * 37;
            result = result + (this.room_id != null ? this.room_id.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.room_id != null) {
            builder.append(", room_id=").append(this.room_id);
        }

        // The ", " in front of the first field is replaced by the class prefix. For example,
        // room_id "x" prints CancelMatchRequest{room_id=x}, and a null room_id prints
        // CancelMatchRequest{}.
        return builder.replace(0, 2, "CancelMatchRequest{").append('}').toString();
    }

    private static final class ProtoAdapter_CancelMatchRequest extends ProtoAdapter<CancelMatchRequest> {
        ProtoAdapter_CancelMatchRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, CancelMatchRequest.class);
        }

        @Override
        public int encodedSize(CancelMatchRequest value) {
            // This must match exactly what encode writes: the tagged string when room_id is set,
            // plus the raw unknown bytes that encode appends after it.
            return (value.room_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_id) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CancelMatchRequest value) throws IOException {
            if (value.room_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_id);
            }

            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CancelMatchRequest decode(ProtoReader reader) throws IOException {
            CancelMatchRequest.Builder builder = new CancelMatchRequest.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes. Closing with the token from
                // beginMessage is required before returning.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.room_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read using the encoding found on the wire and kept, so
                        // it survives a decode and re-encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public CancelMatchRequest redact(CancelMatchRequest value) {
            CancelMatchRequest.Builder builder = value.newBuilder();
            // Only the unknown bytes are removed; room_id is kept as it is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<CancelMatchRequest, CancelMatchRequest.Builder> {
        public String room_id;

        public Builder() {
        }

        public CancelMatchRequest.Builder room_id(String room_id) {
            this.room_id = room_id;
            return this;
        }

        @Override
        public CancelMatchRequest build() {
            return new CancelMatchRequest(this.room_id, this.buildUnknownFields());
        }
    }
}

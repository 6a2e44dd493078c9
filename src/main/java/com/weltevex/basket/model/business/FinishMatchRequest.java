/*
 * Immutable protobuf message naming a room by string id as field 1 and the winning group as a
 * Group.Type enum as field 2. The nested Builder collects values, the adapter's decode fills a
 * Builder from the wire, and encode writes the set fields and then any retained unknown bytes. An
 * enum number that Group.Type does not define is not lost: decode keeps it as an unknown varint
 * field, so re-encoding the message writes it back.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.weltevex.basket.model.proto.Group;

import java.io.IOException;

import okio.ByteString;

public final class FinishMatchRequest extends Message<FinishMatchRequest, FinishMatchRequest.Builder> {
    public static final ProtoAdapter<FinishMatchRequest> ADAPTER = new ProtoAdapter_FinishMatchRequest();

    public static final String DEFAULT_ROOM_ID = "";

    private static final long serialVersionUID = 0L;

    /**
     * Declared default is UNKNOWN, but an absent win_group decodes to null, not to this constant.
     */
    public static final Group.Type DEFAULT_WIN_GROUP = Group.Type.UNKNOWN;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String room_id;

    @WireField(
            tag = 2,
            adapter = "com.weltevex.basket.model.proto.Group$Type#ADAPTER"
    )
    public final Group.Type win_group;

    public FinishMatchRequest(String room_id, Group.Type win_group) {
        this(room_id, win_group, ByteString.EMPTY);
    }

    public FinishMatchRequest(String room_id, Group.Type win_group, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.room_id = room_id;
        this.win_group = win_group;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.room_id = room_id;
        builder.win_group = win_group;
        // Keeps unknown fields, including any unrecognised win_group number, in the copy.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FinishMatchRequest)) return false;
        FinishMatchRequest o = (FinishMatchRequest) other;
        // Null-tolerant comparison; unknown fields count, so two requests differing only in an
        // unrecognised enum number are unequal.
        return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
                && com.squareup.wire.internal.Internal.equals(room_id, o.room_id)
                && com.squareup.wire.internal.Internal.equals(win_group, o.win_group);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
            result = result * 37 + (win_group != null ? win_group.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (room_id != null) builder.append(", room_id=").append(room_id);
        if (win_group != null) builder.append(", win_group=").append(win_group);
        // The leading comma and space are replaced by the class name; with no field set the result
        // is FinishMatchRequest{}.
        return builder.replace(0, 2, "FinishMatchRequest{").append('}').toString();
    }

    private static final class ProtoAdapter_FinishMatchRequest extends ProtoAdapter<FinishMatchRequest> {
        ProtoAdapter_FinishMatchRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, FinishMatchRequest.class);
        }

        @Override
        public int encodedSize(FinishMatchRequest value) {
            return (value.room_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_id) : 0)
                + (value.win_group != null ? Group.Type.ADAPTER.encodedSizeWithTag(2, value.win_group) : 0)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FinishMatchRequest value) throws IOException {
            if (value.room_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_id);
            // Unknown bytes go last, after the known fields, whatever tags they carry.
            if (value.win_group != null) Group.Type.ADAPTER.encodeWithTag(writer, 2, value.win_group);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FinishMatchRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: builder.room_id(ProtoAdapter.STRING.decode(reader)); break;
                    // If the varint names no Group.Type constant, the adapter throws
                    // EnumConstantNotFoundException; the caught number is stored under tag 2 as a
                    // VARINT unknown field and win_group is left as it was. A number such as 7
                    // with no constant thus yields win_group null here and tag 2 value 7 among the
                    // unknown fields.
                    case 2: {
                        try {
                            builder.win_group(Group.Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The cast widens the int to long because VARINT unknown fields are
                            // held as Long values.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public FinishMatchRequest redact(FinishMatchRequest value) {
            Builder builder = value.newBuilder();
            // Redaction drops unknown fields, which also discards any unrecognised win_group
            // number kept there.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<FinishMatchRequest, Builder> {
        public String room_id;

        public Group.Type win_group;

        public Builder() {
        }

        public Builder room_id(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder win_group(Group.Type win_group) {
            this.win_group = win_group;
            return this;
        }

        @Override
        public FinishMatchRequest build() {
            return new FinishMatchRequest(room_id, win_group, buildUnknownFields());
        }
    }
}

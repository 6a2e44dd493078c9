/*
 * Immutable protobuf message carrying two optional unsigned 32-bit counts, a capacity and a group
 * amount, as fields 1 and 2. Instances are made through the nested Builder or by the nested
 * adapter's decode, which fills a Builder tag by tag and then calls build. The adapter's encode
 * and encodedSize walk the same two fields and then append any unknown fields kept from decoding,
 * so tags this class does not know survive a decode and re-encode round trip. Fields left unset
 * stay null rather than taking the DEFAULT_ values.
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

public final class CreateRoomRequest extends Message<CreateRoomRequest, CreateRoomRequest.Builder> {
    /**
     * Shared codec for this message; the constructor hands it to Message so each instance can
     * serialize itself.
     */
    public static final ProtoAdapter<CreateRoomRequest> ADAPTER = new ProtoAdapter_CreateRoomRequest();

    /**
     * Declared protobuf default; neither build nor decode substitutes it, so an absent capacity
     * stays null.
     */
    public static final Integer DEFAULT_CAPACITY = 0;

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_GROUP_AMOUNT = 0;

    /**
     * 容量
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer capacity;

    /**
     * 分组数量
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer group_amount;

    public CreateRoomRequest(Integer capacity, Integer group_amount) {
        // Starts with no unknown fields; the three-argument form is the one that carries bytes
        // kept from a decode.
        this(capacity, group_amount, ByteString.EMPTY);
    }

    public CreateRoomRequest(Integer capacity, Integer group_amount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.capacity = capacity;
        this.group_amount = group_amount;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.capacity = capacity;
        builder.group_amount = group_amount;
        // Copies the retained unknown bytes too, so a message rebuilt from this builder re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CreateRoomRequest)) return false;
        CreateRoomRequest o = (CreateRoomRequest) other;
        // Unknown fields take part in equality, so two requests with the same capacity and group
        // amount but different unknown bytes are unequal.
        return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
                && com.squareup.wire.internal.Internal.equals(capacity, o.capacity)
                && com.squareup.wire.internal.Internal.equals(group_amount, o.group_amount);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the cached hash in Message as not yet computed; a hash that really works out
        // to zero is recomputed on every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (capacity != null ? capacity.hashCode() : 0);
            result = result * 37 + (group_amount != null ? group_amount.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (capacity != null) builder.append(", capacity=").append(capacity);
        if (group_amount != null) builder.append(", group_amount=").append(group_amount);
        // Each set field is appended with a leading comma and space, and replacing the first two
        // characters turns that separator into the class name. For capacity 10 and group_amount 2
        // this gives CreateRoomRequest{capacity=10, group_amount=2}; with both null the empty
        // builder gives CreateRoomRequest{}.
        return builder.replace(0, 2, "CreateRoomRequest{").append('}').toString();
    }

    private static final class ProtoAdapter_CreateRoomRequest extends ProtoAdapter<CreateRoomRequest> {
        ProtoAdapter_CreateRoomRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateRoomRequest.class);
        }

        @Override
        public int encodedSize(CreateRoomRequest value) {
            // Each set field costs one key byte plus its varint: capacity 10 under tag 1 takes 2
            // bytes, capacity 300 takes 3.
            return (value.capacity != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.capacity) : 0)
                + (value.group_amount != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.group_amount) : 0)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CreateRoomRequest value) throws IOException {
            if (value.capacity != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.capacity);
            if (value.group_amount != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.group_amount);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CreateRoomRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: builder.capacity(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.group_amount(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read raw according to its wire encoding and kept on the
                        // builder, not dropped.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CreateRoomRequest redact(CreateRoomRequest value) {
            Builder builder = value.newBuilder();
            // Redaction here only strips unknown fields; both declared fields are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<CreateRoomRequest, Builder> {
        public Integer capacity;

        public Integer group_amount;

        public Builder() {
        }

        public Builder capacity(Integer capacity) {
            this.capacity = capacity;
            return this;
        }

        public Builder group_amount(Integer group_amount) {
            this.group_amount = group_amount;
            return this;
        }

        @Override
        public CreateRoomRequest build() {
            return new CreateRoomRequest(capacity, group_amount, buildUnknownFields());
        }
    }
}

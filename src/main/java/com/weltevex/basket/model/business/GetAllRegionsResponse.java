/*
 * Immutable protobuf message returning a success flag as field 2 and a root Region as field 1, the
 * Region being itself a message nested length-delimited on the wire. The nested Builder gathers
 * the two values, the adapter's decode fills it tag by tag, and encode writes them followed by any
 * retained unknown bytes. Redaction descends into the Region through its own adapter before
 * dropping this message's unknown fields.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.weltevex.basket.model.proto.Region;

import java.io.IOException;

import okio.ByteString;

public final class GetAllRegionsResponse extends Message<GetAllRegionsResponse, GetAllRegionsResponse.Builder> {
    public static final ProtoAdapter<GetAllRegionsResponse> ADAPTER = new ProtoAdapter_GetAllRegionsResponse();

    /**
     * Declared default false; decode leaves success null when tag 2 is absent, so null and false
     * are distinct at runtime.
     */
    public static final Boolean DEFAULT_SUCCESS = false;

    private static final long serialVersionUID = 0L;

    /**
     * 获取地区信息是bool
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean success;

    /**
     * Tag 1 although declared second; the wire tags, not field order, tie this class to its
     * schema.
     */
    @WireField(
            tag = 1,
            adapter = "com.weltevex.basket.model.proto.Region#ADAPTER"
    )
    public final Region root;

    public GetAllRegionsResponse(Boolean success, Region root) {
        this(success, root, ByteString.EMPTY);
    }

    public GetAllRegionsResponse(Boolean success, Region root, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.success = success;
        this.root = root;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.success = success;
        builder.root = root;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetAllRegionsResponse)) return false;
        GetAllRegionsResponse o = (GetAllRegionsResponse) other;
        return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
                && com.squareup.wire.internal.Internal.equals(success, o.success)
                && com.squareup.wire.internal.Internal.equals(root, o.root);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (success != null ? success.hashCode() : 0);
            // Region's hashCode is folded in like any other field; a null root contributes 0.
            result = result * 37 + (root != null ? root.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (success != null) builder.append(", success=").append(success);
        if (root != null) builder.append(", root=").append(root);
        return builder.replace(0, 2, "GetAllRegionsResponse{").append('}').toString();
    }

    private static final class ProtoAdapter_GetAllRegionsResponse extends ProtoAdapter<GetAllRegionsResponse> {
        ProtoAdapter_GetAllRegionsResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAllRegionsResponse.class);
        }

        @Override
        public int encodedSize(GetAllRegionsResponse value) {
            // BOOL costs one key byte and one value byte, so a set success adds 2; the Region adds
            // its key, a length varint and its own encoded size.
            return (value.success != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.success) : 0)
                + (value.root != null ? Region.ADAPTER.encodedSizeWithTag(1, value.root) : 0)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetAllRegionsResponse value) throws IOException {
            // Success under tag 2 is written before root under tag 1; protobuf readers accept
            // fields in any order, and decode below switches on the tag alone.
            if (value.success != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.success);
            if (value.root != null) Region.ADAPTER.encodeWithTag(writer, 1, value.root);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetAllRegionsResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    // The Region is decoded by its adapter as one nested length-delimited message;
                    // if tag 1 appears twice, the later Region replaces the earlier one here.
                    case 1: builder.root(Region.ADAPTER.decode(reader)); break;
                    case 2: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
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
        public GetAllRegionsResponse redact(GetAllRegionsResponse value) {
            Builder builder = value.newBuilder();
            // Applies Region's own redaction to the nested message; a null root is left null and
            // skipped.
            if (builder.root != null) builder.root = Region.ADAPTER.redact(builder.root);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetAllRegionsResponse, Builder> {
        public Boolean success;

        public Region root;

        public Builder() {
        }

        public Builder success(Boolean success) {
            this.success = success;
            return this;
        }

        public Builder root(Region root) {
            this.root = root;
            return this;
        }

        @Override
        public GetAllRegionsResponse build() {
            // Passes the Region reference as it is to the constructor, which stores it directly.
            return new GetAllRegionsResponse(success, root, buildUnknownFields());
        }
    }
}

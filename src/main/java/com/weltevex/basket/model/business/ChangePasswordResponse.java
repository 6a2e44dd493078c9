/*
 * Defines a protobuf message that reports a single optional Boolean, success, at tag 1, together
 * with the Wire adapter that sizes, encodes, decodes and redacts it, and a builder. The adapter
 * and the builder meet in decode, which reads tags into a Builder until the message ends and then
 * calls build. Unrecognised tags are kept as unknown bytes for re-encoding, and redaction removes
 * them. A success of null means the field is absent; false is sent as a real value.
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

public final class ChangePasswordResponse extends Message<ChangePasswordResponse, ChangePasswordResponse.Builder> {

    public static final ProtoAdapter<ChangePasswordResponse> ADAPTER = new ProtoAdapter_ChangePasswordResponse();
    private static final long serialVersionUID = 0L;
    /**
     * Nothing in this class substitutes this default. Decoding bytes that contain no tag 1 leaves
     * success null, not false.
     */
    public static final Boolean DEFAULT_SUCCESS = false;
    /**
     * This field has three states: true, false, and null for not sent.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean success;

    public ChangePasswordResponse(Boolean success) {
        this(success, ByteString.EMPTY);
    }

    public ChangePasswordResponse(Boolean success, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.success = success;
    }

    @Override
    public ChangePasswordResponse.Builder newBuilder() {
        ChangePasswordResponse.Builder builder = new ChangePasswordResponse.Builder();
        builder.success = this.success;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ChangePasswordResponse)) {
            return false;
        } else {
            ChangePasswordResponse that = (ChangePasswordResponse) other;
            // Unknown bytes count toward equality, so a response carrying extra fields differs
            // from one with the same success value and no extras.
            return Internal.equals(this.unknownFields(), that.unknownFields()) && Internal.equals(this.success, that.success);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37;
            // The unknown-field hash is multiplied by 37 and the Boolean's hash is added, or 0
            // when success is null. The total is cached unless it comes out as 0.
            result = result + (this.success != null ? this.success.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.success != null) {
            builder.append(", success=").append(this.success);
        }

        // For example, success false prints ChangePasswordResponse{success=false}, and a null
        // success prints ChangePasswordResponse{}.
        return builder.replace(0, 2, "ChangePasswordResponse{").append('}').toString();
    }

    private static final class ProtoAdapter_ChangePasswordResponse extends ProtoAdapter<ChangePasswordResponse> {
        ProtoAdapter_ChangePasswordResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, ChangePasswordResponse.class);
        }

        @Override
        public int encodedSize(ChangePasswordResponse value) {
            // Only null is skipped, so an explicit false still takes up room for a tag and a
            // one-byte varint.
            return (value.success != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChangePasswordResponse value) throws IOException {
            if (value.success != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
            }

            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChangePasswordResponse decode(ProtoReader reader) throws IOException {
            ChangePasswordResponse.Builder builder = new ChangePasswordResponse.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, so the last one read
                        // wins.
                        builder.success(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are stored with their wire encoding so that encode writes
                        // them back unchanged.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public ChangePasswordResponse redact(ChangePasswordResponse value) {
            ChangePasswordResponse.Builder builder = value.newBuilder();
            // success is kept; only the unknown bytes are cleared.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ChangePasswordResponse, ChangePasswordResponse.Builder> {
        public Boolean success;

        public Builder() {
        }

        public ChangePasswordResponse.Builder success(Boolean success) {
            this.success = success;
            return this;
        }

        @Override
        public ChangePasswordResponse build() {
            return new ChangePasswordResponse(this.success, this.buildUnknownFields());
        }
    }
}

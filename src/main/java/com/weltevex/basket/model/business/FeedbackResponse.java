/*
 * Immutable protobuf message returning a signed status code as field 1 and an error message string
 * as field 2. Values are assembled through the nested Builder, either by callers or by the
 * adapter's decode loop, and the adapter's encode writes the set fields followed by any unknown
 * bytes retained from an earlier decode. Either field may be null, meaning it was absent on the
 * wire; the DEFAULT_ constants are not applied automatically.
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

public final class FeedbackResponse extends Message<FeedbackResponse, FeedbackResponse.Builder> {
    public static final ProtoAdapter<FeedbackResponse> ADAPTER = new ProtoAdapter_FeedbackResponse();

    /**
     * Protobuf defaults for error_msg and status; unset fields are still null at runtime, so a
     * null check is needed before comparing with these.
     */
    public static final String DEFAULT_ERROR_MSG = "";

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_STATUS = 0;

    /**
     * 状态码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer status;

    /**
     * 错误信息
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String error_msg;

    public FeedbackResponse(Integer status, String error_msg) {
        this(status, error_msg, ByteString.EMPTY);
    }

    public FeedbackResponse(Integer status, String error_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.status = status;
        this.error_msg = error_msg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.status = status;
        builder.error_msg = error_msg;
        // Carries the retained unknown fields into the builder so they survive a rebuild.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FeedbackResponse)) return false;
        FeedbackResponse o = (FeedbackResponse) other;
        return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
                && com.squareup.wire.internal.Internal.equals(status, o.status)
                && com.squareup.wire.internal.Internal.equals(error_msg, o.error_msg);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Folds unknown fields, status and error_msg with a multiplier of 37, treating null as
            // 0; the result is cached in Message's hashCode field.
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (status != null) builder.append(", status=").append(status);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        // Drops the leading comma and space of the first appended field; an explicit status 0 with
        // error_msg "bad" prints FeedbackResponse{status=0, error_msg=bad}, since 0 is not null.
        return builder.replace(0, 2, "FeedbackResponse{").append('}').toString();
    }

    private static final class ProtoAdapter_FeedbackResponse extends ProtoAdapter<FeedbackResponse> {
        ProtoAdapter_FeedbackResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, FeedbackResponse.class);
        }

        @Override
        public int encodedSize(FeedbackResponse value) {
            // INT32 encodes negatives as ten-byte sign-extended varints, so status -1 costs 11
            // bytes with its key while status 0 costs 2; a string costs key, length varint and
            // UTF-8 bytes, for example 4 bytes for "ok".
            return (value.status != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.status) : 0)
                + (value.error_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) : 0)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FeedbackResponse value) throws IOException {
            if (value.status != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status);
            if (value.error_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FeedbackResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag reports
            // -1 at the end of this message's bytes.
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    // A repeated tag overwrites the builder field, so the last occurrence on the
                    // wire wins.
                    case 1: builder.status(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.error_msg(ProtoAdapter.STRING.decode(reader)); break;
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
        public FeedbackResponse redact(FeedbackResponse value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; the status and message remain visible.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<FeedbackResponse, Builder> {
        public Integer status;

        public String error_msg;

        public Builder() {
        }

        public Builder status(Integer status) {
            this.status = status;
            return this;
        }

        public Builder error_msg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        @Override
        public FeedbackResponse build() {
            // Reads whatever the builder fields hold at this moment, including null.
            return new FeedbackResponse(status, error_msg, buildUnknownFields());
        }
    }
}

/*
 * Holds a protobuf message with a mobile, a password and a verification code, and turns it into
 * Wire bytes and back. Instances are immutable. To change one, call newBuilder(): it copies every
 * field and the preserved unknown bytes into a mutable Builder, and that Builder's build() makes a
 * new instance. The nested adapter is the only codec. Its encodedSize and encode must agree field
 * for field, decode fills a Builder tag by tag, and redact returns a copy with the nested messages
 * redacted and the unknown bytes removed. Any field may be null, and a null field is left off the
 * wire.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.weltevex.basket.model.proto.Mobile;
import com.weltevex.basket.model.proto.Password;

import java.io.IOException;

import okio.ByteString;

public final class SmsAccountRecoveryRequest extends Message<SmsAccountRecoveryRequest, SmsAccountRecoveryRequest.Builder> {
    /**
     * The one codec instance, passed to every message through the constructor's super call.
     */
    public static final ProtoAdapter<SmsAccountRecoveryRequest> ADAPTER = new ProtoAdapter_SmsAccountRecoveryRequest();

    /**
     * No method here fills in this constant: a message that is built or decoded without tag 3
     * keeps verification_code as null.
     */
    public static final String DEFAULT_VERIFICATION_CODE = "";

    private static final long serialVersionUID = 0L;

    /**
     * Tag numbers, not field names, identify fields on the wire, so renumbering one breaks reading
     * of bytes written under the old number.
     */
    @WireField(
            tag = 1,
            adapter = "com.weltevex.basket.model.proto.Mobile#ADAPTER"
    )
    public final Mobile mobile;

    @WireField(
            tag = 2,
            adapter = "com.weltevex.basket.model.proto.Password#ADAPTER"
    )
    public final Password password;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String verification_code;

    public SmsAccountRecoveryRequest(Mobile mobile, Password password, String verification_code) {
        this(mobile, password, verification_code, ByteString.EMPTY);
    }

    public SmsAccountRecoveryRequest(Mobile mobile, Password password, String verification_code, ByteString unknownFields) {
        // The Wire base class keeps the adapter and the unknown bytes and returns the bytes from
        // unknownFields(). The three-argument constructor passes empty bytes.
        super(ADAPTER, unknownFields);
        this.mobile = mobile;
        this.password = password;
        this.verification_code = verification_code;
    }

    @Override
    public Builder newBuilder() {
        // Copies field references and appends the unknown bytes, so a message rebuilt from this
        // builder encodes the same unrecognized tags again.
        Builder builder = new Builder();
        builder.mobile = mobile;
        builder.password = password;
        builder.verification_code = verification_code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmsAccountRecoveryRequest)) return false;
        SmsAccountRecoveryRequest o = (SmsAccountRecoveryRequest) other;
        // Unknown bytes count toward equality, so a message decoded with extra tags is not equal
        // to one with the same known fields and no extras. Internal.equals treats two nulls as
        // equal.
        return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
                && com.squareup.wire.internal.Internal.equals(mobile, o.mobile)
                && com.squareup.wire.internal.Internal.equals(password, o.password)
                && com.squareup.wire.internal.Internal.equals(verification_code, o.verification_code);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, and zero means not yet computed, so a
        // hash that is truly zero is recomputed on every call. With unknown-bytes hash h and field
        // hashes a, b, c the result is ((h*37+a)*37+b)*37+c, with int overflow wrapping around.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
            result = result * 37 + (password != null ? password.hashCode() : 0);
            result = result * 37 + (verification_code != null ? verification_code.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (mobile != null) builder.append(", mobile=").append(mobile);
        if (password != null) builder.append(", password=").append(password);
        if (verification_code != null) builder.append(", verification_code=").append(verification_code);
        // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for
        // the class name. With only verification_code set to 123, the result is
        // SmsAccountRecoveryRequest{verification_code=123}. With no fields set, the builder is
        // empty and the result is SmsAccountRecoveryRequest{}.
        return builder.replace(0, 2, "SmsAccountRecoveryRequest{").append('}').toString();
    }

    private static final class ProtoAdapter_SmsAccountRecoveryRequest extends ProtoAdapter<SmsAccountRecoveryRequest> {
        ProtoAdapter_SmsAccountRecoveryRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SmsAccountRecoveryRequest.class);
        }

        @Override
        public int encodedSize(SmsAccountRecoveryRequest value) {
            // Must equal the number of bytes encode writes. Each non-null field adds its tag, its
            // length and its payload, and the unknown bytes add their raw size because encode
            // copies them as they are.
            return (value.mobile != null ? Mobile.ADAPTER.encodedSizeWithTag(1, value.mobile) : 0)
                    + (value.password != null ? Password.ADAPTER.encodedSizeWithTag(2, value.password) : 0)
                    + (value.verification_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.verification_code) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmsAccountRecoveryRequest value) throws IOException {
            // Known fields go out in tag order with null ones skipped, and the unknown bytes go
            // last exactly as they were decoded.
            if (value.mobile != null) Mobile.ADAPTER.encodeWithTag(writer, 1, value.mobile);
            if (value.password != null) Password.ADAPTER.encodeWithTag(writer, 2, value.password);
            if (value.verification_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.verification_code);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmsAccountRecoveryRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds opened by beginMessage. If a tag appears
            // twice, the later value replaces the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.mobile(Mobile.ADAPTER.decode(reader)); break;
                    case 2: builder.password(Password.ADAPTER.decode(reader)); break;
                    case 3: builder.verification_code(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unknown tag is read with the raw adapter for its wire type and kept,
                        // so encoding the message again still writes it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SmsAccountRecoveryRequest redact(SmsAccountRecoveryRequest value) {
            Builder builder = value.newBuilder();
            // Nested messages are redacted through their own adapters. verification_code is copied
            // unchanged, and clearUnknownFields removes the unrecognized bytes from the copy.
            if (builder.mobile != null) builder.mobile = Mobile.ADAPTER.redact(builder.mobile);
            if (builder.password != null) builder.password = Password.ADAPTER.redact(builder.password);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart used by decode and newBuilder. Its fields are public, each setter
     * returns this so calls can be chained, and build() checks nothing, so any field may still be
     * null.
     */
    public static final class Builder extends Message.Builder<SmsAccountRecoveryRequest, Builder> {
        public Mobile mobile;

        public Password password;

        public String verification_code;

        public Builder() {
        }

        public Builder mobile(Mobile mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder password(Password password) {
            this.password = password;
            return this;
        }

        public Builder verification_code(String verification_code) {
            this.verification_code = verification_code;
            return this;
        }

        @Override
        public SmsAccountRecoveryRequest build() {
            // buildUnknownFields gathers the bytes added through addUnknownField and
            // addUnknownFields into the new message.
            return new SmsAccountRecoveryRequest(mobile, password, verification_code, buildUnknownFields());
        }
    }
}

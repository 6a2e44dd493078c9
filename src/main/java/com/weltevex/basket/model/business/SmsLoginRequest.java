/*
 * Holds a protobuf login message with a username, a password and an SMS verification code, and
 * turns it into Wire bytes and back. The nested adapter is the only codec: encodedSize and encode
 * must agree, decode fills a Builder tag by tag, and redact returns a copy with the password
 * redacted and the unknown bytes removed. Instances are immutable and change only through
 * newBuilder() and Builder.build(). Any field may be null, and a null field is left off the wire.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.weltevex.basket.model.proto.Password;

import java.io.IOException;

import okio.ByteString;

public final class SmsLoginRequest extends Message<SmsLoginRequest, SmsLoginRequest.Builder> {
    public static final ProtoAdapter<SmsLoginRequest> ADAPTER = new ProtoAdapter_SmsLoginRequest();

    /**
     * Neither default string is applied anywhere here: a message without tag 1 or tag 3 keeps null
     * in that field.
     */
    public static final String DEFAULT_USERNAME = "";

    public static final String DEFAULT_SMS_VERIFICATION_CODE = "";

    private static final long serialVersionUID = 0L;

    /**
     * Fields are identified on the wire by these tag numbers, so renumbering one makes bytes
     * written before it decode into the wrong field or into unknown bytes.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String username;

    @WireField(
            tag = 2,
            adapter = "com.weltevex.basket.model.proto.Password#ADAPTER"
    )
    public final Password password;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sms_verification_code;

    public SmsLoginRequest(String username, Password password, String sms_verification_code) {
        this(username, password, sms_verification_code, ByteString.EMPTY);
    }

    public SmsLoginRequest(String username, Password password, String sms_verification_code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.username = username;
        this.password = password;
        this.sms_verification_code = sms_verification_code;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.username = username;
        builder.password = password;
        builder.sms_verification_code = sms_verification_code;
        // Field references are copied and the unknown bytes appended, so an edited and rebuilt
        // message still carries the unrecognized tags.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmsLoginRequest)) return false;
        SmsLoginRequest o = (SmsLoginRequest) other;
        // Equality includes the unknown bytes, so decoded messages with the same known fields but
        // different extra tags are not equal. Two null fields count as equal.
        return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
                && com.squareup.wire.internal.Internal.equals(username, o.username)
                && com.squareup.wire.internal.Internal.equals(password, o.password)
                && com.squareup.wire.internal.Internal.equals(sms_verification_code, o.sms_verification_code);
    }

    @Override
    public int hashCode() {
        // Inherited cache where zero means not yet computed. The result is ((h*37+u)*37+p)*37+s,
        // built from the hashes of the unknown bytes, username, password and code, with null
        // fields counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (username != null ? username.hashCode() : 0);
            result = result * 37 + (password != null ? password.hashCode() : 0);
            result = result * 37 + (sms_verification_code != null ? sms_verification_code.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (username != null) builder.append(", username=").append(username);
        if (password != null) builder.append(", password=").append(password);
        if (sms_verification_code != null) builder.append(", sms_verification_code=").append(sms_verification_code);
        // Every present field starts with ", ", and the first one is replaced by the class name. A
        // message with only username set to bob prints SmsLoginRequest{username=bob}.
        return builder.replace(0, 2, "SmsLoginRequest{").append('}').toString();
    }

    private static final class ProtoAdapter_SmsLoginRequest extends ProtoAdapter<SmsLoginRequest> {
        ProtoAdapter_SmsLoginRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SmsLoginRequest.class);
        }

        @Override
        public int encodedSize(SmsLoginRequest value) {
            // Each non-null field adds its tag, its length and its bytes, and the unknown bytes
            // add their raw size. This total must equal what encode writes.
            return (value.username != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.username) : 0)
                    + (value.password != null ? Password.ADAPTER.encodedSizeWithTag(2, value.password) : 0)
                    + (value.sms_verification_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sms_verification_code) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmsLoginRequest value) throws IOException {
            // Known fields are written in tag order with nulls skipped, then the unknown bytes
            // verbatim.
            if (value.username != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.username);
            if (value.password != null) Password.ADAPTER.encodeWithTag(writer, 2, value.password);
            if (value.sms_verification_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sms_verification_code);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmsLoginRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds opened by beginMessage. A repeated tag
            // overwrites the earlier value, and endMessage must then receive the same token.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.username(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.password(Password.ADAPTER.decode(reader)); break;
                    case 3: builder.sms_verification_code(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognized tags are decoded with the raw adapter for their wire type
                        // and kept, so they are written again on encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SmsLoginRequest redact(SmsLoginRequest value) {
            Builder builder = value.newBuilder();
            // Only password goes through redaction, via its own adapter. username and
            // sms_verification_code are copied unchanged, and the unknown bytes are removed.
            if (builder.password != null) builder.password = Password.ADAPTER.redact(builder.password);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart used by decode and newBuilder. Its fields are public, setters return
     * this for chaining, and build() checks nothing, so any field may be null.
     */
    public static final class Builder extends Message.Builder<SmsLoginRequest, Builder> {
        public String username;

        public Password password;

        public String sms_verification_code;

        public Builder() {
        }

        public Builder username(String username) {
            this.username = username;
            return this;
        }

        public Builder password(Password password) {
            this.password = password;
            return this;
        }

        public Builder sms_verification_code(String sms_verification_code) {
            this.sms_verification_code = sms_verification_code;
            return this;
        }

        @Override
        public SmsLoginRequest build() {
            // buildUnknownFields supplies the bytes gathered through addUnknownField and
            // addUnknownFields during decode or newBuilder.
            return new SmsLoginRequest(username, password, sms_verification_code, buildUnknownFields());
        }
    }
}

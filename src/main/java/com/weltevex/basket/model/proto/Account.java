/*
 * Wraps one optional Mobile message under tag 1 as an immutable protobuf message. ADAPTER encodes
 * the nested value with Mobile's own adapter and decodes by filling a Builder. Any other tags are
 * kept as unknown-field bytes and written back after mobile. Redaction recurses into the Mobile
 * value and drops the unknown bytes.
 */
package com.weltevex.basket.model.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class Account extends Message<Account, Account.Builder> {

    public static final ProtoAdapter<Account> ADAPTER = new ProtoAdapter_Account();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.weltevex.basket.model.proto.Mobile#ADAPTER"
    )
    public final Mobile mobile;

    /**
     * A null mobile is allowed and means the field is absent.
     */
    public Account(Mobile mobile) {
        this(mobile, ByteString.EMPTY);
    }

    public Account(Mobile mobile, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.mobile = mobile;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.mobile = mobile;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Account)) return false;
        Account o = (Account) other;
        // Unknown fields count toward equality, and mobile is compared with its own equals.
        return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
                && com.squareup.wire.internal.Internal.equals(mobile, o.mobile);
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed. A null mobile
        // contributes 0, so the result is then just the unknown-field hash times 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (mobile != null) builder.append(", mobile=").append(mobile);
        // When mobile is null the builder is empty and the result is "Account{}".
        return builder.replace(0, 2, "Account{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Account, Builder> {
        public Mobile mobile;

        public Builder mobile(Mobile mobile) {
            this.mobile = mobile;
            return this;
        }

        public Account build() {
            return new Account(mobile, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Account extends ProtoAdapter<Account> {
        ProtoAdapter_Account() {
            super(FieldEncoding.LENGTH_DELIMITED, Account.class);
        }

        /**
         * The nested size from Mobile's adapter includes its tag and length prefix, matching what
         * encode writes.
         */
        public int encodedSize(Account value) {
            return (value.mobile != null ? Mobile.ADAPTER.encodedSizeWithTag(1, value.mobile) : 0)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Account value) throws IOException {
            if (value.mobile != null) Mobile.ADAPTER.encodeWithTag(writer, 1, value.mobile);
            writer.writeBytes(value.unknownFields());
        }

        public Account decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A second tag 1 replaces the first mobile rather than merging with it.
                        builder.mobile(Mobile.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public Account redact(Account value) {
            Builder builder = value.newBuilder();
            // Delegates to Mobile's redaction so nested content is handled by that adapter. The
            // unknown bytes are cleared at this level.
            if (builder.mobile != null) builder.mobile = Mobile.ADAPTER.redact(builder.mobile);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

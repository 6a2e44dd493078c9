/*
 * Defines a protobuf message that carries two nested Password messages, current_password at tag 1
 * and new_password at tag 2, along with its Wire adapter and builder. Either field may be null,
 * which means it is absent. Absent fields are skipped when sizing, encoding, printing and
 * redacting. Encoding writes tag 1, then tag 2, then the preserved unknown bytes. Decoding accepts
 * the tags in any order and keeps unrecognised ones. For redaction, each present password goes
 * through Password's own adapter and the unknown bytes are cleared.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.weltevex.basket.model.proto.Password;

import java.io.IOException;

import okio.ByteString;

public final class ChangePasswordRequest extends Message<ChangePasswordRequest, ChangePasswordRequest.Builder> {

    public static final ProtoAdapter<ChangePasswordRequest> ADAPTER = new ProtoAdapter_ChangePasswordRequest();
    private static final long serialVersionUID = 0L;
    /**
     * Null means the current password was not sent; it is then left out of the encoded bytes.
     */
    @WireField(
            tag = 1,
            adapter = "com.weltevex.basket.model.proto.Password#ADAPTER"
    )
    public final Password current_password;
    @WireField(
            tag = 2,
            adapter = "com.weltevex.basket.model.proto.Password#ADAPTER"
    )
    public final Password new_password;

    public ChangePasswordRequest(Password current_password, Password new_password) {
        this(current_password, new_password, ByteString.EMPTY);
    }

    public ChangePasswordRequest(Password current_password, Password new_password, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.current_password = current_password;
        this.new_password = new_password;
    }

    @Override
    public ChangePasswordRequest.Builder newBuilder() {
        ChangePasswordRequest.Builder builder = new ChangePasswordRequest.Builder();
        builder.current_password = this.current_password;
        builder.new_password = this.new_password;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ChangePasswordRequest)) {
            return false;
        } else {
            ChangePasswordRequest that = (ChangePasswordRequest) other;
            // All three parts must match: the unknown bytes and both passwords, each compared
            // through its own equals with nulls treated as equal to each other.
            return Internal.equals(this.unknownFields(), that.unknownFields()) && Internal.equals(this.current_password, that.current_password) && Internal.equals(this.new_password, that.new_password);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37;
            result = result + (this.current_password != null ? this.current_password.hashCode() : 0);
            // The combined value is ((unknownHash * 37) + currentHash) * 37 + newHash, with 0 for
            // each null field. Because the two fields are weighted differently, swapping the two
            // passwords usually changes the hash.
            result = result * 37 + (this.new_password != null ? this.new_password.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.current_password != null) {
            builder.append(", current_password=").append(this.current_password);
        }

        if (this.new_password != null) {
            builder.append(", new_password=").append(this.new_password);
        }

        // Nested passwords are printed through their own toString. With only new_password set, the
        // output starts ChangePasswordRequest{new_password=, because replace removes the comma
        // that this field wrote.
        return builder.replace(0, 2, "ChangePasswordRequest{").append('}').toString();
    }

    private static final class ProtoAdapter_ChangePasswordRequest extends ProtoAdapter<ChangePasswordRequest> {
        ProtoAdapter_ChangePasswordRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, ChangePasswordRequest.class);
        }

        @Override
        public int encodedSize(ChangePasswordRequest value) {
            // Each present password contributes its own tagged, length-delimited size. The unknown
            // bytes are added as they are, which matches what encode writes.
            return (value.current_password != null ? Password.ADAPTER.encodedSizeWithTag(1, value.current_password) : 0) + (value.new_password != null ? Password.ADAPTER.encodedSizeWithTag(2, value.new_password) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChangePasswordRequest value) throws IOException {
            if (value.current_password != null) {
                Password.ADAPTER.encodeWithTag(writer, 1, value.current_password);
            }

            if (value.new_password != null) {
                Password.ADAPTER.encodeWithTag(writer, 2, value.new_password);
            }

            // Unknown bytes always come last, after both known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChangePasswordRequest decode(ProtoReader reader) throws IOException {
            ChangePasswordRequest.Builder builder = new ChangePasswordRequest.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // Password.ADAPTER reads the nested length-delimited message. If the tag
                        // repeats, the later value replaces the earlier one and the two are not
                        // merged.
                        builder.current_password(Password.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.new_password(Password.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public ChangePasswordRequest redact(ChangePasswordRequest value) {
            ChangePasswordRequest.Builder builder = value.newBuilder();
            // Each password that is set is replaced by what Password.ADAPTER.redact returns. Null
            // fields stay null, and the unknown bytes are dropped afterwards.
            if (builder.current_password != null) {
                builder.current_password = Password.ADAPTER.redact(builder.current_password);
            }

            if (builder.new_password != null) {
                builder.new_password = Password.ADAPTER.redact(builder.new_password);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ChangePasswordRequest, ChangePasswordRequest.Builder> {
        public Password current_password;
        public Password new_password;

        public Builder() {
        }

        public ChangePasswordRequest.Builder current_password(Password current_password) {
            this.current_password = current_password;
            return this;
        }

        public ChangePasswordRequest.Builder new_password(Password new_password) {
            this.new_password = new_password;
            return this;
        }

        @Override
        public ChangePasswordRequest build() {
            // The builder applies no checks, so either password may still be null here.
            return new ChangePasswordRequest(this.current_password, this.new_password, this.buildUnknownFields());
        }
    }
}

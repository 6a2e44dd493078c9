/*
 * Represents the reply to a profile update: a success flag, an error code from the nested Errno
 * enum and the resulting User message. Each field is optional and null when absent. The nested
 * adapter reads and writes them as tags 1 to 3 and delegates the embedded user to User.ADAPTER, so
 * encoding and decoding recurse into the user message. Unknown tags, and error numbers that Errno
 * has no constant for, are kept as unknown fields and written back on encode. Redaction also runs
 * User's own redaction on the embedded user.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.weltevex.basket.model.proto.User;

import java.io.IOException;

import okio.ByteString;

public final class UpdateUserResponse extends Message<UpdateUserResponse, UpdateUserResponse.Builder> {
    public static final ProtoAdapter<UpdateUserResponse> ADAPTER = new ProtoAdapter_UpdateUserResponse();
    private static final long serialVersionUID = 0;
    public static final Boolean DEFAULT_SUCCESS = false;
    /**
     * A blank final, so it must be assigned exactly once; the static block further down does that,
     * after ADAPTER and DEFAULT_SUCCESS have been initialised in textual order.
     */
    public static final Errno DEFAULT_ERRNO;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean success;
    @WireField(
            tag = 2,
            adapter = "com.weltevex.basket.model.business.UpdateUserResponse$Errno#ADAPTER"
    )
    public final Errno errno;
    @WireField(
            tag = 3,
            adapter = "com.weltevex.basket.model.proto.User#ADAPTER"
    )
    public final User user;

    public UpdateUserResponse(Boolean success, Errno errno, User user) {
        this(success, errno, user, ByteString.EMPTY);
    }

    public UpdateUserResponse(Boolean success, Errno errno, User user, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.success = success;
        this.errno = errno;
        this.user = user;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.success = this.success;
        builder.errno = this.errno;
        builder.user = this.user;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UpdateUserResponse)) {
            return false;
        } else {
            UpdateUserResponse o = (UpdateUserResponse) other;
            return com.squareup.wire.internal.Internal.equals(this.unknownFields(), o.unknownFields()) && com.squareup.wire.internal.Internal.equals(this.success, o.success) && com.squareup.wire.internal.Internal.equals(this.errno, o.errno) && com.squareup.wire.internal.Internal.equals(this.user, o.user);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.success != null ? this.success.hashCode() : 0);
            result = result * 37 + (this.errno != null ? this.errno.hashCode() : 0);
            // Folding in the embedded user calls its hashCode, so hashing a response also hashes
            // its user.
            result = result * 37 + (this.user != null ? this.user.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.success != null) {
            builder.append(", success=").append(this.success);
        }

        if (this.errno != null) {
            builder.append(", errno=").append(this.errno);
        }

        if (this.user != null) {
            // The user is appended through its own toString, so the nested message prints inline
            // inside these braces.
            builder.append(", user=").append(this.user);
        }

        return builder.replace(0, 2, "UpdateUserResponse{").append('}').toString();
    }

    static {
        DEFAULT_ERRNO = Errno.UNKNOWN;
    }

    private static final class ProtoAdapter_UpdateUserResponse extends ProtoAdapter<UpdateUserResponse> {
        ProtoAdapter_UpdateUserResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateUserResponse.class);
        }

        public int encodedSize(UpdateUserResponse value) {
            // encodedSizeWithTag counts the embedded user's tag, length prefix and content, so
            // this total covers the whole nested message. A success flag alone costs two bytes:
            // one for tag 1 and one for the 0 or 1 value.
            return (value.success != null ? BOOL.encodedSizeWithTag(1, value.success) : 0) + (value.errno != null ? UpdateUserResponse.Errno.ADAPTER.encodedSizeWithTag(2, value.errno) : 0) + (value.user != null ? User.ADAPTER.encodedSizeWithTag(3, value.user) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UpdateUserResponse value) throws IOException {
            if (value.success != null) {
                BOOL.encodeWithTag(writer, 1, value.success);
            }

            if (value.errno != null) {
                UpdateUserResponse.Errno.ADAPTER.encodeWithTag(writer, 2, value.errno);
            }

            if (value.user != null) {
                User.ADAPTER.encodeWithTag(writer, 3, value.user);
            }

            writer.writeBytes(value.unknownFields());
        }

        public UpdateUserResponse decode(ProtoReader reader) throws IOException {
            UpdateUserResponse.Builder builder = new UpdateUserResponse.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.success(BOOL.decode(reader));
                        break;
                    case 2:
                        // Errno defines only 0, so any other error number throws here. For
                        // example, a 7 on the wire leaves errno null and is kept as a VARINT
                        // unknown field under tag 2, which encode writes back out.
                        try {
                            builder.errno(UpdateUserResponse.Errno.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 3:
                        // The nested user is decoded from its length-delimited bytes; if tag 3
                        // appears twice, the later user replaces the earlier one in the builder.
                        builder.user(User.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public UpdateUserResponse redact(UpdateUserResponse value) {
            UpdateUserResponse.Builder builder = value.newBuilder();
            // A null user is left alone. Otherwise the result of User.ADAPTER.redact replaces the
            // builder's reference, while the original response keeps its own final user field.
            if (builder.user != null) {
                builder.user = User.ADAPTER.redact(builder.user);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static enum Errno implements WireEnum {
        UNKNOWN(0);

        /**
         * Built by the Wire runtime from the enum class and used by the response adapter for tag
         * 2.
         */
        public static final ProtoAdapter<Errno> ADAPTER = ProtoAdapter.newEnumAdapter(Errno.class);
        private final int value;

        private Errno(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Returns null for every number but 0, the only constant defined.
         */
        public static Errno fromValue(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN;
                default:
                    return null;
            }
        }
    }

    public static final class Builder extends Message.Builder<UpdateUserResponse, Builder> {
        public Boolean success;
        public Errno errno;
        public User user;

        public Builder() {
        }

        public UpdateUserResponse.Builder success(Boolean success) {
            this.success = success;
            return this;
        }

        public UpdateUserResponse.Builder errno(Errno errno) {
            this.errno = errno;
            return this;
        }

        public UpdateUserResponse.Builder user(User user) {
            this.user = user;
            return this;
        }

        /**
         * Copies the Builder's current fields and accumulated unknown fields into a new message,
         * so later Builder changes do not affect it.
         */
        public UpdateUserResponse build() {
            return new UpdateUserResponse(this.success, this.errno, this.user, this.buildUnknownFields());
        }
    }
}

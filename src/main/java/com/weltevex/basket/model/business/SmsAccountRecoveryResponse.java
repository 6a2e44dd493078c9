/*
 * Holds a protobuf reply with a success flag, an error number and a user, together with its wire
 * codec and the error enum. The nested adapter sizes, encodes, decodes and redacts. decode fills a
 * Builder and keeps any unrecognized tag, or any error number the enum lacks, as unknown bytes, so
 * they survive encoding again. Instances are immutable and change only through newBuilder() and
 * Builder.build(). Any field may be null, and a null field is omitted from the wire.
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

public final class SmsAccountRecoveryResponse extends Message<SmsAccountRecoveryResponse, SmsAccountRecoveryResponse.Builder> {
    public static final ProtoAdapter<SmsAccountRecoveryResponse> ADAPTER = new ProtoAdapter_SmsAccountRecoveryResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Neither default is applied by the constructors or by decode. A reply without tag 1 or tag 2
     * holds null there, so callers must tell null apart from false or UNKNOWN.
     */
    public static final Boolean DEFAULT_SUCCESS = false;

    public static final Errno DEFAULT_ERRNO = Errno.UNKNOWN;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean success;

    @WireField(
            tag = 2,
            adapter = "com.weltevex.basket.model.business.SmsAccountRecoveryResponse$Errno#ADAPTER"
    )
    public final Errno errno;

    @WireField(
            tag = 3,
            adapter = "com.weltevex.basket.model.proto.User#ADAPTER"
    )
    public final User user;

    public SmsAccountRecoveryResponse(Boolean success, Errno errno, User user) {
        this(success, errno, user, ByteString.EMPTY);
    }

    public SmsAccountRecoveryResponse(Boolean success, Errno errno, User user, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.success = success;
        this.errno = errno;
        this.user = user;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.success = success;
        builder.errno = errno;
        builder.user = user;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmsAccountRecoveryResponse)) return false;
        SmsAccountRecoveryResponse o = (SmsAccountRecoveryResponse) other;
        // Unknown bytes are compared as well. Two replies whose errno is null but which kept
        // different unmapped error numbers as unknown bytes are therefore not equal.
        return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
                && com.squareup.wire.internal.Internal.equals(success, o.success)
                && com.squareup.wire.internal.Internal.equals(errno, o.errno)
                && com.squareup.wire.internal.Internal.equals(user, o.user);
    }

    @Override
    public int hashCode() {
        // Cache inherited from Message, where zero means not yet computed. With unknown-bytes hash
        // h and field hashes a, b, c the result is ((h*37+a)*37+b)*37+c, and int overflow wraps
        // around.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (success != null ? success.hashCode() : 0);
            result = result * 37 + (errno != null ? errno.hashCode() : 0);
            result = result * 37 + (user != null ? user.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (success != null) builder.append(", success=").append(success);
        if (errno != null) builder.append(", errno=").append(errno);
        if (user != null) builder.append(", user=").append(user);
        // The first ", " is replaced by the class name, so a reply with only success set to true
        // prints SmsAccountRecoveryResponse{success=true}, and one with no fields prints
        // SmsAccountRecoveryResponse{}.
        return builder.replace(0, 2, "SmsAccountRecoveryResponse{").append('}').toString();
    }

    private static final class ProtoAdapter_SmsAccountRecoveryResponse extends ProtoAdapter<SmsAccountRecoveryResponse> {
        ProtoAdapter_SmsAccountRecoveryResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SmsAccountRecoveryResponse.class);
        }

        @Override
        public int encodedSize(SmsAccountRecoveryResponse value) {
            // Must match what encode writes. The enum is sized as the varint of its number:
            // INVALID_SMS_CODE under tag 2 takes one key byte plus one value byte, 2 bytes, and
            // success=true under tag 1 also takes 2.
            return (value.success != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success) : 0)
                    + (value.errno != null ? Errno.ADAPTER.encodedSizeWithTag(2, value.errno) : 0)
                    + (value.user != null ? User.ADAPTER.encodedSizeWithTag(3, value.user) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmsAccountRecoveryResponse value) throws IOException {
            // Fields are written in tag order with nulls skipped, and the preserved unknown bytes,
            // including any unmapped error number, are appended last.
            if (value.success != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
            if (value.errno != null) Errno.ADAPTER.encodeWithTag(writer, 2, value.errno);
            if (value.user != null) User.ADAPTER.encodeWithTag(writer, 3, value.user);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmsAccountRecoveryResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at the message's end. If a tag repeats, the
            // later value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
                    case 2: {
                        // A number with no constant, such as 7, throws
                        // EnumConstantNotFoundException. It is then stored as an unknown varint
                        // under tag 2 so that encode writes it back, and errno keeps whatever it
                        // held before: null if no mapped tag 2 came earlier.
                        try {
                            builder.errno(Errno.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: builder.user(User.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // kept.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SmsAccountRecoveryResponse redact(SmsAccountRecoveryResponse value) {
            Builder builder = value.newBuilder();
            // Only the nested user is redacted. success and errno are copied as they are, and the
            // unknown bytes are dropped, including any stored unmapped error number.
            if (builder.user != null) builder.user = User.ADAPTER.redact(builder.user);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Error numbers carried in tag 2. The int given to each constant is its wire value, so
     * reordering the constants does not change the encoding, but changing a number does.
     */
    public static enum Errno implements WireEnum {
        UNKNOWN(0),

        ACCOUNT_NOT_FOUND(1),

        INVALID_SMS_CODE(2);

        /**
         * Enum codec built by Wire for this class. When decode meets a number with no constant, it
         * raises the EnumConstantNotFoundException that the reply's decode catches.
         */
        public static final ProtoAdapter<Errno> ADAPTER = ProtoAdapter.newEnumAdapter(Errno.class);

        private final int value;

        private Errno(int value) {
            this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static Errno fromValue(int value) {
            // Must stay in step with the constants above: a constant without a case here maps to
            // null.
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return ACCOUNT_NOT_FOUND;
                case 2: return INVALID_SMS_CODE;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Mutable counterpart filled by decode and newBuilder. Each setter returns this for chaining,
     * and build() accepts any field left null.
     */
    public static final class Builder extends Message.Builder<SmsAccountRecoveryResponse, Builder> {
        public Boolean success;

        public Errno errno;

        public User user;

        public Builder() {
        }

        public Builder success(Boolean success) {
            this.success = success;
            return this;
        }

        public Builder errno(Errno errno) {
            this.errno = errno;
            return this;
        }

        public Builder user(User user) {
            this.user = user;
            return this;
        }

        @Override
        public SmsAccountRecoveryResponse build() {
            // Carries the unknown bytes gathered during decode, such as an unmapped error number,
            // into the new reply.
            return new SmsAccountRecoveryResponse(success, errno, user, buildUnknownFields());
        }
    }
}

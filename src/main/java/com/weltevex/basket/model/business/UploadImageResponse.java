/*
 * Models the reply to an image upload as an immutable protobuf message with a success flag, an
 * error code, and the image's id and URL under tags 1 to 4. Instances come from the Builder, or
 * from bytes through ADAPTER, whose decode fills a Builder tag by tag and then calls build. Any
 * field may be null, which means absent. Encoding skips null fields and then appends the
 * unknown-field bytes kept from decoding, so tags this class does not know survive a decode and
 * re-encode round trip.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;

import java.io.IOException;

import okio.ByteString;

public final class UploadImageResponse extends Message<UploadImageResponse, UploadImageResponse.Builder> {

    /**
     * One codec shared by every instance and passed to the superclass in the constructor. When a
     * field is added, encodedSize, encode and decode must all change together.
     */
    public static final ProtoAdapter<UploadImageResponse> ADAPTER = new ProtoAdapter_UploadImageResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Neither build nor decode applies these defaults. A field missing from the input stays null,
     * so readers must treat null and the default alike where that matters.
     */
    public static final Boolean DEFAULT_SUCCESS = false;

    public static final Errno DEFAULT_ERRNO = Errno.UNKNOWN;

    public static final String DEFAULT_IMAGE_ID = "";

    public static final String DEFAULT_IMAGE_URL = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean success;

    @WireField(
            tag = 2,
            adapter = "com.weltevex.basket.model.business.UploadImageResponse$Errno#ADAPTER"
    )
    public final Errno errno;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String image_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String image_url;

    /**
     * Same as the full constructor with no retained unknown fields.
     */
    public UploadImageResponse(Boolean success, Errno errno, String image_id, String image_url) {
        this(success, errno, image_id, image_url, ByteString.EMPTY);
    }

    /**
     * Values are stored as given, nulls included, and no checks are made.
     */
    public UploadImageResponse(Boolean success, Errno errno, String image_id, String image_url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.success = success;
        this.errno = errno;
        this.image_id = image_id;
        this.image_url = image_url;
    }

    /**
     * Copies every field and the unknown-field bytes, so building the result unchanged gives an
     * object equal to this one.
     */
    public Builder newBuilder() {
        UploadImageResponse.Builder builder = new UploadImageResponse.Builder();
        builder.success = success;
        builder.errno = errno;
        builder.image_id = image_id;
        builder.image_url = image_url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UploadImageResponse)) return false;
        UploadImageResponse o = (UploadImageResponse) other;
        // Unknown fields take part in equality. Two replies with identical known fields differ if
        // only one was decoded with extra tags.
        return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
                && com.squareup.wire.internal.Internal.equals(success, o.success)
                && com.squareup.wire.internal.Internal.equals(errno, o.errno)
                && com.squareup.wire.internal.Internal.equals(image_id, o.image_id)
                && com.squareup.wire.internal.Internal.equals(image_url, o.image_url);
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed.
        // Each field is folded in as result*37 plus its hash, and a null field counts as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (success != null ? success.hashCode() : 0);
            result = result * 37 + (errno != null ? errno.hashCode() : 0);
            result = result * 37 + (image_id != null ? image_id.hashCode() : 0);
            result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (success != null) builder.append(", success=").append(success);
        if (errno != null) builder.append(", errno=").append(errno);
        if (image_id != null) builder.append(", image_id=").append(image_id);
        if (image_url != null) builder.append(", image_url=").append(image_url);
        // Each present field was written with a leading ", ", and replace swaps those first two
        // characters for the prefix. When every field is null the builder is empty, the end index
        // is clamped to 0, and the result is "UploadImageResponse{}".
        return builder.replace(0, 2, "UploadImageResponse{").append('}').toString();
    }

    /**
     * The numbers are the wire values. fromValue maps them back and returns null for anything
     * else; decode expects that case to surface as EnumConstantNotFoundException.
     */
    public enum Errno implements WireEnum {
        UNKNOWN(0),
        INVALID_IMAGE(1);

        public static final ProtoAdapter<Errno> ADAPTER = ProtoAdapter.newEnumAdapter(Errno.class);

        private final int value;

        Errno(int value) {
            this.value = value;
        }

        public static Errno fromValue(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return INVALID_IMAGE;
                default:
                    return null;
            }
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The setters return the same builder for chaining. build reads the current fields on each
     * call, so one builder can produce several messages.
     */
    public static final class Builder extends Message.Builder<UploadImageResponse, Builder> {
        public Boolean success;

        public Errno errno;

        public String image_id;

        public String image_url;

        public Builder success(Boolean success) {
            this.success = success;
            return this;
        }

        public Builder errno(Errno errno) {
            this.errno = errno;
            return this;
        }

        public Builder image_id(String image_id) {
            this.image_id = image_id;
            return this;
        }

        public Builder image_url(String image_url) {
            this.image_url = image_url;
            return this;
        }

        public UploadImageResponse build() {
            return new UploadImageResponse(success, errno, image_id, image_url, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UploadImageResponse extends ProtoAdapter<UploadImageResponse> {
        ProtoAdapter_UploadImageResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, UploadImageResponse.class);
        }

        /**
         * Must count exactly what encode writes. For example, success=true costs 2 bytes (one tag
         * byte, one value byte), image_id "abc" costs 5 (tag, length, three bytes), and null
         * fields cost nothing.
         */
        public int encodedSize(UploadImageResponse value) {
            return (value.success != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success) : 0)
                    + (value.errno != null ? Errno.ADAPTER.encodedSizeWithTag(2, value.errno) : 0)
                    + (value.image_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_id) : 0)
                    + (value.image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.image_url) : 0)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UploadImageResponse value) throws IOException {
            if (value.success != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
            if (value.errno != null) Errno.ADAPTER.encodeWithTag(writer, 2, value.errno);
            if (value.image_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_id);
            if (value.image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image_url);
            // Unknown bytes are written after the known fields, so a decoded message re-encodes
            // with its unrecognised tags intact, though possibly in a different position.
            writer.writeBytes(value.unknownFields());
        }

        public UploadImageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage after the loop, and nextTag
            // yields -1 once this message's bytes are used up. A tag seen twice overwrites the
            // earlier value.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.success(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 2:
                        try {
                            builder.errno(Errno.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An errno number with no constant, such as 5, does not fail the
                            // decode. It is kept as a raw varint unknown field under tag 2, so
                            // encode writes it back out.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3:
                        builder.image_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.image_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Tags this class does not know are read by their own wire encoding and
                        // kept as unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only the retained unknown fields are dropped. success, errno, image_id and image_url
         * pass through unchanged because this method leaves every declared field as it is.
         */
        public UploadImageResponse redact(UploadImageResponse value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * Carries a profile update (display name, image, gender, bio and height) as an immutable Wire
 * protobuf message whose fields are all optional and null when absent. The nested adapter maps
 * tags 1 to 5 to those fields. Tag 3 uses the User.Gender enum adapter and tag 5 an unsigned
 * 32-bit varint. Every other tag is stored as unknown fields that encode writes back after the
 * known ones. newBuilder copies an instance into a Builder, and build freezes the Builder's public
 * fields, with any retained unknown fields, into a new message.
 */
package com.weltevex.basket.model.business;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.weltevex.basket.model.proto.User;

import java.io.IOException;

import okio.ByteString;

public final class UpdateUserRequest extends Message<UpdateUserRequest, UpdateUserRequest.Builder> {
    public static final ProtoAdapter<UpdateUserRequest> ADAPTER = new ProtoAdapter_UpdateUserRequest();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_DISPLAY_NAME = "";
    public static final String DEFAULT_IMAGE = "";
    /**
     * Like the other DEFAULT_ constants, this is never substituted for a null gender, so a request
     * built without a gender encodes no tag 3 at all.
     */
    public static final User.Gender DEFAULT_GENDER = User.Gender.UNKNOWN;
    public static final String DEFAULT_BIO = "";
    public static final Integer DEFAULT_HEIGHT = 0;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String display_name;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String image;
    @WireField(
            tag = 3,
            adapter = "com.weltevex.basket.model.proto.User$Gender#ADAPTER"
    )
    public final User.Gender gender;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String bio;
    /**
     * Sent as an unsigned varint of seven bits per byte: a height of 180 costs one tag byte plus
     * two value bytes, three in all.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer height;

    public UpdateUserRequest(String display_name, String image, User.Gender gender, String bio, Integer height) {
        this(display_name, image, gender, bio, height, ByteString.EMPTY);
    }

    public UpdateUserRequest(String display_name, String image, User.Gender gender, String bio, Integer height, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.display_name = display_name;
        this.image = image;
        this.gender = gender;
        this.bio = bio;
        this.height = height;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.display_name = this.display_name;
        builder.image = this.image;
        builder.gender = this.gender;
        builder.bio = this.bio;
        builder.height = this.height;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UpdateUserRequest)) {
            return false;
        } else {
            UpdateUserRequest o = (UpdateUserRequest) other;
            // Unknown fields are compared first, then each declared field null-safely, so retained
            // unknown bytes alone can make otherwise identical requests unequal.
            return com.squareup.wire.internal.Internal.equals(this.unknownFields(), o.unknownFields()) && com.squareup.wire.internal.Internal.equals(this.display_name, o.display_name) && com.squareup.wire.internal.Internal.equals(this.image, o.image) && com.squareup.wire.internal.Internal.equals(this.gender, o.gender) && com.squareup.wire.internal.Internal.equals(this.bio, o.bio) && com.squareup.wire.internal.Internal.equals(this.height, o.height);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Fields are folded in declaration order with multiplier 37, starting from the
            // unknown-field hash. An absent field adds 0, the same as an empty string, since
            // "".hashCode() is 0. Such requests share a hash, but equals still tells them apart.
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.display_name != null ? this.display_name.hashCode() : 0);
            result = result * 37 + (this.image != null ? this.image.hashCode() : 0);
            result = result * 37 + (this.gender != null ? this.gender.hashCode() : 0);
            result = result * 37 + (this.bio != null ? this.bio.hashCode() : 0);
            result = result * 37 + (this.height != null ? this.height.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.display_name != null) {
            builder.append(", display_name=").append(this.display_name);
        }

        if (this.image != null) {
            builder.append(", image=").append(this.image);
        }

        if (this.gender != null) {
            builder.append(", gender=").append(this.gender);
        }

        if (this.bio != null) {
            builder.append(", bio=").append(this.bio);
        }

        if (this.height != null) {
            builder.append(", height=").append(this.height);
        }

        // With only bio "hi" and height 180 set, the buffer holds ", bio=hi, height=180" and the
        // result is "UpdateUserRequest{bio=hi, height=180}".
        return builder.replace(0, 2, "UpdateUserRequest{").append('}').toString();
    }

    private static final class ProtoAdapter_UpdateUserRequest extends ProtoAdapter<UpdateUserRequest> {
        ProtoAdapter_UpdateUserRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateUserRequest.class);
        }

        public int encodedSize(UpdateUserRequest value) {
            // Each present field costs its tag plus its value, matching encode field by field. For
            // example, a display_name of "Ann" adds one tag byte, one length byte and three data
            // bytes, five in all.
            return (value.display_name != null ? STRING.encodedSizeWithTag(1, value.display_name) : 0) + (value.image != null ? STRING.encodedSizeWithTag(2, value.image) : 0) + (value.gender != null ? User.Gender.ADAPTER.encodedSizeWithTag(3, value.gender) : 0) + (value.bio != null ? STRING.encodedSizeWithTag(4, value.bio) : 0) + (value.height != null ? UINT32.encodedSizeWithTag(5, value.height) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UpdateUserRequest value) throws IOException {
            if (value.display_name != null) {
                STRING.encodeWithTag(writer, 1, value.display_name);
            }

            if (value.image != null) {
                STRING.encodeWithTag(writer, 2, value.image);
            }

            if (value.gender != null) {
                User.Gender.ADAPTER.encodeWithTag(writer, 3, value.gender);
            }

            if (value.bio != null) {
                STRING.encodeWithTag(writer, 4, value.bio);
            }

            if (value.height != null) {
                UINT32.encodeWithTag(writer, 5, value.height);
            }

            writer.writeBytes(value.unknownFields());
        }

        public UpdateUserRequest decode(ProtoReader reader) throws IOException {
            UpdateUserRequest.Builder builder = new UpdateUserRequest.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.display_name(STRING.decode(reader));
                        break;
                    case 2:
                        builder.image(STRING.decode(reader));
                        break;
                    case 3:
                        // A gender number with no User.Gender constant throws
                        // EnumConstantNotFoundException. Storing the raw number as a VARINT
                        // unknown field under tag 3 leaves gender null, but encode still writes
                        // the original value back.
                        try {
                            builder.gender(User.Gender.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 4:
                        builder.bio(STRING.decode(reader));
                        break;
                    case 5:
                        builder.height(UINT32.decode(reader));
                        break;
                    default:
                        // Any tag outside 1 to 5 is read by the raw adapter for its wire type and
                        // retained, so it survives a round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public UpdateUserRequest redact(UpdateUserRequest value) {
            // Every declared field, display_name and image included, is kept; only unknown fields
            // are stripped. That includes an out-of-range gender number retained under tag 3, so
            // the redacted copy loses it.
            UpdateUserRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<UpdateUserRequest, Builder> {
        public String display_name;
        public String image;
        public User.Gender gender;
        public String bio;
        public Integer height;

        public Builder() {
        }

        public UpdateUserRequest.Builder display_name(String display_name) {
            this.display_name = display_name;
            return this;
        }

        public UpdateUserRequest.Builder image(String image) {
            this.image = image;
            return this;
        }

        public UpdateUserRequest.Builder gender(User.Gender gender) {
            this.gender = gender;
            return this;
        }

        public UpdateUserRequest.Builder bio(String bio) {
            this.bio = bio;
            return this;
        }

        public UpdateUserRequest.Builder height(Integer height) {
            this.height = height;
            return this;
        }

        public UpdateUserRequest build() {
            // Does no validation, so any combination of fields, including all null, yields a
            // message.
            return new UpdateUserRequest(this.display_name, this.image, this.gender, this.bio, this.height, this.buildUnknownFields());
        }
    }
}

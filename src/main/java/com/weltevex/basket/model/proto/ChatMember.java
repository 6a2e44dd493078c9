/*
 * Represents one chat participant as an immutable protobuf message: the nested User, a 64-bit join
 * value, and admin and ready flags under tags 1 to 4. ADAPTER encodes the present fields in tag
 * order followed by retained unknown bytes. It decodes by feeding each recognised tag into a
 * Builder before building. Unrecognised tags are preserved as unknown fields, so a decode and
 * re-encode keeps them. Redaction recurses into User and discards unknown bytes, while the other
 * three fields pass through.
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

public final class ChatMember extends Message<ChatMember, ChatMember.Builder> {

    public static final ProtoAdapter<ChatMember> ADAPTER = new ProtoAdapter_ChatMember();

    private static final long serialVersionUID = 0L;

    /**
     * Neither decode nor build applies these defaults. A missing joined_at, is_admin or is_ready
     * stays null rather than becoming 0 or false.
     */
    public static final Long DEFAULT_JOINED_AT = 0L;

    public static final Boolean DEFAULT_IS_ADMIN = false;

    public static final Boolean DEFAULT_IS_READY = false;

    @WireField(
            tag = 1,
            adapter = "com.weltevex.basket.model.proto.User#ADAPTER"
    )
    public final User user;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long joined_at;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_admin;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_ready;

    public ChatMember(User user, Long joined_at, Boolean is_admin, Boolean is_ready) {
        this(user, joined_at, is_admin, is_ready, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, nulls included.
     */
    public ChatMember(User user, Long joined_at, Boolean is_admin, Boolean is_ready, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user = user;
        this.joined_at = joined_at;
        this.is_admin = is_admin;
        this.is_ready = is_ready;
    }

    /**
     * Copies all four fields and the unknown bytes. The User reference is shared with the new
     * builder, not copied.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user = user;
        builder.joined_at = joined_at;
        builder.is_admin = is_admin;
        builder.is_ready = is_ready;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChatMember)) return false;
        ChatMember o = (ChatMember) other;
        // Equality includes unknown fields, and User is compared with its own equals.
        return com.squareup.wire.internal.Internal.equals(unknownFields(), o.unknownFields())
                && com.squareup.wire.internal.Internal.equals(user, o.user)
                && com.squareup.wire.internal.Internal.equals(joined_at, o.joined_at)
                && com.squareup.wire.internal.Internal.equals(is_admin, o.is_admin)
                && com.squareup.wire.internal.Internal.equals(is_ready, o.is_ready);
    }

    public int hashCode() {
        // Computed once and stored in the inherited hashCode field. Each field is folded in as
        // result*37 plus its hash, with null counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user != null ? user.hashCode() : 0);
            result = result * 37 + (joined_at != null ? joined_at.hashCode() : 0);
            result = result * 37 + (is_admin != null ? is_admin.hashCode() : 0);
            result = result * 37 + (is_ready != null ? is_ready.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user != null) builder.append(", user=").append(user);
        if (joined_at != null) builder.append(", joined_at=").append(joined_at);
        if (is_admin != null) builder.append(", is_admin=").append(is_admin);
        if (is_ready != null) builder.append(", is_ready=").append(is_ready);
        // If every field is null the result is "ChatMember{}".
        return builder.replace(0, 2, "ChatMember{").append('}').toString();
    }

    /**
     * The setters chain, and build captures the current values, so the builder can be reused.
     */
    public static final class Builder extends Message.Builder<ChatMember, Builder> {
        public User user;

        public Long joined_at;

        public Boolean is_admin;

        public Boolean is_ready;

        public Builder user(User user) {
            this.user = user;
            return this;
        }

        public Builder joined_at(Long joined_at) {
            this.joined_at = joined_at;
            return this;
        }

        public Builder is_admin(Boolean is_admin) {
            this.is_admin = is_admin;
            return this;
        }

        public Builder is_ready(Boolean is_ready) {
            this.is_ready = is_ready;
            return this;
        }

        public ChatMember build() {
            return new ChatMember(user, joined_at, is_admin, is_ready, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChatMember extends ProtoAdapter<ChatMember> {
        ProtoAdapter_ChatMember() {
            super(FieldEncoding.LENGTH_DELIMITED, ChatMember.class);
        }

        public int encodedSize(ChatMember value) {
            // INT64 writes joined_at as a plain varint. A value of 1000 costs 3 bytes (one tag
            // byte plus two), while any negative value takes 11 (one tag byte plus ten). Each BOOL
            // costs 2.
            return (value.user != null ? User.ADAPTER.encodedSizeWithTag(1, value.user) : 0)
                    + (value.joined_at != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.joined_at) : 0)
                    + (value.is_admin != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_admin) : 0)
                    + (value.is_ready != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_ready) : 0)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ChatMember value) throws IOException {
            if (value.user != null) User.ADAPTER.encodeWithTag(writer, 1, value.user);
            if (value.joined_at != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.joined_at);
            if (value.is_admin != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_admin);
            if (value.is_ready != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_ready);
            // Unknown bytes follow the known fields so unrecognised tags survive re-encoding.
            writer.writeBytes(value.unknownFields());
        }

        public ChatMember decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must reach endMessage, and nextTag returns -1 at the end
            // of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so a second user replaces
                        // the first rather than merging.
                        builder.user(User.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.joined_at(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        builder.is_admin(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.is_ready(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Unknown tags are read by their wire encoding and kept for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public ChatMember redact(ChatMember value) {
            Builder builder = value.newBuilder();
            // Only user is redacted, recursively. joined_at, is_admin and is_ready are kept as
            // they are.
            if (builder.user != null) builder.user = User.ADAPTER.redact(builder.user);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * Holds an immutable protocol-buffer message built on the Wire runtime, with twelve optional
 * fields, a nested Count message and a Gender enum. Values are collected in a Builder, whose
 * build() passes them and any unknown fields to the constructor, and newBuilder() copies an
 * instance back into a Builder for editing. ProtoAdapter_User turns instances into bytes and back
 * by tag number, writing only non-null fields and keeping unrecognised tags as unknown fields so
 * they survive a decode and re-encode. Count and Gender follow the same pattern with their own
 * adapters.
 */
package com.weltevex.basket.model.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;

import java.io.IOException;

import okio.ByteString;

public final class User extends Message<User, User.Builder> {
    /**
     * Shared codec for this message, used by the Message base class for serialisation and by any
     * parent message that embeds a User. It is built from the private adapter below, which carries
     * the per-field tag logic.
     */
    public static final ProtoAdapter<User> ADAPTER = new ProtoAdapter_User();
    public static final String DEFAULT_BIO = "";
    public static final String DEFAULT_DISPLAY_NAME = "";
    public static final Gender DEFAULT_GENDER = Gender.UNKNOWN;
    public static final Integer DEFAULT_HEIGHT = 0;
    public static final String DEFAULT_IMAGE = "";
    public static final Integer DEFAULT_RANK = 0;
    public static final Integer DEFAULT_SCORE = 0;
    public static final String DEFAULT_ROOM_ID = "";
    public static final String DEFAULT_USER_ID = "";
    private static final long serialVersionUID = 0;
    /**
     * Each field's tag and adapter in its annotation must agree with the tag numbers and adapters
     * hard-coded in ProtoAdapter_User's encodedSize, encode and decode. A mismatch would make
     * reflective tools and the hand-written codec disagree about the wire format.
     */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String bio;
    @WireField(tag = 8, adapter = "com.weltevex.basket.model.proto.User$Count#ADAPTER")
    public final Count count;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String display_name;
    @WireField(tag = 9, adapter = "com.weltevex.basket.model.proto.User$Gender#ADAPTER")
    public final Gender gender;
    /**
     * Stored as a Java Integer but encoded as UINT32, which matches rank; score below uses INT32,
     * where a negative value takes ten bytes under standard protobuf varint rules.
     */
    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer height;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String image;
    @WireField(tag = 11, adapter = "com.weltevex.basket.model.proto.PlayStyle#ADAPTER")
    public final PlayStyle play_style;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer rank;
    @WireField(tag = 2, adapter = "com.weltevex.basket.model.proto.Region#ADAPTER")
    public final Region region;
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String room_id;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer score;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String user_id;

    /**
     * Convenience constructor for messages with no unknown fields; it delegates with an empty byte
     * string.
     */
    public User(String user_id, Region region, String display_name, String image, String bio, Integer score, Integer rank, Count count, Gender gender, String room_id, PlayStyle playStyle, Integer height) {
        this(user_id, region, display_name, image, bio, score, rank, count, gender, room_id, playStyle, height, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given, with no defaulting or validation, so a null stays null and
     * is later skipped by encode, equals-compared as null and omitted from toString. The byte
     * string is kept as the message's unknown fields.
     */
    public User(String user_id, Region region, String display_name, String image, String bio, Integer score, Integer rank, Count count, Gender gender, String room_id, PlayStyle playStyle, Integer height, ByteString byteString) {
        super(ADAPTER, byteString);
        this.user_id = user_id;
        this.region = region;
        this.display_name = display_name;
        this.image = image;
        this.bio = bio;
        this.score = score;
        this.rank = rank;
        this.count = count;
        this.gender = gender;
        this.room_id = room_id;
        this.play_style = playStyle;
        this.height = height;
    }

    /**
     * Copies every field and the unknown fields into a fresh Builder, so build() on an unchanged
     * builder yields a message equal to this one; redact relies on this to start from a full copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = this.user_id;
        builder.region = this.region;
        builder.display_name = this.display_name;
        builder.image = this.image;
        builder.bio = this.bio;
        builder.score = this.score;
        builder.rank = this.rank;
        builder.count = this.count;
        builder.gender = this.gender;
        builder.room_id = this.room_id;
        builder.play_style = this.play_style;
        builder.height = this.height;
        // Without this step, tags this code does not recognise would be lost when a message is
        // edited and rebuilt.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two users are equal only when all twelve fields and the raw unknown-field bytes match, so
     * messages that differ only in an unrecognised tag compare unequal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        if (!com.squareup.wire.internal.Internal.equals(unknownFields(), user.unknownFields()) || !com.squareup.wire.internal.Internal.equals(this.user_id, user.user_id) || !com.squareup.wire.internal.Internal.equals(this.region, user.region) || !com.squareup.wire.internal.Internal.equals(this.display_name, user.display_name) || !com.squareup.wire.internal.Internal.equals(this.image, user.image) || !com.squareup.wire.internal.Internal.equals(this.bio, user.bio) || !com.squareup.wire.internal.Internal.equals(this.score, user.score) || !com.squareup.wire.internal.Internal.equals(this.rank, user.rank) || !com.squareup.wire.internal.Internal.equals(this.count, user.count) || !com.squareup.wire.internal.Internal.equals(this.gender, user.gender) || !com.squareup.wire.internal.Internal.equals(this.room_id, user.room_id) || !com.squareup.wire.internal.Internal.equals(this.play_style, user.play_style) || !com.squareup.wire.internal.Internal.equals(this.height, user.height)) {
            return false;
        }
        return true;
    }

    /**
     * Caches the result in the inherited hashCode field; a zero value means not yet computed, so a
     * hash that happens to be zero is recomputed on every call.
     */
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds the unknown fields and the first eleven fields in declaration order with
        // multiplier 37, using 0 for null, and multiplies once more so height can be added last.
        int hashCode = ((((((((((((((((((((((unknownFields().hashCode() * 37) + (this.user_id != null ? this.user_id.hashCode() : 0)) * 37) + (this.region != null ? this.region.hashCode() : 0)) * 37) + (this.display_name != null ? this.display_name.hashCode() : 0)) * 37) + (this.image != null ? this.image.hashCode() : 0)) * 37) + (this.bio != null ? this.bio.hashCode() : 0)) * 37) + (this.score != null ? this.score.hashCode() : 0)) * 37) + (this.rank != null ? this.rank.hashCode() : 0)) * 37) + (this.count != null ? this.count.hashCode() : 0)) * 37) + (this.gender != null ? this.gender.hashCode() : 0)) * 37) + (this.room_id != null ? this.room_id.hashCode() : 0)) * 37) + (this.play_style != null ? this.play_style.hashCode() : 0)) * 37;
        // Here i is still 0 from the cache check, so when height is null nothing is added;
        // otherwise i takes height's hash.
        if (this.height != null) {
            i = this.height.hashCode();
        }
        i = hashCode + i;
        this.hashCode = i;
        return i;
    }

    /**
     * Each non-null field is appended with a leading ", ", and the first two characters are then
     * replaced by the opening brace text. For example user_id "a" and score 3 give
     * "User{user_id=a, score=3}"; with every field null the builder is empty, replace clamps its
     * end to length 0, and the result is "User{}".
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.user_id != null) {
            stringBuilder.append(", user_id=").append(this.user_id);
        }
        if (this.region != null) {
            stringBuilder.append(", region=").append(this.region);
        }
        if (this.display_name != null) {
            stringBuilder.append(", display_name=").append(this.display_name);
        }
        if (this.image != null) {
            stringBuilder.append(", image=").append(this.image);
        }
        if (this.bio != null) {
            stringBuilder.append(", bio=").append(this.bio);
        }
        if (this.score != null) {
            stringBuilder.append(", score=").append(this.score);
        }
        if (this.rank != null) {
            stringBuilder.append(", rank=").append(this.rank);
        }
        if (this.count != null) {
            stringBuilder.append(", count=").append(this.count);
        }
        if (this.gender != null) {
            stringBuilder.append(", gender=").append(this.gender);
        }
        if (this.room_id != null) {
            stringBuilder.append(", room_id=").append(this.room_id);
        }
        if (this.play_style != null) {
            stringBuilder.append(", play_style=").append(this.play_style);
        }
        if (this.height != null) {
            stringBuilder.append(", height=").append(this.height);
        }
        return stringBuilder.replace(0, 2, "User{").append('}').toString();
    }

    /**
     * Codec for User. encodedSize and encode must visit the same fields with the same adapters and
     * tags, or the length prefix written by a parent message would not match the bytes that
     * follow.
     */
    private static final class ProtoAdapter_User extends ProtoAdapter<User> {
        ProtoAdapter_User() {
            // LENGTH_DELIMITED is the wire type used when a User is nested inside another message
            // or a repeated field.
            super(FieldEncoding.LENGTH_DELIMITED, User.class);
        }

        public int encodedSize(User user) {
            // Adds the tagged size of each non-null field plus the raw length of the unknown-field
            // bytes, exactly mirroring what encode writes.
            return ((((((((((((user.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, user.user_id) : 0) + (user.region != null ? Region.ADAPTER.encodedSizeWithTag(2, user.region) : 0)) + (user.display_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, user.display_name) : 0)) + (user.image != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, user.image) : 0)) + (user.bio != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, user.bio) : 0)) + (user.score != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, user.score) : 0)) + (user.rank != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, user.rank) : 0)) + (user.count != null ? Count.ADAPTER.encodedSizeWithTag(8, user.count) : 0)) + (user.gender != null ? Gender.ADAPTER.encodedSizeWithTag(9, user.gender) : 0)) + (user.room_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, user.room_id) : 0)) + (user.play_style != null ? PlayStyle.ADAPTER.encodedSizeWithTag(11, user.play_style) : 0)) + (user.height != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, user.height) : 0)) + user.unknownFields().size();
        }

        /**
         * Writes non-null fields in ascending tag order from 1 to 12, then appends the preserved
         * unknown-field bytes unchanged.
         */
        public void encode(ProtoWriter writer, User user) throws IOException {
            if (user.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, user.user_id);
            }
            if (user.region != null) {
                Region.ADAPTER.encodeWithTag(writer, 2, user.region);
            }
            if (user.display_name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, user.display_name);
            }
            if (user.image != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, user.image);
            }
            if (user.bio != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, user.bio);
            }
            if (user.score != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 6, user.score);
            }
            if (user.rank != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, user.rank);
            }
            if (user.count != null) {
                Count.ADAPTER.encodeWithTag(writer, 8, user.count);
            }
            if (user.gender != null) {
                Gender.ADAPTER.encodeWithTag(writer, 9, user.gender);
            }
            if (user.room_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 10, user.room_id);
            }
            if (user.play_style != null) {
                PlayStyle.ADAPTER.encodeWithTag(writer, 11, user.play_style);
            }
            if (user.height != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 12, user.height);
            }
            writer.writeBytes(user.unknownFields());
        }

        /**
         * Reads tag after tag into a Builder until the reader reports -1 at the end of this
         * message. A tag seen twice overwrites the earlier value, including the nested count,
         * which is replaced rather than merged.
         */
        public User decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage after the loop so the
            // reader can check that the nested length was consumed exactly.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.region(Region.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.display_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.image(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.bio(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.score(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 7:
                        builder.rank(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.count(Count.ADAPTER.decode(reader));
                        break;
                    case 9:
                        // A Gender number with no matching constant makes the enum adapter throw
                        // EnumConstantNotFoundException; the raw number is then kept as a VARINT
                        // unknown field under tag 9, so encode writes it back out even though the
                        // gender field stays null.
                        try {
                            builder.gender(Gender.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 10:
                        builder.room_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.play_style(PlayStyle.ADAPTER.decode(reader));
                        break;
                    case 12:
                        builder.height(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and stored
                        // as an unknown field, letting newer senders add fields without breaking
                        // this decoder.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy with nested Region, Count and PlayStyle values passed through their own
         * adapters' redact and all unknown fields dropped; the string and number fields are kept
         * as they are.
         */
        public User redact(User user) {
            Builder newBuilder = user.newBuilder();
            if (newBuilder.region != null) {
                newBuilder.region = Region.ADAPTER.redact(newBuilder.region);
            }
            if (newBuilder.count != null) {
                newBuilder.count = Count.ADAPTER.redact(newBuilder.count);
            }
            if (newBuilder.play_style != null) {
                newBuilder.play_style = PlayStyle.ADAPTER.redact(newBuilder.play_style);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Nested message with two optional UINT32 counters, declared here with tags 3 and 2 but
     * handled in tag order 2 then 3 by the codec.
     */
    public static final class Count extends Message<Count, Count.Builder> {
        public static final ProtoAdapter<Count> ADAPTER = new ProtoAdapter_Count();
        public static final Integer DEFAULT_TOTAL_PLAY = 0;
        public static final Integer DEFAULT_TOTAL_WIN = 0;
        private static final long serialVersionUID = 0;
        @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
        public final Integer total_play;
        @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
        public final Integer total_win;

        /**
         * Convenience constructor for a Count with no unknown fields.
         */
        public Count(Integer total_win, Integer total_play) {
            this(total_win, total_play, ByteString.EMPTY);
        }

        /**
         * Like the outer constructor, stores the values unchanged, with nulls allowed.
         */
        public Count(Integer total_win, Integer total_play, ByteString byteString) {
            super(ADAPTER, byteString);
            this.total_win = total_win;
            this.total_play = total_play;
        }

        /**
         * Copies both counters and the unknown fields so an unchanged builder rebuilds an equal
         * Count.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.total_win = this.total_win;
            builder.total_play = this.total_play;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Equal only when both counters and the unknown-field bytes match, with null counters
         * equal only to null.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Count)) {
                return false;
            }
            Count count = (Count) obj;
            if (!com.squareup.wire.internal.Internal.equals(unknownFields(), count.unknownFields()) || !com.squareup.wire.internal.Internal.equals(this.total_win, count.total_win) || !com.squareup.wire.internal.Internal.equals(this.total_play, count.total_play)) {
                return false;
            }
            return true;
        }

        /**
         * Same caching rule as User.hashCode: the inherited field holds the result and zero
         * triggers recomputation.
         */
        public int hashCode() {
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            // Worked example: with empty unknown fields of hash h, total_win 2 and total_play 5
            // the result is (h*37 + 2)*37 + 5.
            int hashCode = (((unknownFields().hashCode() * 37) + (this.total_win != null ? this.total_win.hashCode() : 0)) * 37) + (this.total_play != null ? this.total_play.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            if (this.total_win != null) {
                stringBuilder.append(", total_win=").append(this.total_win);
            }
            if (this.total_play != null) {
                stringBuilder.append(", total_play=").append(this.total_play);
            }
            // Same leading-separator trick as User.toString; total_win 2 alone gives
            // "Count{total_win=2}".
            return stringBuilder.replace(0, 2, "Count{").append('}').toString();
        }

        /**
         * Mutable collector for a Count; setters return the builder so calls can be chained, and
         * no value is checked.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<Count, Builder> {
            public Integer total_play;
            public Integer total_win;

            public Builder total_win(Integer total_win) {
                this.total_win = total_win;
                return this;
            }

            public Builder total_play(Integer total_play) {
                this.total_play = total_play;
                return this;
            }

            /**
             * Attaches whatever unknown fields were added during decoding or copied in by
             * newBuilder.
             */
            public Count build() {
                return new Count(this.total_win, this.total_play, buildUnknownFields());
            }
        }

        /**
         * Codec for Count, used by User's adapter for tag 8.
         */
        private static final class ProtoAdapter_Count extends ProtoAdapter<Count> {
            ProtoAdapter_Count() {
                super(FieldEncoding.LENGTH_DELIMITED, Count.class);
            }

            public int encodedSize(Count count) {
                // Sums the tagged sizes of the non-null counters and the unknown-field length,
                // matching what encode writes.
                return ((count.total_win != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, count.total_win) : 0) + (count.total_play != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, count.total_play) : 0)) + count.unknownFields().size();
            }

            /**
             * Writes total_win under tag 2 and total_play under tag 3 when non-null, then the
             * unknown-field bytes.
             */
            public void encode(ProtoWriter writer, Count count) throws IOException {
                if (count.total_win != null) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 2, count.total_win);
                }
                if (count.total_play != null) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 3, count.total_play);
                }
                writer.writeBytes(count.unknownFields());
            }

            /**
             * Loops until the reader signals the end with -1, then closes the nested message with
             * its token and builds the result. Tag 2 is taken by the else branch, tag 3 by the
             * switch, and every other tag is kept as an unknown field.
             */
            public Count decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    } else if (tag != 2) {
                        switch (tag) {
                            case 3:
                                builder.total_play(ProtoAdapter.UINT32.decode(reader));
                                break;
                            default:
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                                break;
                        }
                    } else {
                        builder.total_win(ProtoAdapter.UINT32.decode(reader));
                    }
                }
            }

            /**
             * Count has no nested messages, so redaction only clears unknown fields.
             */
            public Count redact(Count count) {
                Builder newBuilder = count.newBuilder();
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }
    }

    /**
     * Mutable collector for User; fields are public so the codec and redact can read and replace
     * them directly, and every setter returns the builder for chaining.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<User, Builder> {
        public String bio;
        public Count count;
        public String display_name;
        public Gender gender;
        public Integer height;
        public String image;
        public PlayStyle play_style;
        public Integer rank;
        public Region region;
        public String room_id;
        public Integer score;
        public String user_id;

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder region(Region region) {
            this.region = region;
            return this;
        }

        public Builder display_name(String display_name) {
            this.display_name = display_name;
            return this;
        }

        public Builder image(String image) {
            this.image = image;
            return this;
        }

        public Builder bio(String bio) {
            this.bio = bio;
            return this;
        }

        public Builder score(Integer score) {
            this.score = score;
            return this;
        }

        public Builder rank(Integer rank) {
            this.rank = rank;
            return this;
        }

        public Builder count(Count count) {
            this.count = count;
            return this;
        }

        public Builder gender(Gender gender) {
            this.gender = gender;
            return this;
        }

        public Builder room_id(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder play_style(PlayStyle playStyle) {
            this.play_style = playStyle;
            return this;
        }

        public Builder height(Integer height) {
            this.height = height;
            return this;
        }

        /**
         * Passes the fields in the constructor's parameter order, which differs from the order the
         * fields are declared in; changing that order would silently swap same-typed values such
         * as the strings.
         */
        public User build() {
            return new User(this.user_id, this.region, this.display_name, this.image, this.bio, this.score, this.rank, this.count, this.gender, this.room_id, this.play_style, this.height, buildUnknownFields());
        }
    }

    /**
     * Each constant carries its protobuf number, which getValue returns and the enum adapter
     * writes on the wire.
     */
    public enum Gender implements WireEnum {
        UNKNOWN(0),
        MALE(1),
        FEMALE(2);
        
        /**
         * The enum adapter converts between constants and their numbers; an unmatched number on
         * decode raises the exception handled in User's decoder.
         */
        public static final ProtoAdapter<Gender> ADAPTER = ProtoAdapter.newEnumAdapter(Gender.class);
        private final int value;

        private Gender(int value) {
            this.value = value;
        }

        /**
         * Maps 0, 1 and 2 to UNKNOWN, MALE and FEMALE; any other number, for example 3 or -1,
         * returns null rather than throwing.
         */
        public static Gender fromValue(int i) {
            if (i == 0) {
                return UNKNOWN;
            }
            if (i == 1) {
                return MALE;
            }
            if (i != 2) {
                return null;
            }
            return FEMALE;
        }

        public int getValue() {
            return this.value;
        }
    }
}

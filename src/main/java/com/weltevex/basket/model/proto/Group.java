/*
 * Defines an immutable protobuf message for one group inside a match: a kind, a repeated list of
 * Member messages, an average score, an outcome and a numeric id, plus any bytes with unrecognised
 * tags. Instances are created through the Builder, either directly or from the nested ProtoAdapter
 * while it reads the wire format, and the constructor freezes the member list. The adapter writes
 * fields in tag order 1 to 5 and then the unrecognised bytes, so a decode followed by an encode
 * keeps data this class cannot read.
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
import java.util.List;

import okio.ByteString;

public final class Group extends Message<Group, Group.Builder> {
    /**
     * The single codec for this message: Match uses it for its repeated groups field, and the
     * Message base class uses it for encoding.
     */
    public static final ProtoAdapter<Group> ADAPTER = new ProtoAdapter_Group();

    private static final long serialVersionUID = 0L;
    /**
     * These defaults are never assigned by the constructor, Builder or decoder, so a field absent
     * from the input stays null rather than taking these values.
     */
    public static final Type DEFAULT_TYPE = Type.UNKNOWN;
    public static final Integer DEFAULT_AVERAGE_SCORE = 0;
    public static final Result DEFAULT_RESULT = Result.NULL;
    public static final Integer DEFAULT_GROUP_ID = 0;

    @WireField(
            tag = 1,
            adapter = "com.weltevex.basket.model.proto.Group$Type#ADAPTER"
    )
    public final Type type;

    /**
     * Repeated: each tag-2 record on the wire adds one Member, and an empty list writes nothing.
     */
    @WireField(
            tag = 2,
            adapter = "com.weltevex.basket.model.proto.Member#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Member> members;

    /**
     * INT32 follows the protobuf rule for negative numbers: a score of -1 is sign-extended and
     * takes 10 varint bytes, while 5 takes a single byte.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer average_score;

    @WireField(
            tag = 4,
            adapter = "com.weltevex.basket.model.proto.Group$Result#ADAPTER"
    )
    public final Result result;

    /**
     * UINT32 reads the Java int as unsigned, so a negative group_id is written as a large positive
     * varint of up to 5 bytes.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer group_id;

    public Group(Type type, List<Member> members, Integer average_score, Result result, Integer group_id) {
        this(type, members, average_score, result, group_id, ByteString.EMPTY);
    }

    /**
     * Every Group passes through this constructor, including those built by the Builder and the
     * decoder, so it is the single place where the member list is frozen.
     */
    public Group(Type type, List<Member> members, Integer average_score, Result result, Integer group_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        // Takes an immutable copy, so changes made later to the caller's or the builder's list do
        // not reach this message.
        this.members = com.squareup.wire.internal.Internal.immutableCopyOf("members", members);
        this.average_score = average_score;
        this.result = result;
        this.group_id = group_id;
    }

    /**
     * Gives the builder a mutable copy of the members and the stored unknown bytes, so edits to
     * the builder leave this message untouched.
     */
    public Builder newBuilder() {
        Group.Builder builder = new Group.Builder();
        builder.type = this.type;
        builder.members = com.squareup.wire.internal.Internal.copyOf("members", this.members);
        builder.average_score = this.average_score;
        builder.result = this.result;
        builder.group_id = this.group_id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Unknown fields are compared too, so two groups with equal known fields but different
     * unrecognised bytes are not equal.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Group)) return false;
        Group o = (Group) other;
        return com.squareup.wire.internal.Internal.equals(this.unknownFields(), o.unknownFields())
                && com.squareup.wire.internal.Internal.equals(this.type, o.type)
                && com.squareup.wire.internal.Internal.equals(this.members, o.members)
                && com.squareup.wire.internal.Internal.equals(this.average_score, o.average_score)
                && com.squareup.wire.internal.Internal.equals(this.result, o.result)
                && com.squareup.wire.internal.Internal.equals(this.group_id, o.group_id);
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
     * that really is 0 is recomputed on each call.
     */
    public int hashCode() {
        int result1 = this.hashCode;
        if (result1 == 0) {
            result1 = this.unknownFields().hashCode();
            result1 = result1 * 37 + (this.type != null ? this.type.hashCode() : 0);
            // Each step multiplies by 37 and then adds the next field's hash, so the same values
            // in a different field order give a different result.
            result1 = result1 * 37 + (this.members != null ? this.members.hashCode() : 1);
            result1 = result1 * 37 + (this.average_score != null ? this.average_score.hashCode() : 0);
            result1 = result1 * 37 + (this.result != null ? this.result.hashCode() : 0);
            result1 = result1 * 37 + (this.group_id != null ? this.group_id.hashCode() : 0);
            this.hashCode = result1;
        }

        return result1;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }

        if (this.members != null) {
            builder.append(", members=").append(this.members);
        }

        if (this.average_score != null) {
            builder.append(", average_score=").append(this.average_score);
        }

        if (this.result != null) {
            builder.append(", result=").append(this.result);
        }

        if (this.group_id != null) {
            builder.append(", group_id=").append(this.group_id);
        }

        // Each present field adds a ", " prefix; replacing the first two characters turns, for
        // example, ", type=SELF, members=[]" into "Group{type=SELF, members=[]}".
        return builder.replace(0, 2, "Group{").append('}').toString();
    }

    private static final class ProtoAdapter_Group extends ProtoAdapter<Group> {
        ProtoAdapter_Group() {
            super(FieldEncoding.LENGTH_DELIMITED, Group.class);
        }

        /**
         * Must match exactly what encode writes: a null field adds 0 bytes, and the unknown bytes
         * are counted as they are because they are copied out unchanged.
         */
        public int encodedSize(Group value) {
            return (value.type != null ? Type.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
                    + Member.ADAPTER.asRepeated().encodedSizeWithTag(2, value.members)
                    + (value.average_score != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.average_score) : 0)
                    + (value.result != null ? Result.ADAPTER.encodedSizeWithTag(4, value.result) : 0)
                    + (value.group_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.group_id) : 0)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Group value) throws IOException {
            if (value.type != null) {
                Type.ADAPTER.encodeWithTag(writer, 1, value.type);
            }

            if (value.members != null) {
                Member.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.members);
            }

            if (value.average_score != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.average_score);
            }

            if (value.result != null) {
                Result.ADAPTER.encodeWithTag(writer, 4, value.result);
            }

            if (value.group_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.group_id);
            }

            // Unrecognised fields go last, in the order they were read.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tagged fields until the end of this length-delimited message and builds a Group; a
         * repeated scalar tag overwrites the earlier value, and a repeated member tag appends.
         */
        public Group decode(ProtoReader reader) throws IOException {
            Group.Builder builder = new Group.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // The reader returns -1 at the end of the message; endMessage closes the scope
                // opened by beginMessage, and the two calls must be paired.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        try {
                            builder.type(Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no constant, for example type 7, is kept as a
                            // raw varint under its tag, so it is written back unchanged rather
                            // than lost.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        // Each member arrives as its own length-delimited record and is decoded by
                        // Member's adapter.
                        builder.members.add(Member.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.average_score(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        try {
                            builder.result(Result.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 5:
                        builder.group_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Any other tag is read in its raw wire form and kept, so that encode can
                        // write it back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Redacts each member with Member's adapter and drops the unknown bytes; type, score,
         * result and id are copied into the result as they are.
         */
        public Group redact(Group value) {
            Group.Builder builder = value.newBuilder();
            com.squareup.wire.internal.Internal.redactElements(builder.members, Member.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The numbers are the wire values: 4 to 9 have no constant, so a type 4 read from input goes
     * to the unknown fields.
     */
    public static enum Type implements WireEnum {
        UNKNOWN(0),
        DEFAULT(1),
        SELF(2),
        ADMIN(3),
        GROUP_A(10),
        GROUP_B(11),
        GROUP_FLAT(12);

        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);
        private final int value;

        private Type(int value) {
            this.value = value;
        }

        /**
         * Returns null for any unlisted number; the enum adapter reports that null as an unknown
         * constant, which decode then catches.
         */
        public static Type fromValue(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return DEFAULT;
                case 2:
                    return SELF;
                case 3:
                    return ADMIN;
                case 10:
                    return GROUP_A;
                case 11:
                    return GROUP_B;
                case 12:
                    return GROUP_FLAT;
                default:
                    return null;
            }
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Outcome of the group; NULL, with wire value 0, is the declared default.
     */
    public static enum Result implements WireEnum {
        NULL(0),
        WIN(1),
        LOSS(2),
        DRAW(3);

        public static final ProtoAdapter<Result> ADAPTER = ProtoAdapter.newEnumAdapter(Result.class);
        private final int value;

        private Result(int value) {
            this.value = value;
        }

        public static Result fromValue(int value) {
            switch (value) {
                case 0:
                    return NULL;
                case 1:
                    return WIN;
                case 2:
                    return LOSS;
                case 3:
                    return DRAW;
                default:
                    return null;
            }
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Mutable staging area for a Group; its fields are public, and the decoder appends straight to
     * members.
     */
    public static final class Builder extends Message.Builder<Group, Group.Builder> {
        public Type type;
        public List<Member> members = com.squareup.wire.internal.Internal.newMutableList();
        public Integer average_score;
        public Result result;
        public Integer group_id;

        public Builder() {
        }

        public Group.Builder type(Type type) {
            this.type = type;
            return this;
        }

        /**
         * Rejects a list that contains null elements, then keeps the caller's list itself; it is
         * copied only when build runs.
         */
        public Group.Builder members(List<Member> members) {
            com.squareup.wire.internal.Internal.checkElementsNotNull(members);
            this.members = members;
            return this;
        }

        public Group.Builder average_score(Integer average_score) {
            this.average_score = average_score;
            return this;
        }

        public Group.Builder result(Result result) {
            this.result = result;
            return this;
        }

        public Group.Builder group_id(Integer group_id) {
            this.group_id = group_id;
            return this;
        }

        /**
         * Bundles the unknown fields gathered so far with the current values; the constructor's
         * copy means the builder can be reused afterwards.
         */
        public Group build() {
            return new Group(this.type, this.members, this.average_score, this.result, this.group_id, this.buildUnknownFields());
        }
    }
}

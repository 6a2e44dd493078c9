/*
 * Defines an immutable protobuf message for a match: string id, title and kind, unsigned 64-bit
 * start and finish times, and a repeated list of Group messages, along with any unrecognised
 * tagged data. The nested adapter decodes each group record by handing it to Group's adapter, so
 * one Match decode walks the whole tree of matches, groups and members, and redact walks the same
 * tree. Fields are written in tag order and then the unknown bytes, and tag 3 is not declared, so
 * input carrying tag 3 is kept only as unknown data.
 */
package com.weltevex.basket.model.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Top-level message of this tree; its groups, and through them the members, come from nested Wire
 * adapters.
 */
public final class Match extends Message<Match, Match.Builder> {
    public static final ProtoAdapter<Match> ADAPTER = new ProtoAdapter_Match();

    private static final long serialVersionUID = 0L;
    /**
     * Like Group's defaults, these are never applied automatically: a match_id missing from the
     * input decodes as null, not as an empty string.
     */
    public static final String DEFAULT_MATCH_ID = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_TYPE = "";
    public static final Long DEFAULT_STARTED_TIME = 0L;
    public static final Long DEFAULT_FINISHED_TIME = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String match_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    /**
     * The kind here is a free-form string at tag 4, not an enum, so any value decodes without
     * going to the unknown fields.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String type;

    /**
     * UINT64 treats the Long as unsigned, so a wire value above Long.MAX_VALUE reads back as a
     * negative Java long; nothing here checks the time against finished_time.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long started_time;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long finished_time;

    /**
     * Each tag-7 record is one complete Group, decoded recursively, so the groups keep the order
     * in which they were read.
     */
    @WireField(
            tag = 7,
            adapter = "com.weltevex.basket.model.proto.Group#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Group> groups;

    public Match(String match_id, String title, String type, Long started_time, Long finished_time, List<Group> groups) {
        this(match_id, title, type, started_time, finished_time, groups, ByteString.EMPTY);
    }

    public Match(String match_id, String title, String type, Long started_time, Long finished_time, List<Group> groups, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.match_id = match_id;
        this.title = title;
        this.type = type;
        this.started_time = started_time;
        this.finished_time = finished_time;
        // Freezing the list here covers Match instances from every path, since both the Builder
        // and the decoder end in this constructor.
        this.groups = com.squareup.wire.internal.Internal.immutableCopyOf("groups", groups);
    }

    /**
     * The groups list is copied so the builder can add or remove groups, but the Group objects in
     * it are shared, which is harmless because they are immutable.
     */
    public Builder newBuilder() {
        Match.Builder builder = new Match.Builder();
        builder.match_id = this.match_id;
        builder.title = this.title;
        builder.type = this.type;
        builder.started_time = this.started_time;
        builder.finished_time = this.finished_time;
        builder.groups = com.squareup.wire.internal.Internal.copyOf("groups", this.groups);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Compares group lists element by element, through Group.equals, so order and unknown bytes
     * both count.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Match)) return false;
        Match o = (Match) other;
        return com.squareup.wire.internal.Internal.equals(this.unknownFields(), o.unknownFields())
                && com.squareup.wire.internal.Internal.equals(this.match_id, o.match_id)
                && com.squareup.wire.internal.Internal.equals(this.title, o.title)
                && com.squareup.wire.internal.Internal.equals(this.type, o.type)
                && com.squareup.wire.internal.Internal.equals(this.started_time, o.started_time)
                && com.squareup.wire.internal.Internal.equals(this.finished_time, o.finished_time)
                && com.squareup.wire.internal.Internal.equals(this.groups, o.groups);
    }

    /**
     * Lazily computed and cached in the inherited field; the groups term falls back to 1, not 0,
     * when the list is null.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.match_id != null ? this.match_id.hashCode() : 0);
            result = result * 37 + (this.title != null ? this.title.hashCode() : 0);
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + (this.started_time != null ? this.started_time.hashCode() : 0);
            result = result * 37 + (this.finished_time != null ? this.finished_time.hashCode() : 0);
            result = result * 37 + (this.groups != null ? this.groups.hashCode() : 1);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.match_id != null) {
            builder.append(", match_id=").append(this.match_id);
        }

        if (this.title != null) {
            builder.append(", title=").append(this.title);
        }

        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }

        if (this.started_time != null) {
            builder.append(", started_time=").append(this.started_time);
        }

        if (this.finished_time != null) {
            builder.append(", finished_time=").append(this.finished_time);
        }

        if (this.groups != null) {
            builder.append(", groups=").append(this.groups);
        }

        // Strips the ", " in front of the first present field, for example ", title=Final" becomes
        // "Match{title=Final...}".
        return builder.replace(0, 2, "Match{").append('}').toString();
    }

    private static final class ProtoAdapter_Match extends ProtoAdapter<Match> {
        ProtoAdapter_Match() {
            super(FieldEncoding.LENGTH_DELIMITED, Match.class);
        }

        /**
         * Adds up the tagged size of each present field; for example, a match_id of "m1" costs 4
         * bytes: 1 tag byte, 1 length byte and 2 bytes of text.
         */
        public int encodedSize(Match value) {
            return (value.match_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.match_id) : 0)
                    + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
                    + (value.type != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.type) : 0)
                    + (value.started_time != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.started_time) : 0)
                    + (value.finished_time != null ? ProtoAdapter.UINT64.encodedSizeWithTag(6, value.finished_time) : 0)
                    + Group.ADAPTER.asRepeated().encodedSizeWithTag(7, value.groups)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Match value) throws IOException {
            if (value.match_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.match_id);
            }

            if (value.title != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
            }

            if (value.type != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.type);
            }

            if (value.started_time != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.started_time);
            }

            if (value.finished_time != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.finished_time);
            }

            // Group's repeated adapter writes each group as its own tag-7 length-delimited record,
            // not as one packed block.
            if (value.groups != null) {
                Group.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.groups);
            }

            writer.writeBytes(value.unknownFields());
        }

        /**
         * Decoding is single pass: each group record is fully decoded through Group's adapter
         * before the next tag is read.
         */
        public Match decode(ProtoReader reader) throws IOException {
            Match.Builder builder = new Match.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message; endMessage checks that the reader stopped
                // exactly at the message's end before the Match is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.match_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.title(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.type(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.started_time(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 6:
                        builder.finished_time(ProtoAdapter.UINT64.decode(reader));
                        break;
                    // Nested decode: any failure inside a group, such as truncated input, raises
                    // IOException and aborts the whole Match.
                    case 7:
                        builder.groups.add(Group.ADAPTER.decode(reader));
                        break;
                    default:
                        // This default path also handles tag 3, because no case for it exists; its
                        // value survives as unknown bytes and is written out again on encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Redaction recurses: each Group is redacted, which in turn redacts its members; unknown
         * bytes are dropped at every level, and the scalar match fields stay as they are.
         */
        public Match redact(Match value) {
            Match.Builder builder = value.newBuilder();
            com.squareup.wire.internal.Internal.redactElements(builder.groups, Group.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Unset fields stay null and are left out on encode; groups starts as an empty mutable list,
     * so the decoder can append to it.
     */
    public static final class Builder extends Message.Builder<Match, Match.Builder> {
        public String match_id;
        public String title;
        public String type;
        public Long started_time;
        public Long finished_time;
        public List<Group> groups = com.squareup.wire.internal.Internal.newMutableList();

        public Builder() {
        }

        public Match.Builder match_id(String match_id) {
            this.match_id = match_id;
            return this;
        }

        public Match.Builder title(String title) {
            this.title = title;
            return this;
        }

        public Match.Builder type(String type) {
            this.type = type;
            return this;
        }

        public Match.Builder started_time(Long started_time) {
            this.started_time = started_time;
            return this;
        }

        public Match.Builder finished_time(Long finished_time) {
            this.finished_time = finished_time;
            return this;
        }

        /**
         * Null elements are refused here; the list reference is kept without a copy until build.
         */
        public Match.Builder groups(List<Group> groups) {
            com.squareup.wire.internal.Internal.checkElementsNotNull(groups);
            this.groups = groups;
            return this;
        }

        /**
         * Hands the values and the unknown fields to the constructor, which makes the groups list
         * immutable in the resulting Match.
         */
        public Match build() {
            return new Match(this.match_id, this.title, this.type, this.started_time, this.finished_time, this.groups, this.buildUnknownFields());
        }
    }
}

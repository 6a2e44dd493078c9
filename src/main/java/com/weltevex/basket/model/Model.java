/*
 * Holds one display item: a Type and Template, a few strings, Wire proto payloads such as User,
 * Match, Room or ChatRoom, child Models, and an actions map keyed by integer. The private
 * constructor takes a Builder and copies the child list into an unmodifiable list and the actions
 * into a fresh map. Builder(Model) turns an existing Model back into an editable builder for
 * derived variants. equals and hashCode cover every field except actions, and the hash is cached
 * after first use. For parceling, only the type value, the template ordinal and the proto payloads
 * that match the type are written.
 */
package com.weltevex.basket.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.WireEnum;
import com.weltevex.basket.model.proto.Account;
import com.weltevex.basket.model.proto.Action;
import com.weltevex.basket.model.proto.ChatRoom;
import com.weltevex.basket.model.proto.Count;
import com.weltevex.basket.model.proto.Flag;
import com.weltevex.basket.model.proto.Group;
import com.weltevex.basket.model.proto.Match;
import com.weltevex.basket.model.proto.Member;
import com.weltevex.basket.model.proto.PlayStyle;
import com.weltevex.basket.model.proto.Region;
import com.weltevex.basket.model.proto.Room;
import com.weltevex.basket.model.proto.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Model implements Parcelable {

    public static final Long DEFAULT_ID = 0L;

    public static final Type DEFAULT_TYPE = Type.UNKNOWN;

    public static final Template DEFAULT_TEMPLATE = Template.UNSUPPORTED;

    public static final Integer DEFAULT_INDEX = 0;

    public static final Map<Integer, Action> ACTIONS_BY_ID = new HashMap<Integer, Action>();

    /**
     * Parcelable factory the Android framework uses to rebuild a Model from a Parcel. Its reads
     * must follow writeToParcel's order: type value, template ordinal, then the payload arrays for
     * that type.
     */
    public static final Parcelable.Creator<Model> CREATOR = new ModelCreator();

    private final String modelId;
    
    private final Type type;
    
    private final Template template;

    private final String name;

    private final String description;

    private final String imageUrl;
    
    private final String announcement;
    
    private final String lastMessage;
    
    private final String pictureUri;
    
    private final String subject;
    
    private final User user;

    private final Account account;

    private final Match match;

    private final Room room;

    private final Region region;

    private final Group group;

    private final Member member;

    private final ChatRoom chatRoom;

    private final Count count;

    private final Flag flag;
    
    private final PlayStyle playStyle;
    
    /**
     * Never null after construction, because copyList turns a null builder list into an empty list
     * and wraps any other list in an unmodifiable copy, so children cannot be added later.
     */
    private List<Model> nestedModels;
    
    /**
     * A private HashMap copy of the builder's map, or an empty map when none was given. getActions
     * returns it directly, so callers can change it, and it is left out of equals and hashCode, so
     * such changes do not affect the cached hash.
     */
    private Map<Integer, Action> actions;
    
    private Room.State roomState;

    /**
     * Memoized hashCode, where 0 means not yet computed; a Model whose fields really hash to 0 is
     * recomputed on every call. Caching holds because every field that hashCode reads is set once
     * in the constructor.
     */
    private int hashCache;

    /**
     * Copies each builder field so that later changes to the Builder do not reach this Model.
     * Strings and proto objects are shared by reference; only the list and the map are copied.
     */
    private Model(Builder builder) {
        modelId = builder.modelId;
        type = builder.type;
        template = builder.template;
        name = builder.name;
        description = builder.description;
        imageUrl = builder.imageUrl;
        announcement = builder.announcement;
        lastMessage = builder.lastMessage;
        pictureUri = builder.pictureUri;
        subject = builder.subject;

        user = builder.user;
        account = builder.account;
        match = builder.match;
        room = builder.room;
        region = builder.region;
        group = builder.group;
        member = builder.member;
        chatRoom = builder.chatRoom;
        count = builder.count;
        flag = builder.flag;
        playStyle = builder.playStyle;
        roomState = builder.roomState;

        nestedModels = copyList(builder.nestedModels);
        // A null builder map becomes an empty map, so getActions never returns null.
        if(null == builder.actions)
            actions = new HashMap<Integer, Action>();
        else
            actions = new HashMap<Integer, Action>(builder.actions);
    }


    /**
     * Returns Collections.emptyList for null; otherwise returns an unmodifiable wrapper around a
     * fresh ArrayList, so later edits to the source list are not seen. Builder.copyList instead
     * keeps null and returns a modifiable copy.
     */
    protected static <T> List<T> copyList(List<T> list) {
        return list == null ? Collections.<T> emptyList() : Collections
                .<T> unmodifiableList(new ArrayList<T>(list));
    }

    public String getModelId() {
        return modelId;
    }

    public Template getTemplate() {
        return template;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getPictureUri() {
        return pictureUri;
    }

    public User getUser() {
        return user;
    }

    public Account getAccount() {
        return account;
    }

    public Match getMatch() {
        return match;
    }

    public Room getRoom() {
        return room;
    }

    public Region getRegion() {
        return region;
    }

    public Group getGroup() {
        return group;
    }

    public Member getMember() {
        return member;
    }

    public ChatRoom getChatRoom() {
        return chatRoom;
    }

    public Count getCount() {
        return count;
    }
    
    public Flag getFlag() {
        return flag;
    }

    public PlayStyle getPlayStyle() {
        return playStyle;
    }

    public List<Model> getNestedModels() {
        return nestedModels;
    }
    
    public Map<Integer, Action> getActions() {
        return actions;
    }
    
    public Room.State getRoomState() {
        return roomState;
    }

    /**
     * Null-safe equality check.
     */
    protected boolean valuesEqual(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    /**
     * List comparison helper that treats null and empty lists as equal
     */
    protected boolean listsEqual(List<?> l1, List<?> l2) {
        if ((l1 != null) && (l1.isEmpty()))
            l1 = null;
        if ((l2 != null) && (l2.isEmpty()))
            l2 = null;

        // Non-empty lists fall through to List.equals, which compares elements pairwise in order,
        // so child Models are compared recursively through Model.equals.
        return l1 == l2 || (l1 != null && l1.equals(l2));
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof Model))
            return false;
        Model o = (Model) other;
        // Compares every field except actions, so two Models that differ only in their action maps
        // are equal. Each step uses valuesEqual, so two nulls match, and the && chain stops at the
        // first field that differs.
        return valuesEqual(modelId, o.modelId)
                && valuesEqual(type, o.type)
                && valuesEqual(template, o.template)
                && valuesEqual(name, o.name)
                && valuesEqual(description, o.description)
                && valuesEqual(imageUrl, o.imageUrl)
                && valuesEqual(announcement, o.announcement)
                && valuesEqual(lastMessage, o.lastMessage)
                && valuesEqual(pictureUri, o.pictureUri)
                && valuesEqual(subject, o.subject)
                && valuesEqual(user, o.user)
                && valuesEqual(account, o.account)
                && valuesEqual(match, o.match)
                && valuesEqual(room, o.room)
                && valuesEqual(region, o.region)
                && valuesEqual(group, o.group)
                && valuesEqual(member, o.member)
                && valuesEqual(chatRoom, o.chatRoom)
                && valuesEqual(count, o.count)
                && valuesEqual(flag, o.flag)
                && valuesEqual(playStyle, o.playStyle)
                && valuesEqual(roomState, o.roomState)
                && listsEqual(nestedModels, o.nestedModels);
    }
    
    @Override
    public int hashCode() {
        // Reads the cache into a local and writes hashCache only once the full value is computed,
        // so a thread racing this call sees either 0 or the final hash, never a partial value.
        int result = hashCache;
        if (result == 0) {
            // Each later step multiplies the running value by 37 and adds the next field's hash (0
            // for null), in the same field order as equals. For example, after modelId and type,
            // result = 37 * modelId.hashCode() + type.hashCode(). Overflow wraps as int arithmetic
            // does.
            result = (modelId != null ? modelId.hashCode() : 0);
            result = 37 * result + (type != null ? type.hashCode() : 0);
            result = 37 * result + (template != null ? template.hashCode() : 0);
            result = 37 * result + (name != null ? name.hashCode() : 0);
            result = 37 * result + (description != null ? description.hashCode() : 0);
            result = 37 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
            result = 37 * result + (announcement != null ? announcement.hashCode() : 0);
            result = 37 * result + (lastMessage != null ? lastMessage.hashCode() : 0);
            result = 37 * result + (pictureUri != null ? pictureUri.hashCode() : 0);
            result = 37 * result + (subject != null ? subject.hashCode() : 0);
            result = 37 * result + (user != null ? user.hashCode() : 0);
            result = 37 * result + (account != null ? account.hashCode() : 0);
            result = 37 * result + (match != null ? match.hashCode() : 0);
            result = 37 * result + (room != null ? room.hashCode() : 0);
            result = 37 * result + (region != null ? region.hashCode() : 0);
            result = 37 * result + (group != null ? group.hashCode() : 0);
            result = 37 * result + (member != null ? member.hashCode() : 0);
            result = 37 * result + (chatRoom != null ? chatRoom.hashCode() : 0);
            result = 37 * result + (count != null ? count.hashCode() : 0);
            result = 37 * result + (flag != null ? flag.hashCode() : 0);
            result = 37 * result + (playStyle != null ? playStyle.hashCode() : 0);
            result = 37 * result + (roomState != null ? roomState.hashCode() : 0);
            // nestedModels is never null here, so the list's own hash is added; an empty list
            // contributes 1, which is List.hashCode of an empty list.
            result = 37 * result + (nestedModels != null ? nestedModels.hashCode() : 1);
            hashCache = result;
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type and template are dereferenced without a check, so both must be set before
        // parceling. The template is written by ordinal, not by its wire value. The two differ
        // from GROUP_OTHERS_ROOM_PAGE onward (ordinal 28, value 29) because value 28 is unused,
        // and reordering the constants would change what an existing parcel decodes to.
        dest.writeInt(type.getValue());
        dest.writeInt(template.ordinal());

        // Only the proto payloads that match the type are written.
        switch (type) {
            // Each branch calls encode directly on the matching proto, so that proto must be
            // non-null for its type. UNKNOWN, LINK, CHAT_MESSAGE and CHAT_MEMBER write nothing
            // after the two ints. Strings, child models, actions, count, flag, playStyle and
            // roomState are not written for any type.
            case CHAT_ROOM: {
                dest.writeByteArray(chatRoom.encode());
                break;
            }
            case MATCH: {
                dest.writeByteArray(match.encode());
                break;
            }
            case MEMBER: {
                dest.writeByteArray(member.encode());
                break;
            }
            case GROUP: {
                dest.writeByteArray(group.encode());
                break;
            }
            case ROOM: {
                dest.writeByteArray(room.encode());
                break;
            }
            case REGION: {
                dest.writeByteArray(region.encode());
                break;
            }
            case USER: {
                dest.writeByteArray(user.encode());
                break;
            }
            // Writes two arrays in order, user first and then account, so the reading side must
            // consume both in that order.
            case ACCOUNT: {
                dest.writeByteArray(user.encode());
                dest.writeByteArray(account.encode());
                break;
            }
        }
    }

    /**
     * Mutable, unsynchronized accumulator whose public fields can be set directly or through the
     * chained setters, each of which returns this. imageUrl, lastMessage and subject have no
     * setter and are reachable only through their public fields. Each build call snapshots the
     * current state into a new Model.
     */
    public static final class Builder {

        public String modelId;
        public Type type;
        public Template template;
        public String name;
        public String description;
        public String imageUrl;
        public String announcement;
        public String lastMessage;
        public String pictureUri;
        public String subject;

        public User user;
        public Account account;
        public Match match;
        public Room room;
        public Region region;
        public Group group;
        public Member member;
        public ChatRoom chatRoom;
        public Count count;
        public Flag flag;
        public PlayStyle playStyle;
        public Room.State roomState;

        public List<Model> nestedModels;
        public Map<Integer, Action> actions;

        public Builder() {
        }

        /**
         * A null source leaves every field null, as the no-argument constructor does. The child
         * list and actions map are copied into modifiable collections, so edits made here do not
         * reach the source Model.
         */
        public Builder(Model source) {
            if (source == null)
                return;
            modelId = source.modelId;
            type = source.type;
            template = source.template;
            name = source.name;
            description = source.description;
            imageUrl = source.imageUrl;
            announcement = source.announcement;
            lastMessage = source.lastMessage;
            pictureUri = source.pictureUri;
            subject = source.subject;

            user = source.user;
            account = source.account;
            match = source.match;
            room = source.room;
            region = source.region;
            group = source.group;
            member = source.member;
            chatRoom = source.chatRoom;
            count = source.count;
            flag = source.flag;
            playStyle = source.playStyle;
            roomState = source.roomState;

            nestedModels = copyList(source.nestedModels);
            actions = copyMap(source.actions);
        }

        protected static <T> List<T> copyList(List<T> list) {
            return list == null ? null : new ArrayList<T>(list);
        }

        /**
         * Throws a NullPointerException at the first null element; a null or empty list passes
         * through unchanged. Assigning the public nestedModels field directly skips this check.
         */
        protected static <T> List<T> requireNonNullElements(List<T> list) {
            if (list != null && !list.isEmpty()) {
                for (T item : list) {
                    if (item == null)
                        throw new NullPointerException();
                }
            }
            return list;
        }

        protected static <K, V> Map<K, V> copyMap(Map<K, V> map) {
            return map == null ? null : new HashMap<K, V>(map);
        }
        
        public Builder setModelId(String modelId) {
            this.modelId = modelId;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setTemplate(Model.Template template) {
            this.template = template;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setAnnouncement(String announcement) {
            this.announcement = announcement;
            return this;
        }

        public Builder setPictureUri(String pictureUri) {
            this.pictureUri = pictureUri;
            return this;
        }

        public Builder setUser(User user) {
            this.user = user;
            return this;
        }

        public Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public Builder setMatch(Match match) {
            this.match = match;
            return this;
        }

        public Builder setRoom(Room room) {
            this.room = room;
            return this;
        }

        public Builder setRegion(Region region) {
            this.region = region;
            return this;
        }

        public Builder setGroup(Group group) {
            this.group = group;
            return this;
        }

        public Builder setMember(Member member) {
            this.member = member;
            return this;
        }

        public Builder setChatRoom(ChatRoom chatRoom) {
            this.chatRoom = chatRoom;
            return this;
        }

        public Builder setCount(Count count) {
            this.count = count;
            return this;
        }

        public Builder setFlag(Flag flag) {
            this.flag = flag;
            return this;
        }

        public Builder setPlayStyle(PlayStyle playStyle) {
            this.playStyle = playStyle;
            return this;
        }

        public Builder setRoomState(Room.State roomState) {
            this.roomState = roomState;
            return this;
        }

        public Builder setNestedModels(List<Model> nestedModels) {
            // The list is stored as given, not copied; the copy is made when build runs, so edits
            // to the list before build show up in the built Model.
            this.nestedModels = requireNonNullElements(nestedModels);
            return this;
        }

        public Builder setActions(Map<Integer, Action> actions) {
            // Stored by reference; build copies it into a new HashMap, and a null map becomes an
            // empty one.
            this.actions = actions;
            return this;
        }

        public Model build() {
            return new Model(this);
        }
    }

    /**
     * Each constant carries its WireEnum integer value. writeToParcel writes this value, so
     * renumbering a constant changes the parcel encoding.
     */
    public enum Type implements WireEnum {
        UNKNOWN(0),
        LINK(1),
        USER(2),
        ACCOUNT(3),
        MATCH(4),
        GROUP(5),
        MEMBER(6),
        ROOM(7),
        REGION(8),
        CHAT_ROOM(9),
        CHAT_MESSAGE(10),
        CHAT_MEMBER(11);

        private final int value;

        private Type(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Values run from 0 to 45 with 28 unused, so ordinal and getValue agree up to ITEM_ADD_MEMBER
     * (27) and differ by one after it. Code that converts between the two must not assume they are
     * equal.
     */
    public enum Template implements WireEnum {
        UNSUPPORTED(0),
        DATA(1),
        HEADER(2),
        REGION(3),
        USER(4),
        MEMBER_MATCH_PAGE(5),
        GROUP_MATCH_PAGE(6),
        MEMBER_GROUP_A(7),
        MEMBER_GROUP_B(8),
        MEMBER_DEFAULT(9),
        GROUP_A_ROOM_PAGE(10),
        GROUP_B_ROOM_PAGE(11),
        GROUP_A_ADMIN_ROOM_PAGE(12),
        GROUP_B_ADMIN_ROOM_PAGE(13),
        ADD_GROUP_A(14),
        ADD_GROUP_B(15),
        ROOM_OP(16),
        DELETE_MEMBER(17),
        START_GAME(18),
        WIN_GAME(19),
        ROOM_STATE(20),
        REGION_RANK_ITEM(21),
        GLOBAL_RANK_ITEM(22),
        HEADER_MATCH(23),
        ITEM_MATCH(24),
        ITEM_SELECTABLE_MEMBER(25),
        ITEM_ADD_MEMBER_TEXT(26),
        ITEM_ADD_MEMBER(27),
        GROUP_OTHERS_ROOM_PAGE(29),
        GROUP_OTHERS_ADMIN_ROOM_PAGE(30),
        MEMBER_GROUP_OTHERS(31),
        EMPTY_ITEM(32),
        GROUP_OTHERS_BOTTOM(33),
        MESSAGE_OTHERS(34),
        MESSAGE_MINE(35),
        SELECT_REGION(36),
        DATE_CARD(37),
        STYLE_ITEM(38),
        ITEM_CHAT_ROOM(39),
        MESSAGE_SYSTEM(40),
        ITEM_LOADING(41),
        MESSAGE_SEND_FAIL(42),
        ITEM_CHAT_MEMBER(43),
        ITEM_CHAT_MEMBER_OP(44),
        ITEM_STATURE(45);

        private final int value;

        private Template(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }


}

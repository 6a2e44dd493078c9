/*
 * Each method takes a Wire proto and returns either null, when a key field is missing, or a copy
 * rebuilt through newBuilder, with Wire.get putting a default in place of each null field. Account
 * and Mobile are returned as received once they pass their check. Nested protos go through the
 * same methods: a User passes its Region and Count through normalizeRegion and normalizeCount.
 * Member, ChatMember and ChatMessage become null when their User fails normalizeUser.
 * normalizeRegion reads a string through VitalityApplication.getInstance(), so every user
 * normalization depends on that instance being available.
 */
package com.weltevex.basket.model;

import android.text.TextUtils;

import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.proto.Account;
import com.weltevex.basket.model.proto.ChatMember;
import com.weltevex.basket.model.proto.ChatMessage;
import com.weltevex.basket.model.proto.ChatRoom;
import com.weltevex.basket.model.proto.Group;
import com.weltevex.basket.model.proto.Match;
import com.weltevex.basket.model.proto.Member;
import com.weltevex.basket.model.proto.Mobile;
import com.weltevex.basket.model.proto.PlayStyle;
import com.weltevex.basket.model.proto.Region;
import com.weltevex.basket.model.proto.Room;
import com.weltevex.basket.model.proto.User;
import com.weltevex.basket.utils.CommonUtil;
import com.weltevex.base.util.CollectionUtils;

/**
 * A collection of methods for normalizing protos. The normalized output will have null values replaced with appropriate defaults,
 * or is null when required values are missing.
 */
public class ProtoNormalizer {

    public static User normalizeUser(User user) {
        // A null or empty user_id rejects the whole user. Fields not set below, including the id
        // itself, are carried over unchanged by newBuilder.
        if (user == null || TextUtils.isEmpty(user.user_id))
            return null;

        return user.newBuilder()
                .region(normalizeRegion(user.region))
                .image(Wire.get(user.image, CommonUtil.getResourceUri(R.drawable.avatar_default)))
                .count(normalizeCount(user.count))
                .display_name(Wire.get(user.display_name,""))
                .bio(Wire.get(user.bio,""))
                .score(Wire.get(user.score,0))
                .rank(Wire.get(user.rank, 0))
                .gender(Wire.get(user.gender,User.Gender.MALE)).build();
    }

    public static User.Count normalizeCount(User.Count count) {
        if (count == null)
            return ModelDefaults.emptyCount;

        return count.newBuilder().total_play(Wire.get(count.total_play, 0)).total_win(Wire.get(count.total_win, 0)).build();
    }

    public static Account normalizeAccount(Account account) {
        if (account == null)
            return null;

        // The account is kept only if its mobile has a non-empty mobile_pn. The normalized mobile
        // is discarded and the original account is returned, so no defaults are filled in.
        if (normalizeMobile(account.mobile) == null)
            return null;

        return account;
    }

    public static Mobile normalizeMobile(Mobile mobile) {
        if (mobile == null)
            return null;

        if (TextUtils.isEmpty(mobile.mobile_pn))
            return null;

        return mobile;
    }

    public static Match normalizeMatch(Match match) {
        if (match == null || TextUtils.isEmpty(match.match_id))
            return null;

        return match.newBuilder()
                .title(Wire.get(match.title,""))
                .type(Wire.get(match.type,""))
                .started_time(Wire.get(match.started_time,0L))
                .finished_time(Wire.get(match.finished_time,0L))
                .build();
    }

    public static Region normalizeRegion(Region region) {
        if (region == null)
            return ModelDefaults.unknownRegion;

        // Never returns null: a missing region becomes ModelDefaults.unknownRegion, and a missing
        // name takes the localized R.string.unknown text, looked up on each call.
        return region.newBuilder()
                .region_id(Wire.get(region.region_id,""))
                .name(Wire.get(region.name,VitalityApplication.getInstance().getString(R.string.unknown)))
                .build();
    }

    public static Group normalizeGroup(Group group) {
        if (group == null)
            return null;

        return group.newBuilder()
                .type(Wire.get(group.type,Group.Type.UNKNOWN))
                .result(Wire.get(group.result,Group.Result.NULL))
                .average_score(Wire.get(group.average_score,0)).build();
    }

    public static Member normalizeMember(Member member) {
        if (member == null)
            return null;

        User user = normalizeUser(member.user);
        if (null == user)
            return null;

        // Reached only when the member's user survived normalizeUser; is_admin defaults to false,
        // and score_offset and origin_score default to 0.
        return member.newBuilder()
                .is_admin(Wire.get(member.is_admin, false))
                .score_offset(Wire.get(member.score_offset, 0))
                .origin_score(Wire.get(member.origin_score, 0))
                .user(user)
                .build();
    }

    public static Room normalizeRoom(Room room) {
        if (room == null || TextUtils.isEmpty(room.room_id))
            return null;

        return room.newBuilder()
                .name(Wire.get(room.name,""))
                .type(Wire.get(room.type,""))
                .capacity(Wire.get(room.capacity,1))
                .state(Wire.get(room.state, Room.State.IDLE))
                .build();
    }

    public static ChatMessage normalizeChatMessage(ChatMessage message) {
        if (message == null)
            return null;

        User user = normalizeUser(message.user);
        if (null == user || TextUtils.isEmpty(message.content))
            return null;

        // A missing time is set to the clock at normalization, so normalizing the same message
        // twice can give different times. A message with empty content was already rejected above.
        return message.newBuilder().time(Wire.get(message.time, System.currentTimeMillis()))
                .type(Wire.get(message.type, ChatMessage.Type.UNKNOWN))
                .user(user)
                .build();
    }

    public static ChatRoom normalizeChatRoom(ChatRoom room) {
        // Rejects a room with no id or with a missing or negative start_time; a start_time of 0
        // passes.
        if (room == null || TextUtils.isEmpty(room.chat_room_id) || room.start_time == null || room.start_time < 0L)
            return null;

        ChatMember admin = normalizeChatMember(room.admin);
        // The admin must normalize to a non-null ChatMember and the members list must be
        // non-empty. The members themselves are kept as received and are not normalized, and
        // last_message_time falls back to the current clock.
        if (null == admin || CollectionUtils.isEmpty(room.members))
            return null;

        return room.newBuilder()
                .name(Wire.get(room.name, ""))
                .announce(Wire.get(room.announce, ""))
                .last_message_time(Wire.get(room.last_message_time, System.currentTimeMillis()))
                .last_message_content(Wire.get(room.last_message_content, ""))
                .admin(admin)
                .unread_message(Wire.get(room.unread_message, 0))
                .member_count(Wire.get(room.member_count, 0))
                .ready_count(Wire.get(room.ready_count, 0))
                .build();
    }

    public static ChatMember normalizeChatMember(ChatMember member) {
        if (member == null)
            return null;

        User user = normalizeUser(member.user);
        if (null == user)
            return null;

        return member.newBuilder()
                .user(user)
                .is_admin(Wire.get(member.is_admin, false))
                .is_ready(Wire.get(member.is_ready, false))
                .build();
    }

    public static PlayStyle normalizePlayStyle(PlayStyle playStyle) {
        // Requires play_style_id to be non-null. A missing icon falls back to the URI of the
        // game_style drawable, and all other fields pass through unchanged.
        if (playStyle == null || playStyle.play_style_id == null)
            return null;
        
        return playStyle.newBuilder()
                .icon(Wire.get(playStyle.icon, CommonUtil.getResourceUri(R.drawable.game_style)))
                .build();
    }

}

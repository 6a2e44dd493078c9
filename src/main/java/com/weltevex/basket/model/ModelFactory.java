/*
 * Turns decoded wire protos into Model list items for the UI. Most from* methods first pass their
 * proto through ProtoNormalizer and return null when that yields null. They then fill a
 * Model.Builder with display fields, a Count and Flag, nested child models and, in most cases, a
 * click Action under key Constants.ZERO. Member, account and chat-member models start from
 * fromUser and copy its result through new Builder(model), then override the type and some count
 * or flag fields. Matches and rooms nest group models, which nest member models, and the caller's
 * template decides which template those members get.
 */
package com.weltevex.basket.model;

import android.os.Bundle;

import com.squareup.wire.Wire;
import com.weltevex.base.util.CollectionUtils;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.activity.MatchActivity;
import com.weltevex.basket.activity.RegionActivity;
import com.weltevex.basket.activity.RoomActivity;
import com.weltevex.basket.model.Model.Builder;
import com.weltevex.basket.model.Model.Template;
import com.weltevex.basket.model.Model.Type;
import com.weltevex.basket.model.business.GetCurrentUserResponse;
import com.weltevex.basket.model.proto.Account;
import com.weltevex.basket.model.proto.Action;
import com.weltevex.basket.model.proto.ChatMember;
import com.weltevex.basket.model.proto.ChatMessage;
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
import com.weltevex.basket.utils.ActivityUtils;
import com.weltevex.basket.utils.CommonUtil;
import com.weltevex.basket.utils.Constants;
import com.weltevex.network.NameValuePair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelFactory {
    /**
     * Builds a USER model with user_id as its id, the display name as its name, the region's name
     * as its description and the large image URL of user.image as its picture. Score, play and win
     * totals and rank are copied into a Count, and is_me asks the session manager whether this id
     * belongs to the signed-in user.
     */
    public static Model fromUser(final User user, final Template template) {
        final User normalizedUser = ProtoNormalizer.normalizeUser(user);
        if (normalizedUser == null) {
            return null;
        }

        // normalizedUser.count and normalizedUser.region are read without checks, so a non-null
        // normalized user must carry both.
        final Count count = new Count.Builder().score(normalizedUser.score)
                .total_play(normalizedUser.count.total_play)
                .total_win(normalizedUser.count.total_win)
                .rank(normalizedUser.rank)
                .build();

        final Flag flag = new Flag.Builder().is_me(VitalityApplication.getInstance().getSessionManager()
                .isCurrentUserId(normalizedUser.user_id))
                .build();

        final Builder builder = new Builder().setType(Type.USER)
                .setTemplate(template)
                .setModelId(normalizedUser.user_id)
                .setName(normalizedUser.display_name)
                .setDescription(normalizedUser.region.name)
                .setPictureUri(CommonUtil.getLargeImageUrl(normalizedUser.image))
                .setAnnouncement(normalizedUser.bio)
                .setRegion(normalizedUser.region)
                .setCount(count)
                .setFlag(flag)
                .setPlayStyle(normalizedUser.play_style)
                .setUser(normalizedUser);

        // The SHOW_USER_CARD bundle carries the user id under "extraidentity" and a Model built
        // from the builder at this point, before setActions is called.
        final Map<Integer, Action> actions = new HashMap<>();
        final Bundle bundle = new Bundle();
        bundle.putString("extraidentity", normalizedUser.user_id);
        bundle.putParcelable("model", builder.build());
        actions.put(Constants.ZERO, new Action.Builder().type(Action.Type.SHOW_USER_CARD)
                .bundle(bundle)
                .build());

        return builder.setActions(actions)
                .build();
    }

    /**
     * The account is normalized before any user work, so a null account returns null at once.
     * Otherwise the user model is copied through new Builder(userModel), retyped ACCOUNT and given
     * the account.
     */
    static Model fromUserAccount(final User user, final Account account, final Template template) {
        final Account normalizedAccount = ProtoNormalizer.normalizeAccount(account);
        if (normalizedAccount == null) {
            return null;
        }

        final Model userModel = fromUser(user, template);
        if (userModel == null) {
            return null;
        }

        return new Builder(userModel).setType(Type.ACCOUNT)
                .setAccount(normalizedAccount)
                .build();
    }

    /**
     * Layers is_matching and unread_message from the response onto the account model's Flag and
     * Count. Wire.get substitutes false and 0 when the response leaves them null. res itself must
     * be non-null, since its fields are read directly.
     */
    public static Model fromUserResponse(final GetCurrentUserResponse res, final Template template) {
        final Model model = fromUserAccount(res.user, res.account, template);
        if (model == null) {
            return null;
        }

        final Flag flag = model.getFlag()
                .newBuilder()
                .is_matching(Wire.get(res.is_matching, false))
                .build();
        final Count count = model.getCount()
                .newBuilder()
                .unread_message(Wire.get(res.unread_message, 0))
                .build();

        return new Builder(model).setFlag(flag)
                .setCount(count)
                .build();
    }

    /**
     * A plain member is never marked a winner. Only fromGroup passes a real result.
     */
    public static Model fromMember(final Member member, final Template template) {
        return fromMemberResult(member, false, template);
    }

    /**
     * Starts from the member's user model. It overlays score_offset and origin_score on that
     * model's Count, and is_admin plus the supplied is_winner on its Flag, then retypes the copy
     * MEMBER. The template is passed on to fromUser.
     */
    public static Model fromMemberResult(final Member rawMember, final boolean is_winner, final Template template) {
        final Member member = ProtoNormalizer.normalizeMember(rawMember);
        if (member == null) {
            return null;
        }

        final Model userModel = fromUser(member.user, template);
        if (userModel == null) {
            return null;
        }

        final Builder builder = new Builder(userModel);
        final Count count = userModel.getCount()
                .newBuilder()
                .score_offset(member.score_offset)
                .origin_score(member.origin_score)
                .build();
        final Flag flag = userModel.getFlag()
                .newBuilder()
                .is_admin(member.is_admin)
                .is_winner(is_winner)
                .build();

        return builder.setType(Type.MEMBER)
                .setMember(member)
                .setCount(count)
                .setFlag(flag)
                .build();
    }

    /**
     * Count holds only average_score, and Flag holds only is_winner, which is true exactly when
     * result is WIN. The same boolean goes to every member, so each member of a winning group is
     * flagged a winner.
     */
    public static Model fromGroup(final Group group, final Template template) {
        final Group normalizedGroup = ProtoNormalizer.normalizeGroup(group);
        if (normalizedGroup == null) {
            return null;
        }

        final Count count = new Count.Builder().average_score(normalizedGroup.average_score)
                .build();

        final Flag flag = new Flag.Builder().is_winner(normalizedGroup.result == Group.Result.WIN)
                .build();

        final List<Model> nestedModels = new ArrayList<>();

        // Inside a match page, members use MEMBER_MATCH_PAGE. Otherwise the group type picks the
        // template, and any other type, null included, falls back to DATA. Example: fromRoom
        // passes DATA, so a GROUP_A group there gives its members MEMBER_GROUP_A.
        Template childTemplate;

        if (template == Template.GROUP_MATCH_PAGE) {
            childTemplate = Template.MEMBER_MATCH_PAGE;
        } else {
            childTemplate = Template.DATA;
            if (Group.Type.GROUP_A == normalizedGroup.type) {
                childTemplate = Template.MEMBER_GROUP_A;
            } else if (Group.Type.GROUP_B == normalizedGroup.type) {
                childTemplate = Template.MEMBER_GROUP_B;
            } else if (Group.Type.DEFAULT == normalizedGroup.type) {
                childTemplate = Template.MEMBER_DEFAULT;
            }
        }

        // A null or empty member list leaves nestedModels as an empty list rather than null.
        if (!CollectionUtils.isEmpty(normalizedGroup.members)) {
            for (final Member member : normalizedGroup.members) {
                CollectionUtils.add(nestedModels,
                        fromMemberResult(member,
                                normalizedGroup.result == Group.Result.WIN,
                                childTemplate));
            }
        }

        // Groups get no model id, name or action.
        return new Builder().setType(Type.GROUP)
                .setTemplate(template)
                .setNestedModels(nestedModels)
                .setGroup(normalizedGroup)
                .setCount(count)
                .setFlag(flag)
                .build();
    }

    /**
     * Groups are always built with GROUP_MATCH_PAGE, whatever template the match uses, so their
     * members take MEMBER_MATCH_PAGE.
     */
    public static Model fromMatch(final Match match, final Template template) {
        final Match normalizedMatch = ProtoNormalizer.normalizeMatch(match);
        if (normalizedMatch == null) {
            return null;
        }

        final List<Model> nestedModels = new ArrayList<>();
        if (!CollectionUtils.isEmpty(normalizedMatch.groups)) {
            for (final Group val : normalizedMatch.groups) {
                CollectionUtils.add(nestedModels, fromGroup(val, Template.GROUP_MATCH_PAGE));
            }
        }

        // started_time and finished_time become the count's start_time and end_time, and the match
        // type is used as the description.
        final Count count = new Count.Builder().start_time(normalizedMatch.started_time)
                .end_time(normalizedMatch.finished_time)
                .build();

        final Builder builder = new Builder().setType(Type.MATCH)
                .setTemplate(template)
                .setModelId(normalizedMatch.match_id)
                .setName(normalizedMatch.title)
                .setDescription(normalizedMatch.type)
                .setCount(count)
                .setNestedModels(nestedModels)
                .setMatch(normalizedMatch);

        // Unlike the user and room builders, the match jump bundle carries only the id under
        // "extraidentity" and no parceled model.
        final Map<Integer, Action> actions = new HashMap<>();
        final Bundle bundle = new Bundle();
        bundle.putString("extraidentity", normalizedMatch.match_id);
        actions.put(Constants.ZERO, new Action.Builder().type(Action.Type.JUMP)
                .clazz(MatchActivity.class)
                .bundle(bundle)
                .build());

        return builder.setActions(actions)
                .build();
    }

    /**
     * Groups use template DATA here, so each group's type decides its members' templates.
     */
    public static Model fromRoom(final Room room, final Template template) {
        final Room normalizedRoom = ProtoNormalizer.normalizeRoom(room);
        if (normalizedRoom == null) {
            return null;
        }

        final List<Model> groups = new ArrayList<>();
        if (!CollectionUtils.isEmpty(normalizedRoom.groups)) {
            for (final Group group : normalizedRoom.groups) {
                CollectionUtils.add(groups, fromGroup(group, Template.DATA));
            }
        }

        // Capacity is the only count. The room state goes to setRoomState instead.
        final Count count = new Count.Builder().capacity(normalizedRoom.capacity)
                .build();

        final Builder builder = new Builder().setType(Type.ROOM)
                .setTemplate(template)
                .setModelId(normalizedRoom.room_id)
                .setName(normalizedRoom.name)
                .setRoomState(normalizedRoom.state)
                .setDescription(normalizedRoom.type)
                .setPictureUri(CommonUtil.getLargeImageUrl(normalizedRoom.image))
                .setNestedModels(groups)
                .setCount(count)
                .setRoom(normalizedRoom);

        // The RoomActivity jump carries the room id and a model built before setActions, after the
        // nested groups were attached.
        final Map<Integer, Action> actions = new HashMap<>();
        final Bundle bundle = new Bundle();
        bundle.putString("extraidentity", normalizedRoom.room_id);
        bundle.putParcelable("model", builder.build());
        actions.put(Constants.ZERO, new Action.Builder().type(Action.Type.JUMP)
                .clazz(RoomActivity.class)
                .bundle(bundle)
                .build());

        return builder.setActions(actions)
                .build();
    }

    /**
     * Recurses into the children with the same template, so a region tree becomes a model tree of
     * the same depth. setNestedModels is called only when children exist, so a leaf keeps the
     * builder's default.
     */
    public static Model fromRegion(final Region region, final Template template) {
        final Region normalizedRegion = ProtoNormalizer.normalizeRegion(region);
        if (normalizedRegion == null) {
            return null;
        }

        final Builder builder = new Builder().setType(Type.REGION)
                .setTemplate(template)
                .setModelId(normalizedRegion.region_id)
                .setName(normalizedRegion.name)
                .setRegion(normalizedRegion);

        if (!CollectionUtils.isEmpty(normalizedRegion.children)) {
            final List<Model> children = new ArrayList<>();
            for (final Region child : normalizedRegion.children) {
                CollectionUtils.add(children, fromRegion(child, template));
            }

            builder.setNestedModels(children);
        }

        // Each level's bundle holds a model built here, after its children were attached, together
        // with that region's id.
        final Map<Integer, Action> actions = new HashMap<>();
        final Bundle bundle = new Bundle();
        bundle.putString("extraidentity", normalizedRegion.region_id);
        bundle.putParcelable("model", builder.build());
        // A leaf region is selected directly; a region with children opens the next level.
        actions.put(Constants.ZERO, new Action.Builder().type(CollectionUtils.isEmpty(normalizedRegion.children) ?
                Action.Type.SELECT_REGION : Action.Type.NEXT_REGION)
                .clazz(RegionActivity.class)
                .bundle(bundle)
                .build());

        return builder.setActions(actions)
                .build();
    }

    /**
     * A section header: only template HEADER and the title are set, with no type and no action.
     */
    public static Model header(final String title) {
        return new Builder().setTemplate(Template.HEADER)
                .setName(title)
                .build();
    }

    /**
     * With a null clazz the action map stays empty, so the item has no jump. content is stored as
     * the picture URI.
     */
    public static Model createJump(final String name, final String content, final Template template, final Class<?> clazz,
            final Bundle bundle) {
        final Map<Integer, Action> actions = new HashMap<>();
        if (clazz != null) {
            actions.put(Constants.ZERO, new Action.Builder().type(Action.Type.JUMP)
                    .bundle(bundle)
                    .clazz(clazz)
                    .build());
        }
        return new Builder().setTemplate(template)
                .setName(name)
                .setPictureUri(content)
                .setActions(actions)
                .build();
    }

    /**
     * No type or action is set. The name and picture come from the message's user, the content
     * becomes the announcement and the message time goes into Count.time, so chatMessage.user must
     * be non-null after normalization.
     */
    public static Model fromChatMessage(final ChatMessage rawChatMessage, final Template template) {
        final ChatMessage chatMessage = ProtoNormalizer.normalizeChatMessage(rawChatMessage);
        if (chatMessage == null) {
            return null;
        }

        final Count count = new Count.Builder().time(chatMessage.time)
                .build();

        return new Builder().setTemplate(template)
                .setModelId(chatMessage.message_id)
                .setName(chatMessage.user.display_name)
                .setAnnouncement(chatMessage.content)
                .setPictureUri(CommonUtil.getLargeImageUrl(chatMessage.user.image))
                .setUser(chatMessage.user)
                .setCount(count)
                .build();
    }

    /**
     * Count gathers the start time, last message time, and unread, member and ready counts.
     * chatRoom.members and chatRoom.admin are used without checks, so both must be non-null after
     * normalization.
     */
    public static Model fromChatRoom(final ChatRoom rawChatRoom, final Template template) {
        final ChatRoom chatRoom = ProtoNormalizer.normalizeChatRoom(rawChatRoom);
        if (chatRoom == null) {
            return null;
        }

        final Count count = new Count.Builder().start_time(chatRoom.start_time)
                .time(chatRoom.last_message_time)
                .unread_message(chatRoom.unread_message)
                .member_count(chatRoom.member_count)
                .ready_count(chatRoom.ready_count)
                .build();

        final List<Model> nested = new ArrayList<>();
        for (final ChatMember member : chatRoom.members) {
            CollectionUtils.add(nested, fromChatMember(member, Template.ITEM_CHAT_MEMBER));
        }

        // The picture is always the bundled default cover. The user slot holds the admin's user.
        final Builder builder = new Builder().setType(Type.CHAT_ROOM)
                .setTemplate(template)
                .setModelId(chatRoom.chat_room_id)
                .setName(chatRoom.name)
                .setDescription(chatRoom.last_message_content)
                .setAnnouncement(chatRoom.announce)
                .setCount(count)
                .setNestedModels(nested)
                .setChatRoom(chatRoom)
                .setUser(chatRoom.admin.user)
                .setPictureUri(CommonUtil.getResourceUri(R.drawable.default_chat_room_cover));

        // JUMP_CLEAR_BADGE targets the /chat_room URI with the room id as "id". Its bundle uses
        // the key "extramodel" rather than the "model" key used by the other builders.
        final Map<Integer, Action> actions = new HashMap<>();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("extramodel", builder.build());
        actions.put(Constants.ZERO, new Action.Builder().type(Action.Type.JUMP_CLEAR_BADGE)
                .uri(ActivityUtils.buildUri("/chat_room", new NameValuePair("id", chatRoom.chat_room_id)))
                .bundle(bundle)
                .build());

        return builder.setActions(actions)
                .build();
    }

    /**
     * Builds from the member's user with the same template, then retypes the copy CHAT_MEMBER and
     * adds is_admin and is_ready to its flag.
     */
    public static Model fromChatMember(final ChatMember rawMember, final Template template) {
        final ChatMember member = ProtoNormalizer.normalizeChatMember(rawMember);
        if (member == null) {
            return null;
        }

        final Model model = fromUser(member.user, template);
        if (model == null) {
            return null;
        }

        return new Builder(model).setType(Type.CHAT_MEMBER)
                .setTemplate(template)
                .setFlag(model.getFlag()
                        .newBuilder()
                        .is_admin(member.is_admin)
                        .is_ready(member.is_ready)
                        .build())
                .build();
    }

    /**
     * The time goes into Count.time, the day of week becomes the name and the day becomes the
     * description. Every item starts unselected, and its SELECT_DAY action carries no bundle.
     */
    public static Model fromDay(final long time, final String dayOfWeek, final String day, final Template template) {
        final Count count = new Count.Builder().time(time)
                .build();

        final Map<Integer, Action> actions = new HashMap<>();
        actions.put(Constants.ZERO, new Action.Builder().type(Action.Type.SELECT_DAY)
                .build());

        return new Builder().setTemplate(template)
                .setName(dayOfWeek)
                .setDescription(day)
                .setCount(count)
                .setFlag(new Flag.Builder().is_selected(false)
                        .build())
                .setActions(actions)
                .build();
    }

    /**
     * The id, title, description and icon URL come from the normalized proto. The item starts
     * unselected, with a SELECT_STYLE action that carries no bundle.
     */
    public static Model fromPlayStyle(final PlayStyle playstyle, final Template template) {
        final PlayStyle normalizedPlaystyle = ProtoNormalizer.normalizePlayStyle(playstyle);
        if (normalizedPlaystyle == null) {
            return null;
        }

        final Map<Integer, Action> actions = new HashMap<>();
        actions.put(Constants.ZERO, new Action.Builder().type(Action.Type.SELECT_STYLE)
                .build());

        return new Builder().setTemplate(template)
                .setName(normalizedPlaystyle.title)
                .setDescription(normalizedPlaystyle.description)
                .setModelId(normalizedPlaystyle.play_style_id)
                .setPictureUri(CommonUtil.getLargeImageUrl(normalizedPlaystyle.icon))
                .setFlag(new Flag.Builder().is_selected(false)
                        .build())
                .setActions(actions)
                .build();
    }

    /**
     * The Flag comes from the caller, so the caller sets the selection state. The SELECT_STATURE
     * action has no bundle.
     */
    public static Model fromStature(final String name, final String des, final Flag flag, final Template template) {
        final Map<Integer, Action> actions = new HashMap<>();
        actions.put(Constants.ZERO, new Action.Builder().type(Action.Type.SELECT_STATURE)
                .build());

        return new Builder().setTemplate(template)
                .setName(name)
                .setDescription(des)
                .setFlag(flag)
                .setActions(actions)
                .build();
    }
}

// Part of the backend stand-in (see Backend): the chat rooms of the app's server, which can't be had here. Rooms are
// made by matching: NEW_MATCH requests fit together when they share a day (the same calendar date), a region and the
// play style (a request without regions or without a style fits any); the new request is paired with the earliest
// waiting one that fits, both leave the waiting list and the room of those two users is pushed (ROOM_MATCHED, as
// JPush carries it: wss://api.chat.example/jpush/<registration id>, text frames "MSG_ID BASE64(PushMessage)", kept
// until the device connects) to the devices registered with SET_DEVICE_ID. The earlier requester is the room's admin.
// The chat push (wss://api.chat.example/chat/push/<room id>, SSID header, members only) carries Packets both ways: a
// chat message from a member is kept (the server sets its id, author and time) and sent to every connected member,
// the sender too; room info goes to them after ready, update, invite and remove, with a system message. A member has
// seen every message up to the newest when it loads the room's history (its first page) and each message sent while
// it is connected; the others, but its own chat messages, are unread. Everything lives in memory.
package server;

import com.squareup.wire.Message;
import com.squareup.wire.Wire;
import com.weltevex.basket.model.business.ChatRoomInviteRequest;
import com.weltevex.basket.model.business.ChatRoomLeaveRequest;
import com.weltevex.basket.model.business.ChatRoomOpResponse;
import com.weltevex.basket.model.business.GetChatHistoryRequest;
import com.weltevex.basket.model.business.GetChatHistoryResponse;
import com.weltevex.basket.model.business.GetChatRoomListResponse;
import com.weltevex.basket.model.business.GetChatRoomRequest;
import com.weltevex.basket.model.business.NewMatchRequest;
import com.weltevex.basket.model.business.Packet;
import com.weltevex.basket.model.business.SearchUserRequest;
import com.weltevex.basket.model.business.SearchUserResponse;
import com.weltevex.basket.model.business.UpdateChatRoomInfoRequest;
import com.weltevex.basket.model.business.UpdateReadyStateRequest;
import com.weltevex.basket.model.proto.ChatMember;
import com.weltevex.basket.model.proto.ChatMessage;
import com.weltevex.basket.model.proto.ChatRoom;
import com.weltevex.basket.model.proto.PlayStyle;
import com.weltevex.basket.model.proto.PushMessage;
import com.weltevex.basket.model.proto.User;

import org.java_websocket.WebSocket;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okio.ByteString;

class Chats {

    private static final int PAGE = 20;

    private static final class Member {
        final String userId;
        final long joinedAt;
        boolean ready;
        /** How many of the room's messages it has seen. */
        int seen;

        Member(String userId, long joinedAt) {
            this.userId = userId;
            this.joinedAt = joinedAt;
        }
    }

    private static final class Room {
        final String id;
        String name;
        long startTime;
        String announce = "";
        final String regionId;
        final long createdAt;
        long lastModified;
        String adminId;
        final Map<String, Member> members = new LinkedHashMap<>();
        final List<ChatMessage> messages = new ArrayList<>();
        final List<WebSocket> sockets = new ArrayList<>();

        Room(String id, String regionId, long now) {
            this.id = id;
            this.regionId = regionId;
            this.createdAt = now;
            this.lastModified = now;
        }
    }

    /** A member's connection to a room's chat push (the socket's attachment). */
    private record Seat(Room room, String userId) {
    }

    private final Backend backend;
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    /** The pushes not yet taken by each device, by registration id; its socket while it is connected. */
    private final Map<String, List<String>> pushes = new HashMap<>();
    private final Map<String, WebSocket> devices = new HashMap<>();
    private int lastRoomId = 500;
    private int lastMessageId;
    private long lastPushId = 4000000000L;

    Chats(Backend backend) {
        this.backend = backend;
        call("/chatroom/list", this::list);
        call("/chatroom/get", this::get);
        call("/chatroom/chat_history", this::history);
        call("/chatroom/user_ready", this::ready);
        call("/chatroom/update", this::update);
        call("/chatroom/invite_user", this::invite);
        call("/chatroom/remove_user", this::remove);
        call("/search/user", this::search);
        Backend.Call match = backend.calls.get("/chatroom/match");
        call("/chatroom/match", request -> {
            Message<?, ?> answer = match.answer(request);
            if (answer != null) {
                pair(request.person.user.user_id);
            }
            return answer;
        });
        backend.push.handle("/chat/push/", new PushServer.Handler() {
            @Override
            public boolean admits(String roomId, Backend.Person person) {
                Room room = rooms.get(roomId);
                return room != null && person != null && room.members.containsKey(person.user.user_id);
            }

            @Override
            public void onOpen(WebSocket socket, String roomId, Backend.Person person) {
                if (!admits(roomId, person)) {
                    socket.close(1008, "not a member");
                    return;
                }
                Room room = rooms.get(roomId);
                socket.setAttachment(new Seat(room, person.user.user_id));
                room.sockets.add(socket);
            }

            @Override
            public void onMessage(WebSocket socket, ByteBuffer data) {
                Seat seat = socket.getAttachment();
                Room room = seat.room;
                try {
                    byte[] bytes = new byte[data.remaining()];
                    data.get(bytes);
                    Packet packet = Packet.ADAPTER.decode(bytes);
                    if (packet.message_type == Packet.Type.CHAT_MESSAGE_BROADCAST
                            && room.members.containsKey(seat.userId)) {
                        ChatMessage message = ChatMessage.ADAPTER.decode(packet.content);
                        if (!Wire.get(message.content, "").isEmpty()) {
                            say(room, ChatMessage.Type.CHAT_MESSAGE, seat.userId, message.content);
                        }
                    }
                } catch (IOException unreadable) {
                    System.out.println("push: unreadable packet in room " + room.id);
                }
            }

            @Override
            public void onClose(WebSocket socket) {
                Seat seat = socket.getAttachment();
                if (seat != null) {
                    seat.room.sockets.remove(socket);
                }
            }
        });
        backend.push.handle("/jpush/", new PushServer.Handler() {
            @Override
            public void onOpen(WebSocket socket, String registrationId, Backend.Person person) {
                devices.put(registrationId, socket);
                List<String> waiting = pushes.remove(registrationId);
                if (waiting != null) {
                    waiting.forEach(socket::send);
                }
            }

            @Override
            public void onClose(WebSocket socket) {
                devices.values().remove(socket);
            }
        });
    }

    /** Registers a call that runs holding the backend's lock, as the pushes do. */
    private void call(String path, Backend.Call call) {
        backend.calls.put(path, request -> {
            synchronized (backend) {
                return call.answer(request);
            }
        });
    }

    /** The messages the user has not seen, in all its rooms. */
    int unread(String userId) {
        synchronized (backend) {
            int unread = 0;
            for (Room room : rooms.values()) {
                unread += unread(room, userId);
            }
            return unread;
        }
    }

    private static int unread(Room room, String userId) {
        Member member = room.members.get(userId);
        int unread = 0;
        for (int i = member == null ? room.messages.size() : member.seen; i < room.messages.size(); i++) {
            ChatMessage message = room.messages.get(i);
            if (message.type != ChatMessage.Type.CHAT_MESSAGE || !message.user.user_id.equals(userId)) {
                unread++;
            }
        }
        return unread;
    }

    // --- matching

    private void pair(String userId) {
        NewMatchRequest asked = backend.games.matching.get(userId);
        for (Map.Entry<String, NewMatchRequest> waiting : backend.games.matching.entrySet()) {
            NewMatchRequest other = waiting.getValue();
            Long day = sharedDay(other, asked);
            if (waiting.getKey().equals(userId) || day == null || !fits(other.region_id, asked.region_id)
                    || !(other.play_style_id == null || asked.play_style_id == null
                    || other.play_style_id.equals(asked.play_style_id))) {
                continue;
            }
            String first = waiting.getKey();
            backend.games.matching.remove(first);
            backend.games.matching.remove(userId);
            matched(first, userId, day, shared(other.region_id, asked.region_id),
                    other.play_style_id != null ? other.play_style_id : asked.play_style_id);
            return;
        }
    }

    /** The first day of a that b asks for too, as a asks for it; null when they share none. */
    private static Long sharedDay(NewMatchRequest a, NewMatchRequest b) {
        for (Long time : a.time) {
            for (Long other : b.time) {
                if (day(time).equals(day(other))) {
                    return time;
                }
            }
        }
        return null;
    }

    private static LocalDate day(long time) {
        return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static boolean fits(List<String> a, List<String> b) {
        return a.isEmpty() || b.isEmpty() || shared(a, b) != null;
    }

    private static String shared(List<String> a, List<String> b) {
        for (String id : a) {
            if (b.isEmpty() || b.contains(id)) {
                return id;
            }
        }
        return b.isEmpty() ? null : b.get(0);
    }

    private void matched(String adminId, String userId, long day, String regionId, String styleId) {
        long now = System.currentTimeMillis();
        Room room = new Room(String.valueOf(++lastRoomId), regionId, now);
        String style = "约球";
        for (PlayStyle playStyle : backend.games.playStyles) {
            if (playStyle.play_style_id.equals(styleId)) {
                style = playStyle.title;
            }
        }
        room.name = style + " " + new SimpleDateFormat("M月d日").format(new Date(day));
        room.startTime = day;
        room.adminId = adminId;
        room.members.put(adminId, new Member(adminId, now));
        room.members.put(userId, new Member(userId, now));
        rooms.put(room.id, room);
        for (String member : room.members.keySet()) {
            PushMessage push = new PushMessage(PushMessage.Type.ROOM_MATCHED, "匹配成功：" + room.name + "，快去聊天室约球吧",
                    chatRoom(room, member));
            String text = ++lastPushId + " " + Base64.getEncoder().encodeToString(push.encode());
            String deviceId = backend.games.deviceIds.get(member);
            if (deviceId == null) {
                continue;
            }
            WebSocket device = devices.get(deviceId);
            if (device == null || !PushServer.send(device, text)) {
                pushes.computeIfAbsent(deviceId, id -> new ArrayList<>()).add(text);
            }
            System.out.println("push: ROOM_MATCHED " + room.id + " to " + member);
        }
    }

    // --- the room as the app sees it

    private User user(String userId) {
        for (Backend.Person person : backend.people.values()) {
            if (person.user.user_id.equals(userId)) {
                return person.user;
            }
        }
        return new User.Builder().user_id(userId).build();
    }

    private ChatRoom chatRoom(Room room, String viewerId) {
        List<ChatMember> members = new ArrayList<>();
        int ready = 0;
        for (Member member : room.members.values()) {
            members.add(new ChatMember(user(member.userId), member.joinedAt, member.userId.equals(room.adminId),
                    member.ready));
            ready += member.ready ? 1 : 0;
        }
        ChatMessage last = room.messages.isEmpty() ? null : room.messages.get(room.messages.size() - 1);
        return new ChatRoom(room.id, room.members.isEmpty() ? ChatRoom.State.CLOSED : ChatRoom.State.UNKNOWN,
                room.name, room.startTime, room.announce,
                new ChatMember(user(room.adminId), room.members.containsKey(room.adminId)
                        ? room.members.get(room.adminId).joinedAt : room.createdAt, true, false),
                room.regionId, room.createdAt, room.lastModified, members, members.size(), ready,
                last == null ? room.createdAt : last.time, last == null ? "" : last.content, unread(room, viewerId));
    }

    private ChatRoomOpResponse answer(Room room, String viewerId) {
        return new ChatRoomOpResponse(true, null, chatRoom(room, viewerId));
    }

    private static ChatRoomOpResponse refused(ChatRoomOpResponse.Errno errno) {
        return new ChatRoomOpResponse(false, errno, null);
    }

    /** The room the user is a member of, or null. */
    private Room roomOf(Backend.Request request, String roomId) {
        Room room = rooms.get(roomId);
        return room == null || request.person == null || !room.members.containsKey(request.person.user.user_id)
                ? null : room;
    }

    /** Keeps a message and sends it to the connected members, who have seen it then. */
    private void say(Room room, ChatMessage.Type type, String userId, String content) {
        long now = System.currentTimeMillis();
        ChatMessage last = room.messages.isEmpty() ? null : room.messages.get(room.messages.size() - 1);
        ChatMessage message = new ChatMessage(String.valueOf(++lastMessageId), type, user(userId), content,
                last != null && last.time >= now ? last.time + 1 : now, null);
        room.messages.add(message);
        send(room, Packet.Type.CHAT_MESSAGE_BROADCAST, ByteString.of(message.encode()));
    }

    private void send(Room room, Packet.Type type, ByteString content) {
        byte[] packet = new Packet(type, content).encode();
        for (WebSocket socket : new ArrayList<>(room.sockets)) {
            Member member = room.members.get(((Seat) socket.getAttachment()).userId);
            if (member != null && PushServer.send(socket, packet)) {
                member.seen = room.messages.size();
            }
        }
    }

    /** Sends the changed room to its connected members. */
    private void changed(Room room) {
        room.lastModified = System.currentTimeMillis();
        send(room, Packet.Type.ROOM_INFO_BROADCAST, ByteString.of(chatRoom(room, null).encode()));
    }

    // --- the calls

    private Message<?, ?> list(Backend.Request request) {
        if (request.person == null) {
            return null;
        }
        String me = request.person.user.user_id;
        List<ChatRoom> mine = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (room.members.containsKey(me)) {
                mine.add(chatRoom(room, me));
            }
        }
        mine.sort((a, b) -> Long.compare(b.last_message_time, a.last_message_time));
        return new GetChatRoomListResponse(mine);
    }

    private Message<?, ?> get(Backend.Request request) throws IOException {
        GetChatRoomRequest in = GetChatRoomRequest.ADAPTER.decode(request.content());
        Room room = roomOf(request, in.chat_room_id);
        if (room == null) {
            return refused(rooms.containsKey(in.chat_room_id) ? ChatRoomOpResponse.Errno.PERMISSION_DENIED
                    : ChatRoomOpResponse.Errno.NOT_FOUND);
        }
        return answer(room, request.person.user.user_id);
    }

    private Message<?, ?> history(Backend.Request request) throws IOException {
        GetChatHistoryRequest in = GetChatHistoryRequest.ADAPTER.decode(request.content());
        Room room = roomOf(request, in.chat_room_id);
        if (room == null) {
            return null;
        }
        if (in.oldest_timestamp == null) {
            room.members.get(request.person.user.user_id).seen = room.messages.size();
        }
        List<ChatMessage> page = new ArrayList<>();
        int i = room.messages.size() - 1;
        while (i >= 0 && in.oldest_timestamp != null && room.messages.get(i).time >= in.oldest_timestamp) {
            i--;
        }
        for (; i >= 0 && page.size() < PAGE; i--) {
            page.add(room.messages.get(i));
        }
        return new GetChatHistoryResponse(page, i >= 0);
    }

    private Message<?, ?> ready(Backend.Request request) throws IOException {
        UpdateReadyStateRequest in = UpdateReadyStateRequest.ADAPTER.decode(request.content());
        Room room = roomOf(request, in.chat_room_id);
        if (room == null) {
            return refused(ChatRoomOpResponse.Errno.NOT_FOUND);
        }
        String me = request.person.user.user_id;
        boolean ready = Wire.get(in.ready, false);
        if (room.members.get(me).ready != ready) {
            room.members.get(me).ready = ready;
            say(room, ChatMessage.Type.MEMBER_READY, me, request.person.user.display_name + (ready ? " 已准备" : " 取消了准备"));
            changed(room);
        }
        return answer(room, me);
    }

    private Message<?, ?> update(Backend.Request request) throws IOException {
        UpdateChatRoomInfoRequest in = UpdateChatRoomInfoRequest.ADAPTER.decode(request.content());
        Room room = roomOf(request, in.chat_room_id);
        if (room == null) {
            return refused(ChatRoomOpResponse.Errno.NOT_FOUND);
        }
        String me = request.person.user.user_id;
        if ((in.name != null || in.start_time != null) && !me.equals(room.adminId)) {
            return refused(ChatRoomOpResponse.Errno.PERMISSION_DENIED);
        }
        String who = request.person.user.display_name;
        if (in.name != null && !in.name.isBlank()) {
            room.name = in.name.trim();
            say(room, ChatMessage.Type.ROOM_INFO_CHANGED, me, who + " 把房间名改为 " + room.name);
        }
        if (in.start_time != null && in.start_time >= 0) {
            room.startTime = in.start_time;
            say(room, ChatMessage.Type.ROOM_INFO_CHANGED, me,
                    who + " 把约战时间改为 " + new SimpleDateFormat("MM-dd HH:mm").format(new Date(room.startTime)));
        }
        if (in.announce != null) {
            room.announce = in.announce;
            say(room, ChatMessage.Type.ROOM_INFO_CHANGED, me, who + " 修改了公告");
        }
        changed(room);
        return answer(room, me);
    }

    private Message<?, ?> invite(Backend.Request request) throws IOException {
        ChatRoomInviteRequest in = ChatRoomInviteRequest.ADAPTER.decode(request.content());
        Room room = roomOf(request, in.chat_room_id);
        if (room == null) {
            return refused(ChatRoomOpResponse.Errno.NOT_FOUND);
        }
        boolean joined = false;
        for (String userId : in.user_id) {
            User user = user(userId);
            if (user.display_name != null && !room.members.containsKey(userId)) {
                Member member = new Member(userId, System.currentTimeMillis());
                room.members.put(userId, member);
                say(room, ChatMessage.Type.MEMBER_JOIN, userId, user.display_name + " 加入了聊天室");
                // what was said before it joined is not unread for it
                member.seen = room.messages.size();
                joined = true;
            }
        }
        if (joined) {
            changed(room);
        }
        return answer(room, request.person.user.user_id);
    }

    private Message<?, ?> remove(Backend.Request request) throws IOException {
        ChatRoomLeaveRequest in = ChatRoomLeaveRequest.ADAPTER.decode(request.content());
        Room room = roomOf(request, in.chat_room_id);
        if (room == null) {
            return refused(ChatRoomOpResponse.Errno.NOT_FOUND);
        }
        String me = request.person.user.user_id;
        // without users the member leaves; only the admin removes others
        List<String> leaving = in.user_id.isEmpty() ? Collections.singletonList(me) : in.user_id;
        if (!me.equals(room.adminId) && !leaving.equals(Collections.singletonList(me))) {
            return refused(ChatRoomOpResponse.Errno.PERMISSION_DENIED);
        }
        for (String userId : leaving) {
            if (room.members.remove(userId) != null) {
                say(room, ChatMessage.Type.MEMBER_LEAVE, userId, user(userId).display_name
                        + (userId.equals(me) ? " 离开了聊天室" : " 被移出了聊天室"));
                for (WebSocket socket : new ArrayList<>(room.sockets)) {
                    if (userId.equals(((Seat) socket.getAttachment()).userId)) {
                        room.sockets.remove(socket);
                        socket.close(1000, "removed");
                    }
                }
            }
        }
        if (!room.members.isEmpty() && !room.members.containsKey(room.adminId)) {
            room.adminId = room.members.keySet().iterator().next();
            say(room, ChatMessage.Type.ROOM_ADMIN_CHANGED, room.adminId, user(room.adminId).display_name + " 成为了群主");
        }
        changed(room);
        if (room.members.isEmpty()) {
            rooms.remove(room.id);
        }
        return answer(room, me);
    }

    private Message<?, ?> search(Backend.Request request) throws IOException {
        if (request.person == null) {
            return null;
        }
        SearchUserRequest in = SearchUserRequest.ADAPTER.decode(request.content());
        String name = Wire.get(in.query, "").trim().toLowerCase();
        String mobile = Wire.get(in.mobile_pn, "").trim();
        List<User> found = new ArrayList<>();
        for (Map.Entry<String, Backend.Person> entry : backend.people.entrySet()) {
            User user = entry.getValue().user;
            if (!mobile.isEmpty() ? entry.getKey().equals(mobile)
                    : !name.isEmpty() && Objects.toString(user.display_name, "").toLowerCase().contains(name)) {
                found.add(user);
            }
        }
        found.sort(Comparator.comparing((User user) -> user.user_id.length()).thenComparing(user -> user.user_id));
        return new SearchUserResponse(true, found);
    }
}

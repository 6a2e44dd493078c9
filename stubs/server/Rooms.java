// Part of the backend stand-in (see Backend): game rooms. A room has a bench (the DEFAULT group), teams A and B and
// the waiting groups (GROUP_FLAT); its creator is its admin, the only one who invites, removes, moves members, adds
// groups, sets the type, starts, cancels and finishes the match or disbands it. A team holds at most the room's
// capacity. Finishing a match moves the players' scores (Elo over the teams' average scores), keeps the match in
// finishedMatches and ends the room: it can still be read, but no one is in it any more. Each change is pushed to the
// room's sockets (/room/push/ROOM_ID on the push server) as a Packet.
package server;

import com.squareup.wire.Wire;
import com.weltevex.basket.model.business.AddGroupRequest;
import com.weltevex.basket.model.business.CancelMatchRequest;
import com.weltevex.basket.model.business.CloseRoomRequest;
import com.weltevex.basket.model.business.CreateRoomRequest;
import com.weltevex.basket.model.business.FinishMatchRequest;
import com.weltevex.basket.model.business.GetRecentTeammateResponse;
import com.weltevex.basket.model.business.GetRoomByIdRequest;
import com.weltevex.basket.model.business.JoinRequest;
import com.weltevex.basket.model.business.LeaveRequest;
import com.weltevex.basket.model.business.Packet;
import com.weltevex.basket.model.business.RoomOpResponse;
import com.weltevex.basket.model.business.StartMatchRequest;
import com.weltevex.basket.model.business.SwitchGroupRequest;
import com.weltevex.basket.model.business.TransGroupRequest;
import com.weltevex.basket.model.business.UpdateRoomInfoRequest;
import com.weltevex.basket.model.proto.Group;
import com.weltevex.basket.model.proto.Match;
import com.weltevex.basket.model.proto.Member;
import com.weltevex.basket.model.proto.Room;
import com.weltevex.basket.model.proto.User;

import org.java_websocket.WebSocket;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okio.ByteString;

import static com.weltevex.basket.model.business.RoomOpResponse.Errno.DESTINATION_GROUP_FULL;
import static com.weltevex.basket.model.business.RoomOpResponse.Errno.NOT_EXISTS_IN_SOURCE_GROUP;
import static com.weltevex.basket.model.business.RoomOpResponse.Errno.PERMISSION_DENIED;
import static com.weltevex.basket.model.business.RoomOpResponse.Errno.ROOM_NOT_FOUND;
import static com.weltevex.basket.model.business.RoomOpResponse.Errno.USER_NOT_AVAILABLE;
import static com.weltevex.basket.model.business.RoomOpResponse.Errno.USER_NOT_EXIST;

class Rooms implements PushServer.Handler {

    static final String PUSH_PATH = "/room/push/";

    private static final int K = 32;

    /** A group of a room: its members' user ids in the order they came. */
    private static final class Team {
        final Group.Type type;
        final int id;
        final List<String> members = new ArrayList<>();
        Group.Result result;

        Team(Group.Type type, int id) {
            this.type = type;
            this.id = id;
        }
    }

    private static final class GameRoom {
        final String id;
        final String admin;
        final int capacity;
        final List<Team> teams = new ArrayList<>();
        String name;
        String type;
        Room.State state = Room.State.ACTIVE;
        long startedAt;
        /** The players of the finished match (score_offset, origin_score) by user id. */
        final Map<String, Member> results = new HashMap<>();

        GameRoom(String id, String admin, int capacity) {
            this.id = id;
            this.admin = admin;
            this.capacity = capacity;
        }

        Team team(Group.Type type, Integer id) {
            for (Team team : teams) {
                if (team.type == type && (type != Group.Type.GROUP_FLAT || Integer.valueOf(team.id).equals(id))) {
                    return team;
                }
            }
            return null;
        }

        Team teamOf(String userId) {
            for (Team team : teams) {
                if (team.members.contains(userId)) {
                    return team;
                }
            }
            return null;
        }

        boolean open() {
            return state != Room.State.IDLE;
        }
    }

    private final Backend backend;
    private final Map<String, GameRoom> rooms = new ConcurrentHashMap<>();
    /** For each user, the users who were in a room with them, the latest last. */
    private final Map<String, LinkedHashSet<String>> roomMates = new HashMap<>();
    /** The sockets listening to each room. */
    private final Map<String, Set<WebSocket>> sockets = new ConcurrentHashMap<>();
    /** The finished matches, in the order they finished (ranks and match records read them). */
    final List<Match> finishedMatches = new ArrayList<>();
    private int lastRoomId = 1000;

    Rooms(Backend backend) {
        this.backend = backend;
        call("/room/create", this::create);
        call("/room/join", this::join);
        call("/room/get_by_id", this::get);
        call("/room/switch_group", this::switchGroup);
        call("/room/add_group", this::addGroup);
        call("/room/trans_group", this::transGroup);
        call("/room/invite", this::invite);
        call("/room/update", this::update);
        call("/room/leave", this::leave);
        call("/room/close", this::close);
        call("/match/start", this::start);
        call("/match/cancel", this::cancel);
        call("/match/finish", this::finish);
        backend.push.handle(PUSH_PATH, this);
        backend.calls.put("/user/recent_teammates", request -> {
            if (request.person == null) {
                return null;
            }
            List<User> users = new ArrayList<>();
            for (String id : roomMates.getOrDefault(request.person.user.user_id, new LinkedHashSet<>())) {
                users.add(0, person(id).user);
            }
            return new GetRecentTeammateResponse(true, users);
        });
    }

    /** A room call: the signed-in user and the request's content give a room response. */
    private interface RoomCall {
        RoomOpResponse answer(Backend.Person person, ByteString content) throws IOException;
    }

    private void call(String path, RoomCall call) {
        backend.calls.put(path, request -> request.person == null ? null
                : call.answer(request.person, request.content()));
    }

    private RoomOpResponse create(Backend.Person person, ByteString content) throws IOException {
        CreateRoomRequest in = CreateRoomRequest.ADAPTER.decode(content);
        if (roomOf(person) != null) {
            return failure(USER_NOT_AVAILABLE);
        }
        GameRoom room = new GameRoom(String.valueOf(++lastRoomId), person.user.user_id,
                Math.max(1, Wire.get(in.capacity, 4)));
        room.teams.add(new Team(Group.Type.DEFAULT, 1));
        room.teams.add(new Team(Group.Type.GROUP_A, 2));
        room.teams.add(new Team(Group.Type.GROUP_B, 3));
        for (int i = 2; i < Wire.get(in.group_amount, 2); i++) {
            room.teams.add(new Team(Group.Type.GROUP_FLAT, room.teams.size() + 1));
        }
        rooms.put(room.id, room);
        enter(room, room.teams.get(0), person);
        return success(room);
    }

    private RoomOpResponse join(Backend.Person person, ByteString content) throws IOException {
        GameRoom room = find(JoinRequest.ADAPTER.decode(content).room_id);
        GameRoom current = roomOf(person);
        if (room == null || !room.open()) {
            return failure(ROOM_NOT_FOUND);
        } else if (current != null && current != room) {
            return failure(USER_NOT_AVAILABLE);
        } else if (current == null) {
            enter(room, room.teams.get(0), person);
            return changed(room);
        }
        return success(room);
    }

    private RoomOpResponse get(Backend.Person person, ByteString content) throws IOException {
        GameRoom room = find(GetRoomByIdRequest.ADAPTER.decode(content).room_id);
        return room == null ? failure(ROOM_NOT_FOUND) : success(room);
    }

    /** The admin swaps a waiting group with team A or B. */
    private RoomOpResponse switchGroup(Backend.Person person, ByteString content) throws IOException {
        SwitchGroupRequest in = SwitchGroupRequest.ADAPTER.decode(content);
        GameRoom room = find(in.room_id);
        RoomOpResponse refused = refuse(room, person, Room.State.ACTIVE);
        if (refused != null) {
            return refused;
        }
        Team source = room.team(in.source_group, in.source_group_id);
        Team destination = room.team(in.destination_group, in.destination_group_id);
        if (source == null || destination == null || source.type == Group.Type.DEFAULT
                || destination.type == Group.Type.DEFAULT) {
            return failure(NOT_EXISTS_IN_SOURCE_GROUP);
        }
        List<String> moving = new ArrayList<>(source.members);
        source.members.clear();
        source.members.addAll(destination.members);
        destination.members.clear();
        destination.members.addAll(moving);
        return changed(room);
    }

    private RoomOpResponse addGroup(Backend.Person person, ByteString content) throws IOException {
        GameRoom room = find(AddGroupRequest.ADAPTER.decode(content).room_id);
        RoomOpResponse refused = refuse(room, person, Room.State.ACTIVE);
        if (refused != null) {
            return refused;
        }
        room.teams.add(new Team(Group.Type.GROUP_FLAT, room.teams.get(room.teams.size() - 1).id + 1));
        return changed(room);
    }

    /** The admin moves members from one group to another. */
    private RoomOpResponse transGroup(Backend.Person person, ByteString content) throws IOException {
        TransGroupRequest in = TransGroupRequest.ADAPTER.decode(content);
        GameRoom room = find(in.room_id);
        RoomOpResponse refused = refuse(room, person, Room.State.ACTIVE);
        if (refused != null) {
            return refused;
        }
        Team source = room.team(in.source_group, in.source_group_id);
        Team destination = room.team(in.destination_group, in.destination_group_id);
        if (source == null || destination == null || !source.members.containsAll(in.user_id)) {
            return failure(NOT_EXISTS_IN_SOURCE_GROUP);
        } else if (full(room, destination, in.user_id.size())) {
            return failure(DESTINATION_GROUP_FULL);
        }
        source.members.removeAll(in.user_id);
        destination.members.addAll(in.user_id);
        return changed(room);
    }

    /** The admin brings users into a group of the room; users already in it stay where they are. */
    private RoomOpResponse invite(Backend.Person person, ByteString content) throws IOException {
        TransGroupRequest in = TransGroupRequest.ADAPTER.decode(content);
        GameRoom room = find(in.room_id);
        RoomOpResponse refused = refuse(room, person, Room.State.ACTIVE, Room.State.MATCH_STARTED);
        if (refused != null) {
            return refused;
        }
        Team destination = room.team(in.destination_group, in.destination_group_id);
        List<Backend.Person> invited = new ArrayList<>();
        for (String id : new LinkedHashSet<>(in.user_id)) {
            Backend.Person user = person(id);
            if (user == null) {
                return failure(USER_NOT_EXIST);
            } else if (roomOf(user) != null && roomOf(user) != room) {
                return failure(USER_NOT_AVAILABLE);
            } else if (roomOf(user) == null) {
                invited.add(user);
            }
        }
        if (destination == null) {
            return failure(NOT_EXISTS_IN_SOURCE_GROUP);
        } else if (room.state == Room.State.MATCH_STARTED && destination.type != Group.Type.DEFAULT) {
            return failure(PERMISSION_DENIED);
        } else if (full(room, destination, invited.size())) {
            return failure(DESTINATION_GROUP_FULL);
        }
        for (Backend.Person user : invited) {
            enter(room, destination, user);
        }
        return changed(room);
    }

    private RoomOpResponse update(Backend.Person person, ByteString content) throws IOException {
        UpdateRoomInfoRequest in = UpdateRoomInfoRequest.ADAPTER.decode(content);
        GameRoom room = find(in.room_id);
        RoomOpResponse refused = refuse(room, person, Room.State.ACTIVE, Room.State.MATCH_STARTED);
        if (refused != null) {
            return refused;
        }
        room.name = Wire.get(in.name, room.name);
        room.type = Wire.get(in.type, room.type);
        return changed(room);
    }

    /**
     * A member leaves (the list holds only them) or the admin removes members; the admin leaves only by disbanding,
     * and the players of a started match stay until it ends.
     */
    private RoomOpResponse leave(Backend.Person person, ByteString content) throws IOException {
        LeaveRequest in = LeaveRequest.ADAPTER.decode(content);
        GameRoom room = find(in.room_id);
        boolean self = in.user_id.equals(Collections.singletonList(person.user.user_id));
        RoomOpResponse refused = refuse(room, person, Room.State.ACTIVE, Room.State.MATCH_STARTED);
        if (room == null) {
            return failure(ROOM_NOT_FOUND);
        } else if (refused != null && !self) {
            return refused;
        } else if (in.user_id.contains(room.admin)) {
            return failure(PERMISSION_DENIED);
        }
        for (String id : in.user_id) {
            Team team = room.teamOf(id);
            if (team == null) {
                return failure(NOT_EXISTS_IN_SOURCE_GROUP);
            } else if (room.state == Room.State.MATCH_STARTED
                    && (team.type == Group.Type.GROUP_A || team.type == Group.Type.GROUP_B)) {
                return failure(PERMISSION_DENIED);
            }
        }
        for (String id : in.user_id) {
            room.teamOf(id).members.remove(id);
            setRoomId(person(id), null);
        }
        return changed(room);
    }

    /** The admin disbands the room (also once its match is over): everyone is out of it, and it is gone. */
    private RoomOpResponse close(Backend.Person person, ByteString content) throws IOException {
        GameRoom room = find(CloseRoomRequest.ADAPTER.decode(content).room_id);
        RoomOpResponse refused = refuse(room, person, Room.State.ACTIVE, Room.State.MATCH_STARTED, Room.State.IDLE);
        if (refused != null) {
            return refused;
        }
        everyoneOut(room);
        rooms.remove(room.id);
        push(room.id, new Packet(Packet.Type.ROOM_CLOSE_BROADCAST, ByteString.EMPTY));
        return success(room);
    }

    private RoomOpResponse start(Backend.Person person, ByteString content) throws IOException {
        GameRoom room = find(StartMatchRequest.ADAPTER.decode(content).room_id);
        RoomOpResponse refused = refuse(room, person, Room.State.ACTIVE);
        if (refused != null) {
            return refused;
        }
        room.state = Room.State.MATCH_STARTED;
        room.startedAt = System.currentTimeMillis();
        return changed(room);
    }

    private RoomOpResponse cancel(Backend.Person person, ByteString content) throws IOException {
        GameRoom room = find(CancelMatchRequest.ADAPTER.decode(content).room_id);
        RoomOpResponse refused = refuse(room, person, Room.State.MATCH_STARTED);
        if (refused != null) {
            return refused;
        }
        room.state = Room.State.ACTIVE;
        return changed(room);
    }

    /**
     * The admin names the winning team: each player's score moves by the same amount, up for the winners and down
     * for the losers, by more when the winners were not expected to win (Elo over the teams' average scores). The
     * match is kept, and the room is over: it shows the result, and no one is in it any more.
     */
    private RoomOpResponse finish(Backend.Person person, ByteString content) throws IOException {
        FinishMatchRequest in = FinishMatchRequest.ADAPTER.decode(content);
        GameRoom room = find(in.room_id);
        RoomOpResponse refused = refuse(room, person, Room.State.MATCH_STARTED);
        if (refused != null) {
            return refused;
        } else if (in.win_group != Group.Type.GROUP_A && in.win_group != Group.Type.GROUP_B) {
            return failure(PERMISSION_DENIED);
        }
        everyoneOut(room);
        Team winners = room.team(in.win_group, null);
        Team losers = room.team(in.win_group == Group.Type.GROUP_A ? Group.Type.GROUP_B : Group.Type.GROUP_A, null);
        double expected = 1 / (1 + Math.pow(10, (average(losers) - average(winners)) / 400.0));
        int offset = (int) Math.round(K * (1 - expected));
        winners.result = Group.Result.WIN;
        losers.result = Group.Result.LOSS;
        List<Group> groups = new ArrayList<>();
        for (Team team : Arrays.asList(room.team(Group.Type.GROUP_A, null), room.team(Group.Type.GROUP_B, null))) {
            int average = average(team);
            List<Member> members = new ArrayList<>();
            for (String id : team.members) {
                Backend.Person player = person(id);
                int origin = score(player.user);
                int moved = team == winners ? offset : -offset;
                User.Count count = Wire.get(player.user.count, new User.Count(0, 0));
                player.user = player.user.newBuilder().score(origin + moved)
                        .count(new User.Count(Wire.get(count.total_win, 0) + (team == winners ? 1 : 0),
                                Wire.get(count.total_play, 0) + 1))
                        .build();
                Member member = new Member(player.user, id.equals(room.admin), moved, origin);
                room.results.put(id, member);
                members.add(member);
            }
            groups.add(new Group(team.type, members, average, team.result, team.id));
        }
        Match match = new Match(String.valueOf(finishedMatches.size() + 1), room.name, room.type, room.startedAt,
                System.currentTimeMillis(), groups);
        finishedMatches.add(match);
        room.state = Room.State.IDLE;
        push(room);
        push(room.id, new Packet(Packet.Type.MATCH_FINISH_BROADCAST, ByteString.of(match.encode())));
        return success(room);
    }

    /**
     * Why the person may not change the room (null when they may): it is gone or over (unless that is allowed), they
     * are not its admin, or the change does not fit the room's state.
     */
    private static RoomOpResponse refuse(GameRoom room, Backend.Person person, Room.State... allowed) {
        List<Room.State> states = Arrays.asList(allowed);
        if (room == null || (!room.open() && !states.contains(Room.State.IDLE))) {
            return failure(ROOM_NOT_FOUND);
        } else if (!room.admin.equals(person.user.user_id) || !states.contains(room.state)) {
            return failure(PERMISSION_DENIED);
        }
        return null;
    }

    private static boolean full(GameRoom room, Team team, int coming) {
        return team.type != Group.Type.DEFAULT && team.members.size() + coming > room.capacity;
    }

    private void enter(GameRoom room, Team team, Backend.Person person) {
        String id = person.user.user_id;
        for (Team other : room.teams) {
            for (String mate : other.members) {
                meet(id, mate);
                meet(mate, id);
            }
        }
        team.members.add(id);
        setRoomId(person, room.id);
    }

    private void meet(String user, String mate) {
        LinkedHashSet<String> mates = roomMates.computeIfAbsent(user, key -> new LinkedHashSet<>());
        mates.remove(mate);
        mates.add(mate);
    }

    private void everyoneOut(GameRoom room) {
        for (Team team : room.teams) {
            for (String id : team.members) {
                setRoomId(person(id), null);
            }
        }
    }

    private static void setRoomId(Backend.Person person, String roomId) {
        person.user = person.user.newBuilder().room_id(roomId).build();
    }

    private GameRoom find(String roomId) {
        return roomId == null ? null : rooms.get(roomId);
    }

    /** The open room the person is in, or null. */
    private GameRoom roomOf(Backend.Person person) {
        GameRoom room = find(person.user.room_id);
        return room != null && room.open() ? room : null;
    }

    private Backend.Person person(String userId) {
        for (Backend.Person person : backend.people.values()) {
            if (person.user.user_id.equals(userId)) {
                return person;
            }
        }
        return null;
    }

    private static int score(User user) {
        return Wire.get(user.score, 0);
    }

    private int average(Team team) {
        int sum = 0;
        for (String id : team.members) {
            sum += score(person(id).user);
        }
        return team.members.isEmpty() ? 0 : Math.round((float) sum / team.members.size());
    }

    private Room room(GameRoom room) {
        List<Group> groups = new ArrayList<>();
        for (Team team : room.teams) {
            List<Member> members = new ArrayList<>();
            for (String id : team.members) {
                Member result = room.results.get(id);
                members.add(new Member(person(id).user, id.equals(room.admin),
                        result == null ? null : result.score_offset, result == null ? null : result.origin_score));
            }
            groups.add(new Group(team.type, members, average(team), team.result, team.id));
        }
        return new Room(room.id, room.state, room.name, room.type, null, groups, room.capacity);
    }

    private RoomOpResponse success(GameRoom room) {
        return new RoomOpResponse(true, null, room(room));
    }

    private static RoomOpResponse failure(RoomOpResponse.Errno errno) {
        return new RoomOpResponse(false, errno, null);
    }

    /** Answers a change: the room goes to its sockets and back to the caller. */
    private RoomOpResponse changed(GameRoom room) {
        push(room);
        return success(room);
    }

    private void push(GameRoom room) {
        push(room.id, new Packet(Packet.Type.ROOM_INFO_BROADCAST, ByteString.of(room(room).encode())));
    }

    private void push(String roomId, Packet packet) {
        byte[] data = packet.encode();
        for (WebSocket socket : sockets.getOrDefault(roomId, Collections.emptySet())) {
            PushServer.send(socket, data);
        }
    }

    // The push server's PUSH_PATH + ROOM_ID: a signed-in device hears the room's changes

    @Override
    public boolean admits(String roomId, Backend.Person person) {
        return person != null && find(roomId) != null;
    }

    @Override
    public void onOpen(WebSocket socket, String roomId, Backend.Person person) {
        socket.setAttachment(roomId);
        sockets.computeIfAbsent(roomId, key -> ConcurrentHashMap.newKeySet()).add(socket);
    }

    @Override
    public void onClose(WebSocket socket) {
        sockets.getOrDefault(socket.<String>getAttachment(), Collections.emptySet()).remove(socket);
    }
}

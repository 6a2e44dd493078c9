package com.weltevex.basket;

import com.squareup.wire.Message;
import com.weltevex.basket.model.business.FinishMatchRequest;
import com.weltevex.basket.model.business.RoomOpResponse;
import com.weltevex.basket.model.business.StartMatchRequest;
import com.weltevex.basket.model.business.TransGroupRequest;
import com.weltevex.basket.model.business.UpdateRoomInfoRequest;
import com.weltevex.basket.model.proto.Group;
import com.weltevex.basket.model.proto.User;

import java.util.Collections;
import java.util.List;

/**
 * Plays matches through the backend's room calls as users of the app do: the user signed in on the device runs the
 * room (its admin, on the bench unless it plays), the backend moves the scores.
 */
public final class Matches {

    /** A full-court match with that title, team A (the winners) against team B. */
    public static void finish(String title, List<User> winners, List<User> losers) throws Exception {
        Peer admin = Peer.device();
        String roomId = GameRooms.create(admin, Math.max(winners.size(), losers.size()), 2);
        call(admin, "/room/update", new UpdateRoomInfoRequest(roomId, title, "全场"));
        team(admin, roomId, Group.Type.GROUP_A, winners);
        team(admin, roomId, Group.Type.GROUP_B, losers);
        call(admin, "/match/start", new StartMatchRequest(roomId));
        call(admin, "/match/finish", new FinishMatchRequest(roomId, Group.Type.GROUP_A));
    }

    /** Brings the players into the team in their order: the admin moves from the bench, others are invited. */
    private static void team(Peer admin, String roomId, Group.Type team, List<User> players) throws Exception {
        for (User player : players) {
            if (player.user_id.equals(GameRooms.userId(admin))) {
                call(admin, "/room/trans_group", new TransGroupRequest(Collections.singletonList(player.user_id),
                        Group.Type.DEFAULT, team, roomId, null, null));
            } else {
                GameRooms.invite(admin, roomId, team, player.user_id);
            }
        }
    }

    private static void call(Peer admin, String path, Message<?, ?> request) throws Exception {
        RoomOpResponse answer = admin.call(path, request, RoomOpResponse.ADAPTER);
        if (!answer.success) {
            throw new AssertionError(path + ": " + answer);
        }
    }
}

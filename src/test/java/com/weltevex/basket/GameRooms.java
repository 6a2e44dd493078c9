package com.weltevex.basket;

import com.android.volley.VolleyError;
import com.squareup.wire.Message;
import com.weltevex.basket.model.business.CreateRoomRequest;
import com.weltevex.basket.model.business.GetCurrentUserResponse;
import com.weltevex.basket.model.business.RoomOpResponse;
import com.weltevex.basket.model.business.TransGroupRequest;
import com.weltevex.basket.model.proto.Group;
import com.weltevex.basket.network.ApiType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import device.Device;
import okio.ByteString;

/** Game rooms made beside the screens: by the signed-in user through the app's ApiClient, or by a Peer. */
public final class GameRooms {

    /** The signed-in user creates a room of that team size and number of groups; its number. */
    public static String create(int capacity, int groups) {
        return call(ApiType.CREATE_ROOM, new CreateRoomRequest(capacity, groups)).room.room_id;
    }

    public static String create(Peer admin, int capacity, int groups) throws Exception {
        return admin.call("/room/create", new CreateRoomRequest(capacity, groups), RoomOpResponse.ADAPTER).room.room_id;
    }

    /** The signed-in user, the admin, brings the users into the room's team A or B or its bench. */
    public static void invite(String roomId, Group.Type group, String... userIds) {
        RoomOpResponse answer = call(ApiType.INVITE_MEMBER, invitation(roomId, group, userIds));
        if (!answer.success) {
            throw new AssertionError(answer);
        }
    }

    public static RoomOpResponse invite(Peer admin, String roomId, Group.Type group, String... userIds) throws Exception {
        return admin.call("/room/invite", invitation(roomId, group, userIds), RoomOpResponse.ADAPTER);
    }

    public static String userId(Peer peer) throws Exception {
        return peer.call("/user/current", null, GetCurrentUserResponse.ADAPTER).user.user_id;
    }

    private static TransGroupRequest invitation(String roomId, Group.Type group, String... userIds) {
        return new TransGroupRequest.Builder().room_id(roomId).destination_group(group)
                .user_id(Arrays.asList(userIds)).build();
    }

    private static RoomOpResponse call(ApiType type, Message request) {
        List<Object> answers = new ArrayList<>();
        VitalityApplication.getInstance().getNetworkClient().newPayloadRequest(type, ByteString.of(request.encode()),
                RoomOpResponse.class, answers::add, answers::add).send();
        Loop.until(() -> !answers.isEmpty());
        if (answers.get(0) instanceof VolleyError) {
            throw new AssertionError(answers.get(0));
        }
        return (RoomOpResponse) answers.get(0);
    }

    /** Taps the visible view with that id name showing that text (on the screen, no dialog over it). */
    public static void tap(Device device, String id, String text) {
        int index = 0;
        for (String line : device.screen().split("\n")) {
            if (line.equals("[" + id + "] " + text)) {
                device.tap(id, index);
                return;
            } else if (line.startsWith("[" + id + "]")) {
                index++;
            }
        }
        throw new AssertionError("No [" + id + "] " + text + " on\n" + device.screen());
    }

    /** Lets the device run until its screen shows the text (pushes come in on the socket's own thread). */
    public static void waitFor(Device device, String text) {
        Loop.until(() -> {
            device.settle();
            return device.screen().contains(text);
        });
    }
}

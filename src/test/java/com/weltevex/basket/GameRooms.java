package com.weltevex.basket;

import com.weltevex.basket.model.business.CreateRoomRequest;
import com.weltevex.basket.model.business.GetCurrentUserResponse;
import com.weltevex.basket.model.business.RoomOpResponse;
import com.weltevex.basket.model.business.TransGroupRequest;
import com.weltevex.basket.model.proto.Group;

import java.util.Arrays;

import device.Device;

/** Game rooms made beside the screens, by a Peer (Peer.device() for the signed-in user), and looks at them. */
public final class GameRooms {

    /** The admin creates a room of that team size and number of groups; its number. */
    public static String create(Peer admin, int capacity, int groups) throws Exception {
        return admin.call("/room/create", new CreateRoomRequest(capacity, groups), RoomOpResponse.ADAPTER).room.room_id;
    }

    /** The admin brings the users into the room's team A or B or its bench. */
    public static void invite(Peer admin, String roomId, Group.Type group, String... userIds) throws Exception {
        RoomOpResponse answer = admin.call("/room/invite", new TransGroupRequest.Builder().room_id(roomId)
                .destination_group(group).user_id(Arrays.asList(userIds)).build(), RoomOpResponse.ADAPTER);
        if (!answer.success) {
            throw new AssertionError(answer);
        }
    }

    public static String userId(Peer peer) throws Exception {
        return peer.call("/user/current", null, GetCurrentUserResponse.ADAPTER).user.user_id;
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

package com.weltevex.basket.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weltevex.basket.Accounts;
import com.weltevex.basket.GameRooms;
import com.weltevex.basket.Peer;
import com.weltevex.basket.model.business.CloseRoomRequest;
import com.weltevex.basket.model.business.RoomOpResponse;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import device.Device;
import server.BackendProcess;

@RunWith(RobolectricTestRunner.class)
public class RoomInformationActivityTest {

    @ClassRule
    public static final BackendProcess BACKEND = new BackendProcess();

    @Test
    public void adminSetsTheRoomType() throws Exception {
        Accounts.signIn("13900004001", "secret1", "bai");
        String roomId = GameRooms.create(Peer.device(), 2, 3);
        Device device = new Device().launch();
        device.tap("btn_game_rooms");
        device.tap("back_to_room");
        device.tap("action_room_info");
        assertTrue(device.screen().contains("[room_number] " + roomId + "\n[layout_room_type]\n房间类型\n"
                + "[room_type] 未设置\n每队人数\n[room_capacity] 2v2\n队伍数量\n[group_count] 3队\n[close_room] 解散房间\n"));

        device.tap("layout_room_type");
        GameRooms.tap(device, "title", "半场");
        device.tap("action_sure");
        assertTrue(device.screen().contains("[room_type] 半场\n"));
        device.rotate();
        assertTrue(device.screen().contains("[room_type] 半场\n"));
        device.back();
        assertEquals(RoomActivity.class, device.activity().getClass());
        device.tap("action_room_info");
        assertTrue(device.screen().contains("[room_type] 半场\n"));
    }

    @Test
    public void memberLeavesTheRoomAndIsToldWhenTheAdminDisbandsOne() throws Exception {
        Peer admin = Peer.signIn("13900004002", "cao");
        Accounts.signIn("13900004003", "secret1", "dai");
        String roomId = GameRooms.create(admin, 2, 2);
        Device device = new Device().launch();
        device.tap("btn_game_rooms");
        device.type("room_number", roomId);
        device.tap("join_room");
        device.tap("action_room_info");
        device.tap("layout_room_type");
        assertEquals(Arrays.asList("只有房主可以修改房间类型"), device.toasts());

        device.tap("close_room");
        assertTrue(device.screen().contains("-- over it --\n[title] 退出房间\n[content] 确定退出这个房间？\n"));
        device.tap("btn_sure");
        assertEquals(MainActivity.class, device.activity().getClass());
        assertFalse(device.screen().contains("[back_to_room]"));

        device.tap("join_room");
        assertTrue(device.screen().contains("[title] cao\n[title] dai\n"));
        admin.call("/room/close", new CloseRoomRequest(roomId), RoomOpResponse.ADAPTER);
        GameRooms.waitFor(device, "-- over it --\n房间已被房主解散\n");
        device.tap("btn_know");
        assertEquals(MainActivity.class, device.activity().getClass());
        assertFalse(device.screen().contains("[back_to_room]"));
    }
}

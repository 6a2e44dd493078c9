package com.weltevex.basket.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weltevex.basket.Accounts;
import com.weltevex.basket.GameRooms;
import com.weltevex.basket.Peer;
import com.weltevex.basket.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import device.Device;
import server.BackendProcess;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @ClassRule
    public static final BackendProcess BACKEND = new BackendProcess();

    @Test
    public void createRoomOfChosenSizeAndGroupsThenComeBackToIt() throws Exception {
        Accounts.signIn("13900001001", "secret1", "lin");
        Device device = new Device().launch();
        device.tap("btn_game_rooms");
        assertFalse(device.screen().contains("[back_to_room]"));

        device.tap("create_room");
        device.tap("previous_type");
        device.tap("next_group_count");
        assertTrue(device.screen().contains("3v3\n"));
        assertTrue(device.screen().contains("3队\n"));
        device.tap("sure");
        assertEquals(RoomActivity.class, device.activity().getClass());
        String room = device.screen();
        assertTrue(room.contains("[title] 房间号 1001\n[title] 替补\n[title] lin\n"));
        assertEquals(7, room.split("\\(空位\\)", -1).length);
        assertEquals(1, room.split("候场队伍", -1).length - 1);

        device.back();
        device.tap("back_to_room");
        assertTrue(device.screen().contains("[title] 房间号 1001\n"));
    }

    @Test
    public void joinRoomByItsNumber() throws Exception {
        Peer admin = Peer.signIn("13900001002", "ma");
        Peer other = Peer.signIn("13900001003", "niu");
        String roomId = GameRooms.create(admin, 4, 2);
        String otherRoom = GameRooms.create(other, 4, 2);
        Accounts.signIn("13900001004", "secret1", "ou");
        Device device = new Device().launch();
        device.tap("btn_game_rooms");

        device.type("room_number", "999");
        device.tap("join_room");
        assertEquals(Arrays.asList("房间不存在"), device.toasts());

        device.type("room_number", roomId);
        device.tap("join_room");
        assertEquals(RoomActivity.class, device.activity().getClass());
        assertTrue(device.screen().contains("[title] 替补\n[title] ma\n[title] ou\n"));
        assertTrue(device.screen().contains("[info_text] 等待房主开始比赛"));

        device.back();
        device.type("room_number", otherRoom);
        device.tap("join_room");
        assertEquals(Arrays.asList("已在其他房间中"), device.toasts());
        assertEquals(MainActivity.class, device.activity().getClass());

        // The phone turned while the answer is awaited: the cancelled request leaves no loading dialog behind
        device.type("room_number", "999");
        device.activity().findViewById(R.id.join_room).performClick();
        device.rotate();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

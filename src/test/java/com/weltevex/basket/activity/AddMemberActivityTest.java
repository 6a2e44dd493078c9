package com.weltevex.basket.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weltevex.basket.Accounts;
import com.weltevex.basket.GameRooms;
import com.weltevex.basket.Peer;
import com.weltevex.basket.model.business.JoinRequest;
import com.weltevex.basket.model.business.RoomOpResponse;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import device.Device;
import server.BackendProcess;

@RunWith(RobolectricTestRunner.class)
public class AddMemberActivityTest {

    @ClassRule
    public static final BackendProcess BACKEND = new BackendProcess();

    @Test
    public void adminRemovesMembersThenInvitesARecentTeammateIntoTeamA() throws Exception {
        Peer first = Peer.signIn("13900003001", "xu");
        Peer second = Peer.signIn("13900003002", "yan");
        Accounts.signIn("13900003003", "secret1", "zhao");
        String roomId = GameRooms.create(Peer.device(), 1, 2);
        first.call("/room/join", new JoinRequest(roomId), RoomOpResponse.ADAPTER);
        second.call("/room/join", new JoinRequest(roomId), RoomOpResponse.ADAPTER);
        Device device = new Device().launch();
        device.tap("btn_game_rooms");
        device.tap("back_to_room");
        assertTrue(device.screen().contains("[title] 替补\n[title] zhao\n[title] xu\n[title] yan\n[title] 添加成员\n"));

        // the admin is not among those who can be removed
        GameRooms.tap(device, "title", "删除成员");
        assertTrue(device.screen().endsWith("[action_delete] 删除\n[nickname] xu\n[nickname] yan\n"));
        device.tap("nickname", 0);
        device.tap("nickname", 1);
        device.tap("action_delete");
        assertTrue(device.screen().contains("[title] 替补\n[title] zhao\n[title] 添加成员\n"));

        GameRooms.tap(device, "title", "邀请进A队");
        assertTrue(device.screen().contains("[content] 最近的队友\n[nickname] yan\n[nickname] xu\n"));
        device.tap("nickname", 0);
        device.tap("nickname", 1);
        device.tap("btn_add");
        assertEquals(Arrays.asList("目标队伍已满"), device.toasts());
        device.tap("nickname", 0);
        device.tap("btn_add");
        assertEquals(RoomActivity.class, device.activity().getClass());
        assertTrue(device.screen().contains("B队\n[average_score] 0\n战斗力\n[fighting_capacity] 0\n[title] xu\n"));
    }
}

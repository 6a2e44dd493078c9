package com.weltevex.basket.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weltevex.basket.Accounts;
import com.weltevex.basket.Peer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import device.Device;
import server.BackendProcess;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomInfoActivityTest {

    @ClassRule
    public static final BackendProcess BACKEND = new BackendProcess();

    private static Device openRoomInfo() {
        Device device = new Device().launch();
        device.tap("btn_chat_rooms");
        device.tap("title", 1);
        device.tap("action_room_info");
        assertEquals(ChatRoomInfoActivity.class, device.activity().getClass());
        return device;
    }

    @Test
    public void theAdminRenamesTheRoomAndPicksItsBattleTime() throws Exception {
        Peer zhou = Peer.signIn("13900000531", "zhou");
        Accounts.signIn("13900000532", "secret1", "qian");
        Peer.room(Peer.device(), zhou);
        Device device = openRoomInfo();
        assertTrue(device.screen().contains("[member_num] 2"));

        device.tap("layout_title");
        device.type("edit_title", "周五夜场");
        device.tap("action_sure");
        assertTrue(device.screen().contains("[chat_room_title] 周五夜场"));
        device.rotate();
        assertTrue(device.screen().contains("[chat_room_title] 周五夜场"));

        device.tap("layout_battle_time");
        device.tap("text_date");
        device.pick(2027, 1, 15);
        device.tap("text_time");
        device.pick(20, 30);
        device.tap("action_sure");
        assertTrue(device.screen().contains("[chat_room_battle_time] 01-15 20:30"));

        device.back();
        assertTrue(device.screen().contains("[title] 周五夜场"));
        assertTrue(device.screen().contains("[appoint_time] 01-15 20:30"));
        assertTrue(device.screen().contains("[content] qian 把房间名改为 周五夜场"));
    }

    @Test
    public void aMemberWritesTheNoticeButOnlyTheAdminTheTitleAndTime() throws Exception {
        Peer sun = Peer.signIn("13900000533", "sun");
        Accounts.signIn("13900000534", "secret1", "li");
        Peer.room(sun, Peer.device());
        Device device = openRoomInfo();

        device.tap("layout_title");
        device.tap("layout_battle_time");
        assertEquals(Arrays.asList("只有群主可以修改群聊名称", "只有群主可以修改约战时间"), device.toasts());
        device.tap("layout_room_notice");
        device.type("edit_notice", "自带球");
        device.tap("action_sure");
        assertTrue(device.screen().contains("[chat_room_notice] 自带球"));
    }

    @Test
    public void inviteUsersByNameAndPhoneRemoveOneThenLeave() throws Exception {
        Peer huang = Peer.signIn("13900000535", "huang");
        Accounts.register("13900000536", "secret1", "hua");
        Accounts.register("13900000537", "secret1", "zheng");
        Accounts.signIn("13900000538", "secret1", "wang");
        Peer.room(Peer.device(), huang);
        Device device = openRoomInfo();

        device.tap("title", 1);
        assertEquals(InviteUserActivity.class, device.activity().getClass());
        device.type("edit_search", "hua");
        device.tap("btn_search");
        assertTrue(device.screen().contains("[content] 找到2位球友\n[nickname] huang\n[is_in_room] 已在群中\n"
                + "[nickname] hua\n"));
        device.tap("nickname", 1);
        device.tap("action_sure");
        assertTrue(device.screen().contains("[member_num] 3"));
        device.tap("title", 1);
        device.type("edit_search", "13900000537");
        device.tap("btn_search");
        device.tap("nickname", 0);
        device.tap("action_sure");
        assertEquals(ChatRoomInfoActivity.class, device.activity().getClass());
        assertTrue(device.screen().contains("[member_num] 4"));

        device.tap("title", 2);
        assertEquals(RemoveUserActivity.class, device.activity().getClass());
        device.tap("nickname", 1);
        device.tap("action_delete");
        assertTrue(device.screen().contains("[member_num] 3"));
        device.back();
        assertTrue(device.screen().contains("[btn_click_to_span] 已准备 0/3"));

        device.tap("action_room_info");
        device.tap("close_room");
        assertEquals(ChatRoomListActivity.class, device.activity().getClass());
        assertFalse(device.screen().contains("约球"));
    }
}

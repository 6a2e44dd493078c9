package com.weltevex.basket.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weltevex.basket.Accounts;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.Loop;
import com.weltevex.basket.Peer;
import com.weltevex.basket.model.business.ChatRoomInviteRequest;
import com.weltevex.basket.model.business.ChatRoomLeaveRequest;
import com.weltevex.basket.model.business.ChatRoomOpResponse;
import com.weltevex.basket.model.business.UpdateChatRoomInfoRequest;
import com.weltevex.basket.model.business.UpdateReadyStateRequest;
import com.weltevex.basket.model.proto.ChatMessage;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import device.Device;
import server.BackendProcess;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomActivityTest {

    @ClassRule
    public static final BackendProcess BACKEND = new BackendProcess();

    @Test
    public void historyPagesSendingReceivingReadyMembersAndNotice() throws Exception {
        Peer zhou = Peer.signIn("13900000521", "zhou");
        Accounts.signIn("13900000522", "secret1", "qian");
        String room = Peer.room(zhou, Peer.device());
        Peer.Chat chat = zhou.join(room);
        for (int i = 1; i <= 25; i++) {
            chat.say("第" + i + "条");
        }
        Loop.until(() -> chat.heard.size() == 25);
        Device device = new Device().launch();
        device.tap("btn_chat_rooms");
        device.tap("title", 1);
        assertTrue(device.screen().contains("[content] 第25条"));
        assertFalse(device.screen().contains("[content] 第5条"));
        device.swipe("recycler", 0, 3000);
        assertTrue(device.screen().contains("[content] 第1条"));

        String before = device.screen();
        device.tap("btn_send");
        assertEquals(before, device.screen());
        device.type("edit_message", "晚上见");
        device.tap("btn_send");
        Loop.until(() -> chat.heard.size() == 26);
        assertEquals("晚上见", ChatMessage.ADAPTER.decode(chat.heard.get(25).content).content);
        assertEquals("[edit_message] (说点什么…)", line(device, "[edit_message]"));
        chat.say("收到");
        Loop.until(() -> device.screen().contains("[content] 收到"));

        device.tap("btn_ready");
        assertEquals("[btn_ready] 已准备", line(device, "[btn_ready]"));
        assertTrue(device.screen().contains("[content] qian 已准备"));
        zhou.call("/chatroom/user_ready", new UpdateReadyStateRequest(room, true), ChatRoomOpResponse.ADAPTER);
        zhou.call("/chatroom/update", new UpdateChatRoomInfoRequest.Builder().chat_room_id(room).announce("带球")
                .build(), ChatRoomOpResponse.ADAPTER);
        Loop.until(() -> device.screen().contains("[btn_click_to_span] 已准备 2/2"));
        device.tap("btn_click_to_span");
        assertTrue(device.screen().contains("[user_name] zhou\n[img_check]"));
        device.tap("notice_area");
        assertTrue(device.screen().contains("-- over it --"));
        assertTrue(device.screen().contains("[appointed_place] 带球"));
    }

    @Test
    public void aDroppedPushShowsUnconnectedFailsWhatIsSentAndReconnects() throws Exception {
        Peer sun = Peer.signIn("13900000523", "sun");
        Accounts.signIn("13900000524", "secret1", "li");
        String room = Peer.room(sun, Peer.device());
        List<String> me = Collections.singletonList(
                VitalityApplication.getInstance().getSessionManager().getModel().getModelId());
        Device device = new Device().launch();
        device.tap("btn_chat_rooms");
        device.tap("title", 1);
        String title = line(device, "[title] 约球");

        sun.call("/chatroom/remove_user", new ChatRoomLeaveRequest(room, me), ChatRoomOpResponse.ADAPTER);
        Loop.until(() -> device.screen().contains("[title] (未连接)约球"));
        device.type("edit_message", "在吗");
        device.tap("btn_send");
        assertTrue(device.screen().contains("发送失败\n[content] 在吗"));

        sun.call("/chatroom/invite_user", new ChatRoomInviteRequest(room, me), ChatRoomOpResponse.ADAPTER);
        // on reconnecting the room (its title) and the history (the join) are asked for apart: either answer comes first
        Loop.until(() -> device.screen().contains(title + "\n") && device.screen().contains("[content] li 加入了聊天室"));
    }

    private static String line(Device device, String start) {
        for (String line : device.screen().split("\n")) {
            if (line.startsWith(start)) {
                return line;
            }
        }
        return null;
    }
}

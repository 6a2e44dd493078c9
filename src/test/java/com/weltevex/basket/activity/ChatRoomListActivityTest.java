package com.weltevex.basket.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weltevex.basket.Accounts;
import com.weltevex.basket.Loop;
import com.weltevex.basket.Peer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import server.BackendProcess;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomListActivityTest {

    @ClassRule
    public static final BackendProcess BACKEND = new BackendProcess();

    @Test
    public void unreadMessagesShowOnTheHomeAndTheListUntilTheRoomIsOpened() throws Exception {
        Peer peer = Peer.signIn("13900000512", "zhou");
        Accounts.signIn("13900000511", "secret1", "qian");
        Peer.Chat zhou = peer.join(Peer.room(Peer.device(), peer));
        zhou.say("今晚打球吗");
        zhou.say("七点");
        Loop.until(() -> zhou.heard.size() == 2);

        Device device = new Device().launch();
        assertTrue(device.screen().contains("[unread_num] 2"));
        device.tap("btn_chat_rooms");
        assertTrue(device.screen().contains("[subtitle] 七点\n[time] 0 minutes ago\n[unread_num] 2"));

        device.tap("title", 1);
        assertEquals(ChatRoomActivity.class, device.activity().getClass());
        assertTrue(device.screen().contains("[content] 今晚打球吗"));
        device.back();
        assertFalse(device.screen().contains("[unread_num]"));
        device.back();
        assertFalse(device.screen().contains("[unread_num]"));
    }
}

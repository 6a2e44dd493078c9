package com.weltevex.basket.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weltevex.basket.Accounts;
import com.weltevex.basket.Loop;
import com.weltevex.basket.Peer;
import com.weltevex.basket.activity.ChatRoomActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import device.Device;
import server.BackendProcess;

@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    @ClassRule
    public static final BackendProcess BACKEND = new BackendProcess();

    @Test
    public void matchingRequestsMakeARoomWhosePushOpensIt() throws Exception {
        Peer.signIn("13900000501", "lin").match();
        Accounts.signIn("13900000502", "secret1", "wu");
        Device device = new Device().launch();

        device.tap("btn_arrange");
        device.tap("day", 0);
        device.tap("btn_start");
        List<String> shown = new ArrayList<>();
        Loop.until(() -> shown.addAll(device.notifications()) || !shown.isEmpty());
        String room = "约球 " + new SimpleDateFormat("M月d日").format(new Date());
        assertEquals("[匹配成功：" + room + "，快去聊天室约球吧]", shown.toString());
        assertFalse(device.screen().contains("[btn_cancel_match]"));

        device.tapNotification();
        assertEquals(ChatRoomActivity.class, device.activity().getClass());
        assertTrue(device.screen().contains("[title] " + room + "\n"));
        assertTrue(device.screen().contains("[btn_click_to_span] 已准备 0/2"));
    }
}

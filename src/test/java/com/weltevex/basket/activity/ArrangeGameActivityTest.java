package com.weltevex.basket.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weltevex.basket.Accounts;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import device.Device;
import server.BackendProcess;

@RunWith(RobolectricTestRunner.class)
public class ArrangeGameActivityTest {

    @ClassRule
    public static final BackendProcess BACKEND = new BackendProcess();

    @Test
    public void pickDaysStyleAndRegionsThenMatchingUntilCancelled() throws Exception {
        Accounts.signIn("13900000007", "secret1", "tao");
        Device device = new Device().launch();
        assertEquals(ArrangeGameActivity.class, device.activity().getClass());

        device.tap("btn_arrange");
        device.tap("btn_start");
        assertEquals(Arrays.asList("请选择日期"), device.toasts());

        device.tap("day", 0);
        device.tap("day", 2);
        device.tap("style_label");
        assertEquals(PlayStyleActivity.class, device.activity().getClass());
        device.tap("style_label", 0);
        device.tap("action_sure");
        assertTrue(device.screen().contains("[style_label] 全能型"));

        device.tap("position");
        device.tap("region", 2);
        device.tap("region", 4);
        device.tap("action_sure");
        assertTrue(device.screen().contains("[position] 深圳"));

        device.tap("btn_start");
        assertTrue(device.screen().contains("[btn_cancel_match] 取消匹配"));
        device.tap("btn_cancel_match");
        assertFalse(device.screen().contains("[btn_cancel_match]"));
    }
}

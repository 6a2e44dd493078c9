package com.weltevex.basket.activity;

import static org.junit.Assert.assertEquals;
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
public class LoginActivityTest {

    @ClassRule
    public static final BackendProcess BACKEND = new BackendProcess();

    @Test
    public void signInWithPhoneAndPasswordOpensHome() throws Exception {
        Accounts.register("13900000003", "secret1", "mei");
        Device device = new Device().launch();
        device.tap("btn_login");
        assertEquals(LoginActivity.class, device.activity().getClass());

        device.tap("btn_login");
        assertEquals(Arrays.asList("手机号无效"), device.toasts());
        device.type("account_name", "13900000003");
        device.tap("btn_login");
        assertEquals(Arrays.asList("密码长度为6-16位"), device.toasts());
        device.type("account_password", "secret2");
        device.tap("btn_login");
        assertEquals(Arrays.asList("手机号或密码错误"), device.toasts());
        assertEquals(LoginActivity.class, device.activity().getClass());

        device.type("account_password", "secret1");
        device.tap("btn_login");
        assertEquals(ArrangeGameActivity.class, device.activity().getClass());
        assertTrue(device.screen().contains("[user_name] mei"));
        device.back();
        assertEquals(null, device.activity());
    }
}

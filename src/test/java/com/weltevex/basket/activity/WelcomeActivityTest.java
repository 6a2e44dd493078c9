package com.weltevex.basket.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weltevex.basket.Accounts;
import com.weltevex.basket.model.business.SmsLoginResponse;
import com.weltevex.basket.network.ApiType;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import server.BackendProcess;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @ClassRule
    public static final BackendProcess BACKEND = new BackendProcess();

    @Test
    public void withoutSavedSessionTheWelcomeOffersLoginAndRegister() {
        Device device = new Device().launch();
        assertEquals(WelcomeActivity.class, device.activity().getClass());
        assertTrue(device.screen().contains("[btn_login] 登录"));
        assertTrue(device.screen().contains("[btn_register] 注册"));
    }

    @Test
    public void savedSessionOpensTheHomeScreenForItsUser() throws Exception {
        Accounts.register("13900000002", "secret1", "kai");
        // Signing in on the network keeps the session id as the app does, the user is not signed in yet
        Accounts.call(ApiType.LOGIN, SmsLoginResponse.class, "username", "13900000002", "password", "secret1");

        Device device = new Device().launch();
        assertEquals(ArrangeGameActivity.class, device.activity().getClass());
        assertTrue(device.screen().contains("[user_name] kai"));
    }
}

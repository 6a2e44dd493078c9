package com.weltevex.basket.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weltevex.basket.Accounts;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import server.BackendProcess;

@RunWith(RobolectricTestRunner.class)
public class RetrieveActivityTest {

    @ClassRule
    public static final BackendProcess BACKEND = new BackendProcess();

    @Test
    public void newPasswordBySmsCodeThenSignInWithIt() throws Exception {
        Accounts.register("13900000006", "secret1", "bo");
        Device device = new Device().launch();
        device.tap("btn_login");
        device.tap("btn_forget_password");
        assertEquals(RetrieveActivity.class, device.activity().getClass());

        device.type("account_name", "13900000006");
        device.tap("get_verification_code");
        device.type("verification_code", BackendProcess.smsCode("13900000006"));
        assertTrue(device.screen().contains("[stateful_btn_label] 确定 (disabled)"));
        device.type("account_password", "secret9");
        device.type("verification_code", "0");
        device.tap("btn_sure");
        assertTrue(device.toasts().contains("验证码错误"));
        device.type("verification_code", BackendProcess.smsCode("13900000006"));
        device.tap("btn_sure");
        assertTrue(device.toasts().contains("密码修改成功"));
        assertEquals(LoginActivity.class, device.activity().getClass());

        device.type("account_name", "13900000006");
        device.type("account_password", "secret9");
        device.tap("btn_login");
        assertEquals(ArrangeGameActivity.class, device.activity().getClass());
    }
}

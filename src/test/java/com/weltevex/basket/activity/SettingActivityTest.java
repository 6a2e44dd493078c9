package com.weltevex.basket.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.weltevex.basket.Accounts;
import com.weltevex.basket.R;
import com.weltevex.basket.model.business.SmsLoginResponse;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.utils.PreferenceStore;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import device.Device;
import server.BackendProcess;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** The newest version the backend offers, and how long it takes to answer (read at each check). */
    private static final Path UPDATE = Path.of("target", "update-settings.txt");

    @ClassRule
    public static final BackendProcess BACKEND = new BackendProcess("-Dbackend.update=" + UPDATE);

    private static Device settings(String mobile, String name) throws Exception {
        Accounts.signIn(mobile, "secret1", name);
        Device device = new Device().launch();
        device.tap("btn_user_center");
        device.tap("btn_setting");
        device.toasts();
        return device;
    }

    @Test
    public void changePasswordThenTheNewOneSignsIn() throws Exception {
        Device device = settings("13900002001", "an");
        device.tap("reset_password");
        device.type("old_password", "secret1");
        device.type("new_password", "secret2");
        device.type("sure_password", "secret2");
        device.tap("btn_action");
        assertEquals(Arrays.asList("密码已重设"), device.toasts());
        assertEquals(SettingActivity.class, device.activity().getClass());
        assertTrue(Accounts.call(ApiType.LOGIN, SmsLoginResponse.class, "username", "13900002001",
                "password", "secret2").success);
    }

    @Test
    public void passwordChecksRunInOrderAndAWrongOldPasswordIsRefused() throws Exception {
        Device device = settings("13900002002", "bo");
        device.tap("reset_password");
        String[][] steps = {
                {"", "secret2", "secret2", "请输入旧密码"},
                {"secret1", "secret2", "", "请输入新密码"},
                {"secret1", "secret2", "secret3", "两次输入的密码不一致"},
                {"secret1", "secret1", "secret1", "新密码不能与旧密码相同"},
                {"secret1", "12345", "12345", "密码长度为6-16位"},
                {"wrong1", "secret2", "secret2", "出错了，请稍后再试"},
        };
        for (String[] step : steps) {
            device.type("old_password", step[0]);
            device.type("new_password", step[1]);
            device.type("sure_password", step[2]);
            device.tap("btn_action");
            assertEquals(Arrays.asList(step[3]), device.toasts());
        }
        assertEquals(ResetPasswordActivity.class, device.activity().getClass());
        assertTrue(Accounts.call(ApiType.LOGIN, SmsLoginResponse.class, "username", "13900002002",
                "password", "secret1").success);
    }

    @Test
    public void checkForAnUpdateOffersANewerVersionSaysNoUpdateOrTimedOut() throws Exception {
        Device device = settings("13900002003", "cai");
        Files.writeString(UPDATE, "2 1.1 https://api.service.example/download/basket-1.1.apk\n");
        device.tap("check_update");
        assertTrue(device.screen().contains("-- over it --\n[update_content] 发现新版本 1.1\n"));
        device.tap("btn_cancel");
        assertFalse(device.screen().contains("-- over it --"));

        device.tap("check_update");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            device.tap("btn_sure");
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString("UTF-8").contains("[phone] opens https://api.service.example/download/basket-1.1.apk\n"));
        assertFalse(device.screen().contains("-- over it --"));

        Files.writeString(UPDATE, "1 1.0 https://api.service.example/download/basket-1.0.apk\n");
        device.tap("check_update");
        assertEquals(Arrays.asList("已是最新版本"), device.toasts());

        // The backend answers after Volley has given up (2.5 s, no retry)
        Files.writeString(UPDATE, "1 1.0 https://api.service.example/download/basket-1.0.apk 4000\n");
        device.tap("check_update");
        assertEquals(Arrays.asList("请求超时"), device.toasts());

        // Settings left before the answer: no dialog on the closed screen (a phone refuses it and the app crashes)
        Files.writeString(UPDATE, "2 1.1 https://api.service.example/download/basket-1.1.apk 1000\n");
        device.activity().findViewById(R.id.check_update).performClick();
        device.back();
        assertEquals(UserCenterActivity.class, device.activity().getClass());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shareTheAppToWeChatAndWeibo() throws Exception {
        Device device = settings("13900002004", "du");
        device.tap("share_app");
        assertTrue(device.screen().contains("[wechat_friend] 微信好友"));
        device.tap("wechat_friend");
        assertEquals(Arrays.asList("分享成功"), device.toasts());
        assertFalse(device.screen().contains("-- over it --"));

        device.tap("share_app");
        device.tap("sina");
        assertEquals(Arrays.asList("分享成功"), device.toasts());
    }

    @Test
    public void feedbackIsSentUnlessEmpty() throws Exception {
        Device device = settings("13900002005", "fan");
        device.tap("feedback");
        device.tap("btn_submit");
        assertEquals(Arrays.asList("反馈内容为空"), device.toasts());
        assertEquals(FeedbackActivity.class, device.activity().getClass());

        device.type("feedback_content", "希望能按时间筛选比赛");
        device.tap("btn_submit");
        assertEquals(Arrays.asList("感谢你的反馈"), device.toasts());
        assertEquals(SettingActivity.class, device.activity().getClass());
    }

    @Test
    public void signOutGoesBackToTheWelcomeScreenAndForgetsTheSession() throws Exception {
        Device device = settings("13900002006", "gu");
        device.tap("btn_logout");
        assertEquals(WelcomeActivity.class, device.activity().getClass());
        assertTrue(device.screen().contains("[btn_login] 登录"));
        assertNull(PreferenceStore.getPreference("last_action", "last_session_id", null));

        Device again = new Device().launch();
        assertEquals(WelcomeActivity.class, again.activity().getClass());
        assertTrue(again.screen().contains("[btn_login] 登录"));
    }
}

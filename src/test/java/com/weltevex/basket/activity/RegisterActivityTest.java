package com.weltevex.basket.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.proto.User;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.time.Duration;

import javax.imageio.ImageIO;

import device.Device;
import server.BackendProcess;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @ClassRule
    public static final BackendProcess BACKEND = new BackendProcess();

    @Test
    public void registerWithCodeAvatarGenderAndRegionThenHome() throws Exception {
        Device device = new Device().launch();
        device.tap("btn_register");
        assertEquals(RegisterActivity.class, device.activity().getClass());

        device.type("account_name", "13900000004");
        device.tap("get_verification_code");
        assertTrue(device.toasts().contains("验证码已发送"));
        device.type("verification_code", BackendProcess.smsCode("13900000004"));
        device.type("account_password", "secret1");
        device.type("account_nickname", "yan");

        device.tap("avatar");
        device.tap("select_from_camera");
        assertEquals(CropperActivity.class, device.activity().getClass());
        String picture = device.activity().getIntent().<Uri>getParcelableExtra("extrasource_uri").getPath();
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertNotEquals(picture, fd.getCanonicalPath());
        }
        device.tap("btn_ok");
        assertEquals(RegisterActivity.class, device.activity().getClass());

        device.tap("choose_gender");
        device.tap("popup_item_text", 1);
        assertTrue(device.screen().contains("[gender] 女"));

        device.tap("choose_area");
        device.tap("region", 2);
        device.tap("region", 1);
        assertTrue(device.screen().contains("[choose_area] 深圳"));

        device.tap("btn_register");
        assertEquals(ArrangeGameActivity.class, device.activity().getClass());
        Model user = VitalityApplication.getInstance().getSessionManager().getModel();
        assertEquals("yan", user.getName());
        assertEquals(User.Gender.FEMALE, user.getUser().gender);
        assertEquals("440300", user.getRegion().region_id);
        assertTrue(user.getPictureUri().startsWith("https://api.service.example/image/"));
        ImageView avatar = device.activity().findViewById(R.id.avatar);
        Bitmap shown = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        BufferedImage uploaded = ImageIO.read(new URL(user.getPictureUri()));
        assertEquals(uploaded.getWidth() + "x" + uploaded.getHeight(), shown.getWidth() + "x" + shown.getHeight());
    }

    @Test
    public void registerButtonWaitsForCodeNameAndPasswordAndCodeButtonCountsDown() throws Exception {
        Device device = new Device().launch();
        device.tap("btn_register");
        assertTrue(device.screen().contains("[btn_register] 注册 (disabled)"));

        device.type("account_name", "13900000005");
        device.tap("get_verification_code");
        assertTrue(device.screen().matches("(?s).*\\[get_verification_code] \\d+秒后重发.*"));
        device.type("verification_code", BackendProcess.smsCode("13900000005"));
        device.type("account_password", "secret1");
        assertTrue(device.screen().contains("[btn_register] 注册 (disabled)"));
        device.type("account_nickname", "qiu");
        assertTrue(device.screen().contains("[btn_register] 注册\n"));
        device.type("account_password", "123");
        assertTrue(device.screen().contains("[btn_register] 注册 (disabled)"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(device.screen().contains("[get_verification_code] 重新发送\n"));
    }
}

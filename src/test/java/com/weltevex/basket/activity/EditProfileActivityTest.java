package com.weltevex.basket.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weltevex.basket.Accounts;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.proto.User;
import com.weltevex.basket.widget.CropperImageView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import device.Device;
import server.BackendProcess;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    @ClassRule
    public static final BackendProcess BACKEND = new BackendProcess();

    @Test
    public void editAvatarGenderNicknameAndBioThenTheHomeScreenShowsTheNewName() throws Exception {
        Accounts.signIn("13900001001", "secret1", "lin");
        Device device = new Device().launch();
        device.tap("btn_user_center");
        device.tap("btn_edit_profile");
        assertTrue(device.screen().contains("[nickname] lin\n"));
        device.toasts();

        device.tap("avatar");
        device.tap("select_from_picture");
        // A quick double tap leaves the cropper ready to move the image again
        device.doubleTap("crop_image");
        CropperImageView cropper = (CropperImageView) device.activity().findViewById(R.id.crop_image);
        assertEquals(CropperImageView.STATE_NONE, cropper.getState());
        device.tap("btn_ok");
        assertEquals(Arrays.asList("上传成功"), device.toasts());

        device.tap("choose_gender");
        device.tap("btn_female");
        device.tap("action_sure");
        assertTrue(device.screen().contains("[gender] 女"));

        device.type("nickname", "lin2");
        device.type("bio", "控球后卫");
        device.tap("action_sure");
        assertEquals(Arrays.asList("资料已更新"), device.toasts());
        assertEquals(UserCenterActivity.class, device.activity().getClass());
        Model user = VitalityApplication.getInstance().getSessionManager().getModel();
        assertEquals("控球后卫", user.getAnnouncement());
        assertEquals(User.Gender.FEMALE, user.getUser().gender);
        assertTrue(user.getPictureUri().startsWith("https://api.service.example/image/"));

        device.back();
        assertTrue(device.screen().contains("[user_name] lin2\n"));
    }

    @Test
    public void pickAStatureAndItIsSavedAsTheHeight() throws Exception {
        Accounts.signIn("13900001002", "secret1", "mo");
        Device device = new Device().launch();
        device.tap("btn_user_center");
        device.tap("btn_edit_stature");
        assertTrue(device.screen().contains("[stature] 150cm\n"));

        device.tap("stature", 30);
        device.tap("action_sure");
        assertEquals(UserCenterActivity.class, device.activity().getClass());
        assertTrue(device.screen().contains("[ladder_rank] 1\n"));
        User user = VitalityApplication.getInstance().getSessionManager().getModel().getUser();
        assertEquals(Integer.valueOf(180), user.height);
    }
}

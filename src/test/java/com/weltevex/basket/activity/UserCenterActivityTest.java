package com.weltevex.basket.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.weltevex.basket.Accounts;
import com.weltevex.basket.Matches;
import com.weltevex.basket.model.proto.User;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import device.Device;
import server.BackendProcess;

@RunWith(RobolectricTestRunner.class)
public class UserCenterActivityTest {

    @ClassRule
    public static final BackendProcess BACKEND = new BackendProcess();

    @Test
    public void myCardAndTheCardOfTheUserWhoseIdIsGiven() throws Exception {
        User me = Accounts.signIn("13900000321", "secret1", "uc_me");
        User ann = Accounts.register("13900000322", "secret1", "uc_ann", "310100");
        Matches.finish("周六赛", asList(me), asList(ann));
        Matches.finish("周日赛", asList(ann), asList(me));
        Device device = new Device().launch();

        device.tap("btn_user_center");
        assertEquals(UserCenterActivity.class, device.activity().getClass());
        assertTrue(device.screen(), device.screen().contains("[user_name] uc_me\n[region_name] 深圳\n"
                + "[ladder_score] -1\n积分\n[ladder_rank] 2\n排名\n[wins_num] 1\n胜场\n[match_num] 2\n场次\n"
                + "[btn_match_record] 比赛记录\n"));

        // Opened for another user (as a link does): that user's card, without my entries
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCenterActivity.class)
                .putExtra("extraidentity", ann.user_id);
        device.start(intent);
        assertTrue(device.screen(), device.screen().contains("[user_name] uc_ann\n[region_name] 上海市\n"
                + "[ladder_score] 1\n积分\n[ladder_rank] 1\n排名\n[wins_num] 1\n胜场\n[match_num] 2\n场次\n"));
        assertFalse(device.screen().contains("[btn_match_record]"));
    }
}

package com.weltevex.basket.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltevex.basket.Accounts;
import com.weltevex.basket.Matches;
import com.weltevex.basket.R;
import com.weltevex.basket.model.proto.User;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import server.BackendProcess;

@RunWith(RobolectricTestRunner.class)
public class RankActivityTest {

    @ClassRule
    public static final BackendProcess BACKEND = new BackendProcess();

    @Test
    public void regionAndGlobalRanksMarkMyRowAndOpenUserCards() throws Exception {
        Accounts.signIn("13900000301", "secret1", "rank_me");
        User ann = Accounts.register("13900000302", "secret1", "rank_ann");
        User bob = Accounts.register("13900000303", "secret1", "rank_bob", "110100");
        // I run the room; ann beats bob
        Matches.finish("周末赛", asList(ann), asList(bob));
        Device device = new Device().launch();

        device.tap("btn_rank");
        assertEquals(RankActivity.class, device.activity().getClass());
        // The region tab: the users of my region (深圳) only
        assertTrue(device.screen(), device.screen().endsWith("总榜\n"
                + "[rank_num] 1\n[nickname] rank_ann\n[region_name] 深圳\n[score_num] 16\n"
                + "[rank_num] 2\n[nickname] rank_me\n[region_name] 深圳\n[score_num] 0\n"));
        assertTrue(nameShown(device, "rank_me").isActivated());
        assertFalse(nameShown(device, "rank_ann").isActivated());

        device.tapText("总榜");
        assertTrue(device.screen(), device.screen().endsWith("总榜\n"
                + "[rank_num] 1\n[nickname] rank_ann\n[region_name] \n[score_num] 16\n"
                + "[rank_num] 2\n[nickname] rank_me\n[region_name] \n[score_num] 0\n"
                + "[rank_num] 3\n[nickname] rank_bob\n[region_name] \n[score_num] -16\n"));
        assertTrue(nameShown(device, "rank_me").isActivated());

        device.tap("nickname", 2);
        assertTrue(device.screen(), device.screen().endsWith("[nickname] rank_bob\n[region_name] 北京市\n"
                + "[ladder_score] -16\n积分\n[ladder_rank] 3\n排名\n[wins_num] 0\n胜场\n"));
        device.touch("card");
        assertFalse(device.screen().contains("[ladder_rank]"));
        assertEquals(RankActivity.class, device.activity().getClass());
    }

    // The shown name of a user in the list
    private static TextView nameShown(Device device, String name) {
        return find(device.activity().getWindow().getDecorView(), name);
    }

    private static TextView find(View view, String name) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        } else if (view.getId() == R.id.nickname && name.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

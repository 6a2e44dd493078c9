package com.weltevex.basket.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weltevex.basket.Accounts;
import com.weltevex.basket.Matches;
import com.weltevex.basket.model.proto.User;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import server.BackendProcess;

@RunWith(RobolectricTestRunner.class)
public class MatchRecordActivityTest {

    @ClassRule
    public static final BackendProcess BACKEND = new BackendProcess();

    @Test
    public void myRecordsOpenEachMatchWithItsGroupsAndScores() throws Exception {
        User me = Accounts.signIn("13900000311", "secret1", "rec_me");
        User ann = Accounts.register("13900000312", "secret1", "rec_ann");
        User bob = Accounts.register("13900000313", "secret1", "rec_bob");
        Matches.finish("周六赛", asList(ann), asList(me));
        Matches.finish("周日赛", asList(me, bob), asList(ann));
        Device device = new Device().launch();

        device.tap("btn_user_center");
        device.tap("btn_match_record");
        assertEquals(MatchRecordActivity.class, device.activity().getClass());
        String records = device.screen();
        // Latest first: my result and my score change in each
        assertTrue(records, records.contains("[title] 周日赛\n[result] 胜\n[score] 17\n[match_type] 全场\n"));
        assertTrue(records, records.indexOf("周日赛") < records.indexOf("[title] 周六赛\n[result] 负\n[score] -16\n"));

        device.tap("match_type", 0);
        assertEquals(MatchActivity.class, device.activity().getClass());
        assertTrue(device.screen(), device.screen().endsWith("队伍\n[group_result] 胜\n[average_score] -8\n战斗力\n"
                + "[fighting_capacity] -8\n"
                + "[title] rec_me\n[origin_score] -16\n[score_offset] +17\n[label_score] 1\n[label_down] 胜\n"
                + "[title] rec_bob\n[origin_score] 0\n[score_offset] +17\n[label_score] 17\n[label_down] 胜\n"
                + "队伍\n[average_score] 16\n战斗力\n[fighting_capacity] 16\n"
                + "[title] rec_ann\n[origin_score] 16\n[score_offset] -17\n[label_score] -1\n"));
    }
}

package com.weltevex.basket.activity;

import static com.weltevex.basket.Matches.member;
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
    public static final BackendProcess BACKEND = new BackendProcess("server.SeededBackend");

    @Test
    public void myRecordsOpenEachMatchWithItsGroupsAndScores() throws Exception {
        User me = Accounts.signIn("13900000311", "secret1", "rec_me");
        User ann = Accounts.register("13900000312", "secret1", "rec_ann");
        User bob = Accounts.register("13900000313", "secret1", "rec_bob");
        Matches.finish("周六赛", asList(member(ann, 0, 12)), asList(member(me, 0, -8)));
        Matches.finish("周日赛", asList(member(me, -8, 15), member(bob, 0, 15)), asList(member(ann, 12, -6)));
        Device device = new Device().launch();

        device.tap("btn_user_center");
        device.tap("btn_match_record");
        assertEquals(MatchRecordActivity.class, device.activity().getClass());
        String records = device.screen();
        // Latest first: my result and my score change in each
        assertTrue(records, records.contains("[title] 周日赛\n[result] 胜\n[score] 15\n[match_type] 3V3\n"));
        assertTrue(records, records.indexOf("周日赛") < records.indexOf("[title] 周六赛\n[result] 负\n[score] -8\n"));

        device.tap("match_type", 0);
        assertEquals(MatchActivity.class, device.activity().getClass());
        assertTrue(device.screen(), device.screen().endsWith("队伍\n[group_result] 胜\n[average_score] -4\n战斗力\n"
                + "[fighting_capacity] -4\n"
                + "[title] rec_me\n[origin_score] -8\n[score_offset] +15\n[label_score] 7\n[label_down] 胜\n"
                + "[title] rec_bob\n[origin_score] 0\n[score_offset] +15\n[label_score] 15\n[label_down] 胜\n"
                + "队伍\n[average_score] 12\n战斗力\n[fighting_capacity] 12\n"
                + "[title] rec_ann\n[origin_score] 12\n[score_offset] -6\n[label_score] 6\n"));
    }
}

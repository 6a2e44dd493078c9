package com.weltevex.basket.model.datasource;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.volley.Cache;
import com.weltevex.basket.Accounts;
import com.weltevex.basket.Matches;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.proto.User;
import com.weltevex.network.NameValuePair;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import device.Device;
import server.BackendProcess;

/**
 * The first page of the rank and match record lists is kept in the cache; later pages are asked while there are more,
 * without repeating what is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    @ClassRule
    public static final BackendProcess BACKEND = new BackendProcess();

    @Test
    public void reopenedRanksComeFromTheCacheUntilPulledToRefresh() throws Exception {
        User me = Accounts.signIn("13900000331", "secret1", "cache_me");
        User ann = Accounts.register("13900000332", "secret1", "cache_ann");
        Matches.finish("周六赛", asList(me), asList(ann));
        Device device = new Device().launch();
        device.tap("btn_rank");
        assertTrue(device.screen().contains("[nickname] cache_me\n[region_name] 深圳\n[score_num] 16\n"));
        assertEquals(1, BACKEND.answered("/rank/region"));
        // Kept a week, fresh for five minutes
        Cache.Entry entry = VitalityApplication.getInstance().getNetworkClient().getCache()
                .get(new RegionRankApi(new NameValuePair("id", "440300")).createRequest().getCacheKey());
        long now = System.currentTimeMillis();
        assertEquals(7 * 24 * 3600, (entry.ttl - now) / 1000, 60);
        assertEquals(5 * 60, (entry.softTtl - now) / 1000, 60);

        Matches.finish("周日赛", asList(me), asList(ann));
        device.back();
        device.tap("btn_rank");
        assertTrue(device.screen().contains("[nickname] cache_me\n[region_name] 深圳\n[score_num] 16\n"));
        assertEquals(1, BACKEND.answered("/rank/region"));

        device.swipe("refresh_layout", 0, 200);
        assertTrue(device.screen().contains("[nickname] cache_me\n[region_name] 深圳\n[score_num] 31\n"));
        assertEquals(2, BACKEND.answered("/rank/region"));
    }

    @Test
    public void paramsSetAfterARequestGoIntoTheNextOne() throws Exception {
        RegionRankApi ranks = new RegionRankApi(new NameValuePair("id", "440300"));
        byte[] shenzhen = ranks.createRequest().getBody();
        ranks.setParams(new NameValuePair("id", "110000"));
        assertFalse(Arrays.equals(shenzhen, ranks.createRequest().getBody()));
    }

    private static int rows(Device device) {
        return device.screen().split("\\[match_type]").length - 1;
    }

    @Test
    public void recordsArePagedUntilThereAreNoMoreAndOnlyTheFirstPageIsCached() throws Exception {
        User me = Accounts.signIn("13900000341", "secret1", "page_me");
        User ann = Accounts.register("13900000342", "secret1", "page_ann");
        for (int i = 1; i <= 12; i++) {
            Matches.finish("第" + i + "场", asList(me), asList(ann));
        }
        Device device = new Device().launch();
        device.tap("btn_user_center");

        device.tap("btn_match_record");
        assertEquals(10, rows(device));
        assertEquals(1, BACKEND.answered("/user/recent_matches"));
        // Scrolling to the end asks the next page, the last one: scrolling on asks nothing more. A match finished
        // meanwhile moves 第3场 onto the next page too: it is not shown twice
        Matches.finish("第13场", asList(me), asList(ann));
        device.swipe("recycler", 0, -400);
        assertEquals(12, rows(device));
        device.swipe("recycler", 0, -400);
        assertEquals(12, rows(device));
        assertTrue(device.screen().contains("[title] 第12场") && device.screen().contains("[title] 第1场"));
        assertEquals(2, BACKEND.answered("/user/recent_matches"));

        // Opened again: the first page from the cache, the next from the network
        device.back();
        device.tap("btn_match_record");
        assertEquals(10, rows(device));
        device.swipe("recycler", 0, -400);
        assertEquals(12, rows(device));
        assertEquals(3, BACKEND.answered("/user/recent_matches"));
    }
}

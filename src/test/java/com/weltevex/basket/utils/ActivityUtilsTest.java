package com.weltevex.basket.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.weltevex.basket.activity.ChatRoomActivity;
import com.weltevex.network.NameValuePair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityUtilsTest {

    @Test
    @SuppressWarnings("unchecked")
    public void chatRoomLinkOpensTheChatRoomWithItsQueryAndExtras() {
        Bundle extras = new Bundle();
        extras.putString("from", "push");
        ActivityUtils.openUri(Robolectric.buildActivity(Activity.class).setup().get(),
                ActivityUtils.buildUri("/chat_room", new NameValuePair("id", "42")), extras);

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("push", started.getStringExtra("from"));
        List<NameValuePair> query = (List<NameValuePair>) started.getSerializableExtra("api_query");
        assertEquals("id", query.get(0).getName());
        assertEquals("42", query.get(0).getValue());
    }
}

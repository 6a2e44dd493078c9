package com.weltevex.basket.adapter;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;

import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.proto.ChatMessage;
import com.weltevex.basket.model.proto.User;
import com.weltevex.mvp.widget.MvpRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatMessageAdapterTest {

    private static final long T = 1_800_000_000_000L;
    private static final User ME = new User.Builder().user_id("1").display_name("me").build();

    private final ChatMessageAdapter adapter;

    public ChatMessageAdapterTest() {
        MvpRecyclerView list = new MvpRecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        adapter = new ChatMessageAdapter(list);
        list.setAdapter(adapter);
        adapter.setInitialTime(T);
    }

    private static ChatMessage message(String text, long time) {
        return new ChatMessage.Builder().type(ChatMessage.Type.CHAT_MESSAGE).user(ME).content(text).time(time).build();
    }

    /** Each item as "TEMPLATE text". */
    private List<String> shown() {
        List<String> shown = new ArrayList<>();
        for (Object each : adapter.getItems()) {
            Model item = (Model) each;
            shown.add(item.getTemplate() + " " + item.getAnnouncement());
        }
        return shown;
    }

    @Test
    public void aTimeDividerComesBeforeAMessageMoreThanFiveMinutesAfterTheLastDivided() {
        adapter.addModel(ModelFactory.fromChatMessage(message("a", T + 60_000), Model.Template.MESSAGE_OTHERS));
        adapter.addModel(ModelFactory.fromChatMessage(message("b", T + 290_000), Model.Template.MESSAGE_OTHERS));
        adapter.addModel(ModelFactory.fromChatMessage(message("c", T + 360_000), Model.Template.MESSAGE_OTHERS));
        List<String> shown = shown();
        assertEquals(4, shown.size());
        assertEquals("MESSAGE_SYSTEM", shown.get(2).split(" ")[0]);
        assertEquals("MESSAGE_OTHERS c", shown.get(3));
    }
}

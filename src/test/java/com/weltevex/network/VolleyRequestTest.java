package com.weltevex.network;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.volley.Request;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VolleyRequestTest {

    public static class Score {
        String name;
        int points;
    }

    private HttpServer server;
    private RequestManager requestManager;
    private final List<Object> delivered = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/score", exchange -> {
            byte[] body = "{\"name\":\"lin\",\"points\":21}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        requestManager = new RequestManager(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private void send(VolleyRequest<?> request, int expected) throws InterruptedException {
        request.send();
        long end = System.currentTimeMillis() + 10000;
        while (delivered.size() < expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void canceledRequestDeliversNothing() throws Exception {
        GsonRequest<Score> request = new GsonRequest<>(() -> requestManager,
                Request.Method.GET, url("/score"), Score.class, delivered::add, delivered::add);
        request.setTag(this);
        request.cancel();
        send(request, 1);

        assertTrue(delivered.isEmpty());
        assertNull(request.getTag());
    }
}

package com.weltevex.mvp.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sun.net.httpserver.HttpServer;
import com.weltevex.mvp.DataLoadObserver;
import com.weltevex.mvp.R;
import com.weltevex.mvp.RequestDataLoader;
import com.weltevex.mvp.RequestSource;
import com.weltevex.mvp.adapter.PagedAdapter;
import com.weltevex.mvp.binder.BinderViewHolder;
import com.weltevex.mvp.binder.ViewBinder;
import com.weltevex.network.GsonRequest;
import com.weltevex.network.RequestManager;
import com.weltevex.network.VolleyRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PagedListTest {

    /** A page as the test server sends it: items and the next page number (0 when none). */
    public static class Page {
        List<String> items;
        int next;
    }

    private HttpServer server;
    private volatile String firstPage = "{\"items\":[\"a0\",\"a1\",\"a2\",\"a3\",\"a4\",\"a5\",\"a6\",\"a7\"],\"next\":2}";
    private volatile int status = 200;
    private final CountDownLatch secondPageGate = new CountDownLatch(1);
    private RequestManager requestManager;
    private MvpSwipeRefreshLayout<String> swipe;
    private MvpRecyclerView recycler;
    private TextAdapter adapter;
    private final List<Exception> failures = new ArrayList<>();

    class TextAdapter extends PagedAdapter<String> {
        @Override
        protected BinderViewHolder createContentHolder(ViewGroup parent, int viewType) {
            FrameLayout row = new FrameLayout(parent.getContext());
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
            row.addView(new TextView(parent.getContext()));
            return new BinderViewHolder(row).setBinder(new ViewBinder() {
                @Override
                public void onBindData(Object data) {
                    ((TextView) ((ViewGroup) getView()).getChildAt(0)).setText((String) data);
                }
            });
        }

        @Override
        public int getContentViewType(int position) {
            return 0;
        }
    }

    class PageSource implements RequestSource<Page, String> {
        Response.Listener<Page> listener;
        Response.ErrorListener errorListener;

        VolleyRequest<Page> page(int number) {
            return new GsonRequest<>(() -> requestManager, Request.Method.GET,
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/page/" + number,
                    Page.class, listener, errorListener);
        }

        @Override public VolleyRequest<Page> createRequest() { return page(1); }
        @Override public List<String> convertList(Page response) { return response.items; }
        @Override public void setErrorListener(Response.ErrorListener l) { errorListener = l; }
        @Override public void setSuccessListener(Response.Listener<Page> l) { listener = l; }
        @Override public boolean isValid(Page response) { return response.next != 0; }
        @Override public VolleyRequest<Page> createRequestFor(Page response) { return page(response.next); }
    }

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/page/", exchange -> {
            String body;
            if (exchange.getRequestURI().getPath().endsWith("/1")) {
                body = firstPage;
            } else {
                try {
                    secondPageGate.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
                body = "{\"items\":[\"a7\",\"b0\",\"b1\"],\"next\":0}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        requestManager = new RequestManager(activity);
        swipe = new MvpSwipeRefreshLayout<>(activity);
        recycler = new MvpRecyclerView(activity);
        recycler.setId(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        swipe.addView(recycler);
        swipe.onFinishInflate();
        activity.setContentView(swipe);

        // Joined as a list screen joins them.
        adapter = new TextAdapter();
        RequestDataLoader<Page, String> loader = new RequestDataLoader<>(new PageSource());
        swipe.setAdapter(adapter);
        loader.addObserver(adapter);
        loader.addObserver(swipe);
        loader.addObserver(new DataLoadObserver<String>() {
            @Override public void onStart(Op op) { }
            @Override public void onSuccess(Op op, Change<String> change) { }
            @Override public void onFailure(Op op, Exception e) { failures.add(e); }
        });
        adapter.setLoader(loader);
    }

    @After
    public void tearDown() {
        secondPageGate.countDown();
        server.stop(0);
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private String shownText(int position) {
        return ((TextView) ((ViewGroup) recycler.getChildAt(position)).getChildAt(0)).getText().toString();
    }

    private void pull() {
        long now = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 150, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 300, 0));
    }

    @Test
    public void firstPageThenNextPageAtTheEndWithoutRepeats() throws Exception {
        waitFor(() -> adapter.getContentCount() == 8);
        assertEquals(0, adapter.getFooterCount());
        assertEquals("a0", shownText(0));
        assertEquals("a7", shownText(7));

        recycler.scrollToPosition(7);
        waitFor(() -> adapter.getFooterCount() == 1);
        assertEquals(1, adapter.getFooterCount());
        secondPageGate.countDown();

        waitFor(() -> adapter.getContentCount() > 8);
        assertEquals(10, adapter.getContentCount());
        assertEquals("b1", shownText(9));
        assertEquals(0, adapter.getFooterCount());
        assertFalse(adapter.getLoader().hasMore());
    }

    @Test
    public void pullToRefreshReplacesTheItemsAndAFailureStopsTheSpinner() throws Exception {
        waitFor(() -> adapter.getContentCount() == 8);
        firstPage = "{\"items\":[\"c0\",\"c1\"],\"next\":0}";
        pull();
        assertTrue(swipe.isRefreshing());
        waitFor(() -> adapter.getContentCount() == 2);
        assertEquals("c0", shownText(0));
        assertFalse(swipe.isRefreshing());

        status = 500;
        pull();
        waitFor(() -> !failures.isEmpty());
        assertEquals(1, failures.size());
        assertFalse(swipe.isRefreshing());
        assertEquals(2, adapter.getContentCount());
    }
}

package com.welrozo.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.welrozo.statistics.service.HupuMountHandler;
import com.welrozo.statistics.utils.CacheUtils;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.activity.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;

import device.Device;
import server.Backend;
import server.Collector;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HuPuMountInterfaceTest {

    private Application app;
    private Collector collector;

    // the SDK lives in statics, which outlast Robolectric's app of each test: each test's app is a new process
    @BeforeClass
    public static void newProcess() throws Exception {
        setStatic(HuPuMountInterface.class, "initialized", false);
        setStatic(HupuMountHandler.class, "sharedInstance", null);
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Before
    public void setUp() throws Exception {
        collector = Collector.start(Backend.tls(), "collector.example", 443);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        collector.stop();
        newProcess();
    }

    @Test
    @Config(application = VitalityApplication.class)
    public void theAppsStartAndPagesReachTheCollectorWhenItIsClosed() throws Exception {
        Device device = new Device().launch();
        device.back();

        assertEquals("firstTime", awaitRecord("terminate", "page", "startApp").fields.get("action"));
        assertEquals(WelcomeActivity.class.getName(), awaitRecord("terminate", "action", "onResume").fields.get("page"));
        assertEquals(WelcomeActivity.class.getName(), awaitRecord("terminate", "action", "onPause").fields.get("page"));
    }

    @Test
    public void aFailedPostIsKeptAndSentOnTheNextFlush() throws Exception {
        collector.stop();
        HuPuMountInterface.init(app);
        HuPuMountInterface.onEvent(app, "offline_event");
        awaitSdkTasks();
        HupuMountHandler.getInstance(app).sendDataSync();
        assertFalse(CacheUtils.getCacheList().isEmpty());

        collector = Collector.start(Backend.tls(), "collector.example", 443);
        HupuMountHandler.getInstance(app).sendDataSync();
        awaitRecord("event", "tag", "offline_event");
        assertTrue(CacheUtils.getCacheList().isEmpty());
    }

    @Test
    public void anUncaughtExceptionIsReportedByTheCrashHandler() throws Exception {
        HuPuMountInterface.init(app);
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("court \"B\" closed, see C:\\courts");
        });
        thread.start();
        thread.join();
        Collector.Record error = awaitRecord("error", null, null);
        assertTrue(error.fields.get("context").startsWith("java.lang.IllegalStateException: court \"B\" closed, see C:\\courts\n\tat "));
    }

    /** Waits until the SDK's own thread has handed every task so far to the handler. */
    private static void awaitSdkTasks() throws Exception {
        ((ExecutorService) field(HuPuMountInterface.class, "executor").get(null)).submit(() -> { }).get();
    }

    /** The first record of the type whose field has the value (any record of the type when null), waiting up to 10 s. */
    private Collector.Record awaitRecord(String type, String field, String value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            for (Collector.Record record : collector.records) {
                if (record.type.equals(type) && (value == null || value.equals(record.fields.get(field)))) {
                    return record;
                }
            }
            Thread.sleep(50);
        }
        fail("no " + type + " record with " + field + "=" + value + " in " + collector.records);
        return null;
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        field(type, name).set(null, value);
    }
}

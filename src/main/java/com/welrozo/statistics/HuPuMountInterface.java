/*
 * Static entry point of the statistics SDK. init must run first: it creates the shared handler,
 * installs the crash handler, sets up preferences, queues the app-start report and, on API 14 and
 * newer, registers lifecycle callbacks. Most public hooks wrap their data in a Runnable and give
 * it to a single-thread executor, and each task ends in sendToServer, which formats the data and
 * posts it to the handler. Timed events keep their start record in MySharedPrefsMgr under the
 * event id until the matching end call uses it.
 */
package com.welrozo.statistics;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.welrozo.statistics.control.CrashHandler;
import com.welrozo.statistics.data.ErrorInfo;
import com.welrozo.statistics.data.EventInfo;
import com.welrozo.statistics.service.Common;
import com.welrozo.statistics.service.HupuMountHandler;
import com.welrozo.statistics.utils.CacheUtils;
import com.welrozo.statistics.utils.CommonUtils;
import com.welrozo.statistics.utils.HupuLog;
import com.welrozo.statistics.utils.MySharedPrefsMgr;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HuPuMountInterface {

    /**
     * Package-visible log tag, which the task classes also use when they log.
     */
    static String TAG = HuPuMountInterface.class.getSimpleName();
    /**
     * Makes init run once; it is read and set only inside the synchronized init.
     */
    private static boolean initialized = false;
    public static final String SDK_VERSION = "1.2.1";
    /**
     * Stays null until init runs, so sendToServer and flush depend on init having run first.
     */
    private static HupuMountHandler handler = null;
    private static String appId = null;
    private static String channel = null;
    /**
     * One worker thread runs the queued tasks one at a time in the order they were submitted,
     * which keeps reports in order and off the caller's thread.
     */
    static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Reports a lifecycle step under the activity's full class name, for example name
     * "com.example.MainActivity" with value "onStart".
     */
    private static void logActivityEvent(Activity activity, String event) {
        ComponentName name = activity.getComponentName();
        String info = name.getClassName();
        submitTerminate(activity, info, event);
    }

    /**
     * MySharedPrefsMgr is set up in every process, but only the main process checks for a first
     * launch and queues the start report.
     */
    private static void initAppStart(Context context) {
        MySharedPrefsMgr.init(context);
        if (CommonUtils.isMainProcess(context)) {
            boolean firstTime = false;
            String firstStartTime = MySharedPrefsMgr.getString("start_time", "");
            // A null, empty or blank start_time counts as a first launch. It is read before
            // initSharedPreferences runs, so it reflects the state from before this start.
            if (firstStartTime == null || "".equals(firstStartTime.trim())) {
                firstTime = true;
            }

            CommonUtils.initSharedPreferences(context, appId, channel);
            submitStartEvent(context, firstTime);
        }
    }

    private static void submitTerminate(Context context, String name, String value) {
        TerminateTask task = new TerminateTask(name, value);
        executor.execute(task);
    }

    private static void submitStartEvent(Context context, boolean firstTime) {
        StartAppTask task = new StartAppTask(firstTime, context);
        executor.execute(task);
    }

    private static void initCrashHandler(Context context) {
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(context);
    }

    /**
     * Synchronized on the class, so posts from the executor thread and direct callers such as
     * reportError run one at a time.
     */
    static synchronized void sendToServer(String data, String type) {
        ContentValues values = CommonUtils.formatData(data, type);
        handler.postJob(Common.Msg_Collect, values);
    }

    /**
     * Called after the start report, on system exit, and on a pre-API-14 stop that leaves the app
     * in the background.
     */
    static synchronized void flush() {
        handler.sendDataAsync();
    }

    /**
     * Reads the android_id preference and passes an empty string as the default.
     */
    public static String getDeviceId() {
        return MySharedPrefsMgr.getString("android_id", "");
    }

    /**
     * Same as the three-argument init, with no channel and no app id.
     */
    public static synchronized void init(Context context) {
        init(context, null, null);
    }

    /**
     * 初始化
     *
     * @param context 上下文
     * @param channel 平台
     */
    public static synchronized void init(Context context, String channel, String appId) {
        // Only the first call does any work; later calls return at once, even when they pass a
        // different channel or appId.
        if (!initialized) {
            initialized = true;
            HuPuMountInterface.channel = channel;
            HuPuMountInterface.appId = appId;
            // The handler has to exist before initAppStart, because the start task it queues ends
            // in sendToServer.
            handler = HupuMountHandler.getInstance(context);
            initCrashHandler(context);
            initAppStart(context);
            // Saves the screen size as width*height, for example "1080*1920".
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            MySharedPrefsMgr.setString("resolution", width + "*" + height);
            // registerActivityLifecycleCallbacks exists only from API 14, so older devices skip
            // this step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                Application app = (Application) context.getApplicationContext();
                app.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
            }
        }

    }

    /**
     * 事件开始统计
     *
     * @param context 上下文
     * @param eventId 事件ID
     */

    public static void onBeginEvent(Context context, String eventId) {
        // Runs on the caller thread, so the start record is already saved when the method returns.
        // A second begin with the same id replaces the first record.
        EventInfo event = new EventInfo();
        event.setEventId(eventId);
        event.setDuration(0);
        MySharedPrefsMgr.setString(eventId, event.toData());
    }

    public static void onCreate(Activity activity) {
        logActivityEvent(activity, "onCreate");
    }

    public static void onDestroy(Activity activity) {
        logActivityEvent(activity, "onDestroy");
    }

    /**
     * 事件结束统计
     *
     * @param context 上下文
     * @param eventId 事件ID
     */
    public static void onEndEvent(Context context, String eventId) {
        // Checks on the caller thread whether a start record exists. With no matching
        // onBeginEvent, or after an earlier end has blanked the record, nothing is queued.
        String storedEvent = MySharedPrefsMgr.getString(eventId, "");

        if (!storedEvent.equals("")) {
            EndEventTask task = new EndEventTask(eventId);
            executor.execute(task);
        }
    }

    /**
     * 事件统计
     */
    public static void onEvent(Context context, String eventId) {
        EventNameTask task = new EventNameTask(eventId);
        executor.execute(task);
    }

    /**
     * 带标签的事件统计
     *
     * @param context 上下文
     * @param eventId 事件ID
     * @param label   标签
     */
    public static void onEvent(Context context, String eventId, String label) {
        EventLabelTask task = new EventLabelTask(eventId, label);
        executor.execute(task);
    }

    /**
     * 带键值参数(key-value)的事件统计
     *
     * @param context   上下文
     * @param eventId   事件ID
     * @param kvMapData 定制化参数
     */
    public static void onEvent(Context context, String eventId, Map kvMapData) {
        // MapEventTask takes the map first and the id second, unlike the other task constructors.
        MapEventTask task = new MapEventTask(kvMapData, eventId);
        executor.execute(task);
    }

    /**
     * 事件持续时长统计
     *
     * @param context  上下文
     * @param eventId  事件ID
     * @param duration 事件持续时长
     */

    public static void onEventDuration(Context context, String eventId, long duration) {
        DurationEventTask task = new DurationEventTask(eventId, duration);
        executor.execute(task);
    }

    /**
     * 事件持续时长统计
     *
     * @param context  上下文
     * @param eventId  事件ID
     * @param label    事件标签
     * @param duration 事件持续时长
     */
    public static void onEventDuration(Context context, String eventId, String label, long duration) {
        DurationLabelTask task = new DurationLabelTask(eventId, label, duration);
        executor.execute(task);
    }

    /**
     * @param context   上下文
     * @param eventId   事件ID
     * @param kvMapData 定制化参数
     * @param duration  事件持续时长
     */
    public static void onEventDuration(Context context, String eventId, Map kvMapData, long duration) {
        DurationMapTask task = new DurationMapTask(eventId, kvMapData, duration);
        executor.execute(task);
    }

    /**
     * 自定义事件开始统计
     *
     * @param context   上下文
     * @param eventId   事件id
     * @param kvMapData 定制化参数
     */

    public static void onKVEventBegin(Context context, String eventId, Map kvMapData) {
        // Runs synchronously instead of on the executor, so the start record is stored before any
        // later onKVEventEnd checks for it.
        KVBeginEventTask task = new KVBeginEventTask(eventId, kvMapData);
        task.run();
    }

    /**
     * 自定义事件结束统计
     *
     * @param context 上下文
     * @param eventId 事件ID
     */
    public static void onKVEventEnd(Context context, String eventId) {
        // Uses the same guard as onEndEvent: with no stored start record, no end task is queued.
        String storedEvent = MySharedPrefsMgr.getString(eventId, "");
        if (!storedEvent.equals("")) {
            KVEndEventTask task = new KVEndEventTask(eventId);
            executor.execute(task);
        }
    }

    public static void onPause(Activity activity) {
        // PauseTask works out how long the page was shown from the resume time saved by
        // ResumeTask.
        PauseTask task = new PauseTask(activity);
        executor.execute(task);
    }

    public static void onRestart(Activity activity) {
        logActivityEvent(activity, "onRestart");
    }

    public static void onResume(Activity activity) {
        // Because the executor keeps submission order, this task stores its page time before any
        // later pause task for the same activity reads it.
        ResumeTask task = new ResumeTask(activity);
        executor.execute(task);
    }

    public static void onSetCacheSize(long size) {
        CacheUtils.setCacheSize(size);
    }

    public static void onSetTelphone(String telphone) {
        MySharedPrefsMgr.setString("telphone", telphone);
    }

    //设置用户id
    public static void onSetUserId(String userId) {
        MySharedPrefsMgr.setString("user_id", userId);
    }

    //设置用户名称
    public static void onSetUserName(String userName) {
        MySharedPrefsMgr.setString("user_name", userName);
    }

    public static void onStart(Activity activity) {
        logActivityEvent(activity, "onStart");
    }

    public static void onStop(Activity activity) {
        logActivityEvent(activity, "onStop");
        // Devices below API 14 have no registered lifecycle callbacks, so flushing on the move to
        // the background happens here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (!CommonUtils.isProcessOnForeground(activity)) {
                flush();
            }
        }
    }

    public static void onSystemExit(Context context) {
        // Only the main process queues the stopApp report, but every process flushes.
        if (CommonUtils.isMainProcess(context)) {
            submitTerminate(context, "stopApp", "");
        }
        flush();
    }

    /**
     * Sends on the caller thread as type "error" without going through the executor, so init must
     * already have run.
     */
    public static void reportError(Context context, String error) {
        ErrorInfo ei = new ErrorInfo();
        ei.setContext(error);
        sendToServer(ei.toJson(), "error");
    }

    /**
     * 设置调试模式
     */
    public static void setDebugMode(boolean debug) {
        HupuLog.isDebug = debug;
    }
}

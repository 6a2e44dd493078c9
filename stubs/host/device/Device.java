// Stand-in for the phone, which can't be had here: it runs the app under Robolectric (the host), starting at the
// manifest's launcher activity, follows the activities the app starts (with their results), shows dialogs, popups
// and toasts, plays the camera, the gallery and the share apps, and lets a person or a test tap, type and go back.
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.facebook.drawee.view.SimpleDraweeView;
import com.weltevex.network.RequestManager;
import com.weltevex.network.RequestManagerProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Set;
import java.util.IdentityHashMap;
import java.util.Collections;

public class Device {

    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    /** The device started last. */
    private static Device last;
    private final Deque<Screen> screens = new ArrayDeque<>();
    private int toastsSeen;
    private final List<String> toasts = new ArrayList<>();
    private final Set<Notification> notificationsSeen = Collections.newSetFromMap(new IdentityHashMap<>());

    /** Starts the app as the launcher does. */
    public Device launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launcher);
    }

    /** Starts the app with an intent, as a notification or a link does. */
    public Device start(Intent intent) {
        if (last != null && last != this) {
            // the screens a test before left open would go on hearing the app's events
            while (!last.screens.isEmpty()) {
                last.screens.pop().controller.pause().stop().destroy();
            }
        }
        last = this;
        tick();
        open(intent, -1);
        settle();
        return this;
    }

    public Activity activity() {
        return screens.isEmpty() ? null : screens.peek().controller.get();
    }

    /** The toasts shown since the last look. */
    public List<String> toasts() {
        List<String> shown = new ArrayList<>(toasts);
        toasts.clear();
        return shown;
    }

    /** The texts of the notifications shown since the last look. */
    public List<String> notifications() {
        List<String> shown = new ArrayList<>();
        for (Notification notification : shadowOf(notificationManager()).getAllNotifications()) {
            if (notificationsSeen.add(notification)) {
                shown.add(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
            }
        }
        return shown;
    }

    /** Taps the latest notification: its intent is sent, as the phone's notification shade does. */
    public void tapNotification() {
        List<Notification> all = shadowOf(notificationManager()).getAllNotifications();
        if (all.isEmpty()) {
            throw new IllegalArgumentException("No notification");
        }
        try {
            all.get(all.size() - 1).contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    private static NotificationManager notificationManager() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    public void tap(String id) {
        tap(id, 0);
    }

    /** Taps the index-th visible view with that id name, on the dialog or popup on top, else on the screen. */
    public void tap(String id, int index) {
        View view = find(id, index);
        if (view != null) {
            tap(view);
        } else if (!shadowOf(activity()).clickMenuItem(idOf(id))) {
            throw new IllegalArgumentException("Nothing to tap: " + id);
        }
        settle();
    }

    // A check box or radio button takes its own tap; another view without a listener hands it to its parent
    private static void tap(View view) {
        while (!view.hasOnClickListeners() && !(view instanceof CompoundButton)
                && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (!view.hasOnClickListeners() && view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
    }

    /** Taps the visible view showing that text (e.g. a tab: views without an id), on the dialog or popup on top, else on the screen. */
    public void tapText(String text) {
        List<View> roots = overlays();
        roots.add(activity().getWindow().getDecorView());
        for (View root : roots) {
            List<View> found = new ArrayList<>();
            collectText(root, text, found);
            if (!found.isEmpty()) {
                tap(found.get(0));
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("Nothing shows: " + text);
    }

    /** Touches the screen (a finger down and up) at the middle of the visible view with that id name. */
    public void touch(String id) {
        swipe(id, 0, 0);
    }

    /** Puts a finger down at the middle of the visible view with that id name, moves it by dx, dy (dp), lifts it. */
    public void swipe(String id, int dx, int dy) {
        View view = touchable(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        float density = view.getResources().getDisplayMetrics().density;
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 11; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float moved = Math.min(step, 10) / 10f * density;
            MotionEvent event = MotionEvent.obtain(down, down + step * 16L, action, x + dx * moved, y + dy * moved, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }

    /** Touches the middle of the visible view with that id name twice within 150 ms (a quick double tap). */
    public void doubleTap(String id) {
        View view = touchable(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step < 4; step++) {
            MotionEvent event = MotionEvent.obtain(down + step / 2 * 100L, down + step * 50L,
                    step % 2 == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP,
                    at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }

    private View touchable(String id) {
        View view = find(id, 0);
        if (view == null) {
            throw new IllegalArgumentException("Nothing to touch: " + id);
        }
        return view;
    }

    public void type(String id, String text) {
        View view = find(id, 0);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("No input: " + id);
        }
        ((EditText) view).setText(text);
        settle();
    }

    /** Drags a finger over the visible view with that id by dy pixels (positive: down, showing what is above). */

    /** Turns the date picker on top to year, month (1-12), day, or the time picker to hour, minute, and presses OK. */
    public void pick(int... values) {
        Dialog dialog = topDialog();
        if (dialog instanceof DatePickerDialog) {
            ((DatePickerDialog) dialog).updateDate(values[0], values[1] - 1, values[2]);
        } else if (dialog instanceof TimePickerDialog) {
            ((TimePickerDialog) dialog).updateTime(values[0], values[1]);
        } else {
            throw new IllegalArgumentException("No picker");
        }
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    public void back() {
        Dialog dialog = topDialog();
        if (dialog != null) {
            dialog.cancel();
        } else {
            activity().onBackPressed();
        }
        settle();
    }

    /** Turns the phone: the framework recreates the screen on top, which keeps its saved state. */
    public void rotate() {
        screens.peek().controller.recreate();
        settle();
    }

    /** Writes a picture of the screen (the dialog on top, if any) as PNG. */
    public void shot(File file) throws IOException {
        View root = topDialog() != null ? topDialog().getWindow().getDecorView() : activity().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The visible texts of the screen, with their view id names; the dialog or popup on top after it. */
    public String screen() {
        StringBuilder out = new StringBuilder("== " + activity().getClass().getSimpleName() + " ==\n");
        print(activity().getWindow().getDecorView(), out);
        for (View root : overlays()) {
            out.append("-- over it --\n");
            print(root, out);
        }
        return out.toString();
    }

    /** Runs what the app posted and the answers that arrived, and follows the screens it opened or closed. */
    public void settle() {
        long quiet = 0;
        long end = System.currentTimeMillis() + 8000;
        String last = null;
        while (System.currentTimeMillis() < end && (quiet < 300 || requestsInFlight() > 0)) {
            tick();
            follow();
            collectToasts();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            String now = screens.isEmpty() ? "" : screen();
            quiet = now.equals(last) ? quiet + 75 : 0;
            last = now;
        }
    }

    // The phone's clock runs at least 50 ms a step and never behind the real one (the framework reads it: times shown,
    // delays); then what is due runs.
    static void tick() {
        SystemClock.setCurrentTimeMillis(Math.max(SystemClock.uptimeMillis() + 50, Instant.now().toEpochMilli()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The app's requests not yet answered (Volley keeps them until their answer is delivered) and images being fetched
    private static int requestsInFlight() {
        try {
            RequestManager manager = ((RequestManagerProvider) RuntimeEnvironment.getApplication()).getRequestManager();
            Field field = RequestManager.class.getDeclaredField("requestQueue");
            field.setAccessible(true);
            int[] count = {0};
            ((RequestQueue) field.get(manager)).cancelAll((RequestQueue.RequestFilter) request -> count[0]++ < 0);
            return count[0] + SimpleDraweeView.FETCHING.get();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void collectToasts() {
        int count = ShadowToast.shownToastCount();
        if (count > toastsSeen) {
            toastsSeen = count;
            toasts.add(ShadowToast.getTextOfLatestToast());
        }
    }

    private void follow() {
        ShadowActivity.IntentForResult next;
        while ((next = nextStarted()) != null) {
            open(next.intent, next.requestCode);
        }
        while (!screens.isEmpty() && activity().isFinishing()) {
            Screen closed = screens.pop();
            Activity finished = closed.controller.get();
            closed.controller.pause().stop().destroy();
            if (!screens.isEmpty()) {
                if (closed.requestCode >= 0) {
                    shadowOf(activity()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                            shadowOf(finished).getResultIntent());
                }
                screens.peek().controller.resume();
            }
        }
    }

    private ShadowActivity.IntentForResult nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowActivity.IntentForResult next = shadowOf(app).getNextStartedActivityForResult();
        if (next == null) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            return intent == null ? null : new ShadowActivity.IntentForResult(intent, -1);
        }
        shadowOf(app).getNextStartedActivity();
        return next;
    }

    private void open(Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            answerOutside(intent, requestCode);
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!screens.isEmpty()) {
                screens.pop().controller.pause().stop().destroy();
            }
        } else if (!screens.isEmpty()) {
            screens.peek().controller.pause();
        }
        try {
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            screens.push(new Screen(Robolectric.buildActivity(type, intent).setup(), requestCode));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    // The phone's own apps: the camera takes a picture into the given file, the gallery hands one back.
    private void answerOutside(Intent intent, int requestCode) {
        Activity caller = activity();
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
            Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            writePicture(new File(output.getPath()), Color.rgb(255, 106, 0));
            shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, null);
        } else if (Intent.ACTION_GET_CONTENT.equals(intent.getAction())) {
            File picture = new File(caller.getCacheDir(), "gallery_" + System.currentTimeMillis() + ".png");
            writePicture(picture, Color.rgb(45, 140, 240));
            shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        } else if (Intent.ACTION_SEND.equals(intent.getAction()) && intent.getPackage() != null) {
            System.out.println("[phone] " + intent.getPackage() + " shares: "
                    + intent.getStringExtra(Intent.EXTRA_TEXT));
            shareAnswer(caller.getPackageName(), intent.getPackage());
        } else {
            System.out.println("[phone] opens " + intent.getDataString());
        }
    }

    // WeChat and Weibo, having shared, call the sharing app back with their answer (0: done).
    private void shareAnswer(String app, String sharer) {
        Intent back = null;
        if (sharer.equals("com.tencent.mm")) {
            back = new Intent().setClassName(app, app + ".wxapi.WXEntryActivity")
                    .putExtra("_wxapi_baseresp_errcode", 0);
        } else if (sharer.equals("com.sina.weibo")) {
            back = new Intent("com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY").setPackage(app)
                    .putExtra("_weibo_resp_errcode", 0);
            ActivityInfo answering = RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(back, 0).activityInfo;
            back.setClassName(app, answering.name);
        }
        if (back != null) {
            open(back, -1);
        }
    }

    private static void writePicture(File file, int color) {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // Dialogs and popups belong to their activity's window: those of the screens under the top one are hidden
    private Dialog topDialog() {
        if (screens.isEmpty()) {
            throw new IllegalStateException("the app is closed");
        }
        Dialog top = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && onTop(dialog.getContext())) {
                top = dialog;
            }
        }
        return top;
    }

    private boolean onTop(Context context) {
        while (context != activity() && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == activity();
    }

    private List<View> overlays() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = topDialog();
        if (dialog != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && onTop(popup.getContentView().getContext())) {
            roots.add(popup.getContentView());
        }
        return roots;
    }

    private int idOf(String name) {
        Application app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    private View find(String name, int index) {
        List<View> roots = overlays();
        roots.add(activity().getWindow().getDecorView());
        int id = idOf(name);
        for (View root : roots) {
            List<View> found = new ArrayList<>();
            collect(root, id, found);
            if (index < found.size()) {
                return found.get(index);
            }
        }
        return null;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private static void collectText(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    private static void print(View view, StringBuilder out) {
        print(view, true, out);
    }

    private static void print(View view, boolean enabled, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        enabled &= view.isEnabled();
        String name = null;
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            name = view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "(" + text.getHint() + ")" : "";
            if (!shown.isEmpty() || name != null) {
                out.append(name != null ? "[" + name + "] " : "").append(shown)
                        .append(enabled ? "" : " (disabled)").append('\n');
            }
        } else if (name != null && view.isClickable()) {
            out.append('[').append(name).append("]\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), enabled, out);
            }
        }
    }
}

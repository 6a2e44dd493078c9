/*
 * Turns a click into a repeating one-second tick. A click while idle asks shouldStartRepeat, and
 * on true the handler delivers tick 0 at once, then one tick per second. Each tick passes through
 * RepeatCallbackAdapter to shouldRepeat(tick), whose result is fed back into setRepeating, so
 * returning false stops the loop. Clicks while repeating are ignored.
 */
package com.weltevex.basket.utils;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public abstract class RepeatClickListener implements View.OnClickListener {
    /**
     * The handler binds to the Looper of the thread that constructs the listener, so ticks run on
     * that thread.
     */
    private RepeatHandler handler = new RepeatHandler();
    private RepeatHandler.RepeatCallback tickCallback = new RepeatCallbackAdapter(this);

    @Override
    public final void onClick(View view) {
        if (!isRepeating()) {
            setRepeating(shouldStartRepeat(view));
        }
    }

    public boolean isRepeating() {
        return handler.isRunning();
    }

    public void setRepeating(boolean repeat) {
        if (repeat) {
            handler.start(tickCallback);
        } else {
            handler.stop();
        }
    }

    public abstract boolean shouldStartRepeat(View view);

    public abstract boolean shouldRepeat(int tick);

    static class RepeatHandler extends Handler {
        private static final int TAG_PING = 0;
        private static final int tickInterval = 1000; // ms
        private RepeatCallback callback;
        private int tickCount;
        private boolean running;

        public void start(RepeatCallback callback) {
            // A start while already running changes nothing, keeping the current callback and
            // count.
            if (!isRunning()) {
                this.callback = callback;
                tickCount = 0;
                running = true;
                sendEmptyMessage(TAG_PING);
            }
        }

        public void stop() {
            // Removing pending pings keeps a stopped handler from ticking again.
            removeMessages(TAG_PING);
            tickCount = 0;
            callback = null;
            running = false;
        }

        public boolean isRunning() {
            return running;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TAG_PING:
                    if (callback != null) {
                        callback.onTick(tickCount);
                    }
                    // onTick may call stop(), which clears running, so the check below ends the
                    // loop instead of posting another ping.
                    tickCount++;
                    if (isRunning()) {
                        sendEmptyMessageDelayed(TAG_PING, tickInterval);
                    }
                    break;
            }
        }

        public interface RepeatCallback {
            public void onTick(int tick);
        }
    }
}

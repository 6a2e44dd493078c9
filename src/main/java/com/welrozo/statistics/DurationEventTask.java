/*
 * Sends a single event with a duration that the caller measured. When run executes on the executor
 * thread, it builds an EventInfo from the stored name and duration and queues it as type "event"
 * through HuPuMountInterface.sendToServer.
 */
package com.welrozo.statistics;

import com.welrozo.statistics.data.EventInfo;

class DurationEventTask implements Runnable {
    private final long duration;
    private final String eventName;

    DurationEventTask(String eventName, long duration) {
        this.eventName = eventName;
        this.duration = duration;
    }

    @Override
    public void run() {
        EventInfo event = new EventInfo();
        event.setEventId(eventName);
        event.setDuration(duration);
        HuPuMountInterface.sendToServer(event.toData(), "event");
    }
}

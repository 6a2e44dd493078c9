/*
 * Sends a single event that carries custom key-value parameters and a duration the caller
 * measured. When run executes, it builds an EventInfo from the id, the map and the duration and
 * queues it as type "event".
 */
package com.welrozo.statistics;

import com.welrozo.statistics.data.EventInfo;

import java.util.Map;

class DurationMapTask implements Runnable {
    private final String eventName;
    /**
     * The constructor keeps the caller's map reference, so the map is read only when run executes
     * on the worker thread.
     */
    private final Map map;
    private final long duration;

    DurationMapTask(String eventName, Map kv, long duration) {
        this.eventName = eventName;
        this.map = kv;
        this.duration = duration;
    }

    @Override
    public void run() {
        EventInfo event = new EventInfo();
        event.setEventId(this.eventName);
        event.setParams(this.map);
        event.setDuration(this.duration);
        HuPuMountInterface.sendToServer(event.toData(), "event");
    }
}

/*
 * Sends a single event that carries a label and a duration the caller measured. When run executes,
 * it packs the three constructor values into an EventInfo and passes the serialized form to
 * HuPuMountInterface.sendToServer as type "event".
 */
package com.welrozo.statistics;

import com.welrozo.statistics.data.EventInfo;

class DurationLabelTask implements Runnable {
    private final String eventName;
    private final String label;
    private final long duration;

    DurationLabelTask(String eventName, String label, long duration) {
        this.eventName = eventName;
        this.label = label;
        this.duration = duration;
    }

    @Override
    public void run() {
        EventInfo event = new EventInfo();
        event.setEventId(eventName);
        event.setLabel(label);
        event.setDuration(duration);
        HuPuMountInterface.sendToServer(event.toData(), "event");
    }
}

/*
 * Sends a single event that carries a label. When run executes, it sets the id and label on a new
 * EventInfo and queues it as type "event" through sendToServer.
 */
package com.welrozo.statistics;

import com.welrozo.statistics.data.EventInfo;

class EventLabelTask implements Runnable {

    private final String eventName;
    private final String label;

    EventLabelTask(String eventId, String label) {
        this.eventName = eventId;
        this.label = label;
    }

    @Override
    public void run() {
        EventInfo event = new EventInfo();
        event.setEventId(this.eventName);
        event.setLabel(this.label);
        HuPuMountInterface.sendToServer(event.toData(), "event");
    }
}

/*
 * Sends a bare event that has only its id. When run executes, it queues the EventInfo as type
 * "event" through sendToServer.
 */
package com.welrozo.statistics;

import com.welrozo.statistics.data.EventInfo;

class EventNameTask implements Runnable {
    private final String eventName;

    EventNameTask(String eventId) {
        this.eventName = eventId;
    }

    @Override
    public void run() {
        EventInfo event = new EventInfo();
        event.setEventId(this.eventName);
        HuPuMountInterface.sendToServer(event.toData(), "event");
    }
}

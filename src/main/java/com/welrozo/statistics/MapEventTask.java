/*
 * Sends a single event with optional key-value parameters as type "event".
 */
package com.welrozo.statistics;

import com.welrozo.statistics.data.EventInfo;

import java.util.Map;

class MapEventTask implements Runnable {
    private final Map map;
    private final String eventName;

    MapEventTask(Map map, String eventName) {
        this.map = map;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        EventInfo event = new EventInfo();
        // Parameters are attached only when the map is non-empty; an empty map sends just the id.
        // A null map throws here on the executor thread.
        if (this.map.size() > 0) {
            event.setEventId(eventName);
            event.setParams(this.map);
        } else {
            event.setEventId(this.eventName);
        }
        HuPuMountInterface.sendToServer(event.toData(), "event");
    }
}

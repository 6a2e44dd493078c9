/*
 * Saves the start record of a timed event that has custom parameters. run stores an EventInfo with
 * the id, the map and a zero duration under the event id. KVEndEventTask later reads that record;
 * nothing is sent at this stage.
 */
package com.welrozo.statistics;

import com.welrozo.statistics.data.EventInfo;
import com.welrozo.statistics.utils.MySharedPrefsMgr;

import java.util.Map;

class KVBeginEventTask implements Runnable {
    private final String eventid;
    private final Map kv;

    KVBeginEventTask(String eventid, Map kv) {
        this.eventid = eventid;
        this.kv = kv;
    }

    @Override
    public void run() {
        EventInfo event = new EventInfo();
        event.setEventId(this.eventid);
        event.setParams(this.kv);
        event.setDuration(0);
        MySharedPrefsMgr.setString(this.eventid, event.toData());
    }
}

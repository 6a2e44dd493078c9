/*
 * Finishes a timed event that HuPuMountInterface.onBeginEvent started. run parses the start record
 * saved under the event id and sets its duration to the time elapsed since the record's stored
 * time. It then sends the record as type "event" and blanks the saved entry.
 */
package com.welrozo.statistics;

import com.welrozo.statistics.data.EventInfo;
import com.welrozo.statistics.utils.HupuLog;
import com.welrozo.statistics.utils.MySharedPrefsMgr;

class EndEventTask implements Runnable {
    private final String eventId;

    EndEventTask(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public void run() {
        try {
            String info = MySharedPrefsMgr.getString(eventId, "");
            EventInfo startEvent = EventInfo.parseObject(info);
            long start = Long.valueOf(startEvent.getTime());
            long end = System.currentTimeMillis();
            // Example: a stored time of 1000 and a current time of 4500 give a duration of 3500.
            long duration = end - start;
            startEvent.setDuration(duration);
            HuPuMountInterface.sendToServer(startEvent.toData(), "event");
            // The entry is blanked only after a successful send, so the guard in onEndEvent
            // ignores any repeat end call; an exception before this point leaves the entry in
            // place.
            MySharedPrefsMgr.setString(eventId, "");
        } catch (Exception e) {
            HupuLog.e("", e.getMessage(), e);
        }

    }
}

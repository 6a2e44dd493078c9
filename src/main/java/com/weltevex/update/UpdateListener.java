package com.weltevex.update;

import com.weltevex.update.model.UpdateResponse;

public interface UpdateListener {

    /**
     * @param status 1 no update, 2 an update is there, 3 the check timed out, 4 the check failed
     */
    void onUpdateResult(int status, UpdateResponse response);
}

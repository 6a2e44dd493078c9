package com.weltevex.update;

import com.weltevex.update.model.UpdateResponse;

public interface UpdateListener {

    void onUpdateResult(int status, UpdateResponse response);
}

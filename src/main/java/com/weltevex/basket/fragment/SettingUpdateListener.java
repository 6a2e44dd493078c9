/*
 * Reports the result of an update check started from settings: result 1 shows the no-update toast,
 * result 3 shows the time-out toast, and any other result shows nothing here.
 */
package com.weltevex.basket.fragment;

import com.weltevex.basket.R;
import com.weltevex.basket.utils.Toaster;
import com.weltevex.update.UpdateListener;
import com.weltevex.update.model.UpdateResponse;

class SettingUpdateListener implements UpdateListener {
    private final SettingFragment settingFragment;

    SettingUpdateListener(SettingFragment settingFragment) {
        this.settingFragment = settingFragment;
    }

    @Override
    public void onUpdateResult(int result, UpdateResponse response) {
        switch (result) {
            case 1:
                Toaster.showToast(R.string.no_update);
                break;
            case 3:
                Toaster.showToast(R.string.request_time_out);
                break;
            // No branch reads the UpdateResponse.
            default:
                break;
        }
    }
}

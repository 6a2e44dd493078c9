/*
 * Reports that an activity was paused, as a terminate record named after its class.
 */
package com.welrozo.statistics;

import android.app.Activity;

import com.welrozo.statistics.data.Terminate;
import com.welrozo.statistics.utils.CommonUtils;

final class PauseTask implements Runnable {
	private final Activity activity;

	PauseTask(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Terminate info = new Terminate();
		info.setName(activity.getComponentName().getClassName());
		info.setValue("onPause");
		long onResume = CommonUtils.getPageTime(info.getName(), "onResume");
		// A duration is set only when a positive resume time is stored for the same class; for
		// example, a resume at 10000 and a pause at 12500 give 2500.
		if(onResume > 0){
			info.setDuration(info.getTime() - onResume);
		}
		HuPuMountInterface.sendToServer(info.toData(), "terminate");
	}
}

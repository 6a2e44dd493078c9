/*
 * Reports that an activity was resumed, as a terminate record named after its class. It also saves
 * the record's time so that a later PauseTask can measure how long the page was shown.
 */
package com.welrozo.statistics;

import android.app.Activity;

import com.welrozo.statistics.data.Terminate;
import com.welrozo.statistics.utils.CommonUtils;
import com.welrozo.statistics.utils.HupuLog;

class ResumeTask implements Runnable {
	private final Activity activity;

	ResumeTask(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Terminate info = new Terminate();
		info.setName(activity.getComponentName().getClassName());
		info.setValue("onResume");
		HupuLog.i(HuPuMountInterface.TAG, "onResume");
		// This stored time, keyed by class name and "onResume", is what PauseTask reads back
		// through getPageTime.
		CommonUtils.putPageTime(info.getName(), info.getValue(), info.getTime());
		HuPuMountInterface.sendToServer(info.toData(), "terminate");
	}
}

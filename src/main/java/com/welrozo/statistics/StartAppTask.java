/*
 * Runs once per init in the main process. It reports an app start, marked "firstTime" on a first
 * launch, sends the installed-app list when CommonUtils says it is due, and then flushes the
 * handler.
 */
package com.welrozo.statistics;

import android.content.Context;

import com.welrozo.statistics.data.Terminate;
import com.welrozo.statistics.utils.CommonUtils;
import com.welrozo.statistics.utils.DeviceInfo;

class StartAppTask implements Runnable {
	private final boolean firstTime;
	private final Context context;

	StartAppTask(boolean firstTime, Context context) {
		this.firstTime = firstTime;
		this.context = context;
	}

	@Override
	public void run() {
		Terminate info = new Terminate();
		info.setName("startApp");
		info.setValue(firstTime ? "firstTime" : "");
		HuPuMountInterface.sendToServer(info.toData(), "terminate");

		if (CommonUtils.isTimeToSendApps(context, firstTime)) {
			HuPuMountInterface.sendToServer(DeviceInfo.getInstalledApps(context), "apps");
		}
		// Flushes right away, so the start report and any app list are sent without waiting for a
		// later flush.
		HuPuMountInterface.flush();
	}
}

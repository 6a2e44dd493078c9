/*
 * Sends a generic terminate record with the given name and value; used for activity lifecycle
 * steps and for stopApp.
 */
package com.welrozo.statistics;

import com.welrozo.statistics.data.Terminate;

class TerminateTask implements Runnable {
	private final String name;
	private final String value;

	TerminateTask(String name, String value) {
		this.name = name;
		this.value = value;
	}

	@Override
	public void run() {
		Terminate info = new Terminate();
		info.setName(this.name);
		info.setValue(this.value);
		HuPuMountInterface.sendToServer(info.toData(), "terminate");
	}
}

/*
 * Holds the host app's name, package, version, channel and install and update times, filled
 * through setters and written out by toJson as a hand-built JSON object.
 */
package com.welrozo.statistics.data;

public class AppInfo {
	
	String appName;
	String packageName;
	String version;
	String channel;
	long firstInstallTime;
	long lastUpdateTime;
	
	/**
	 * Each value is put between double quotes as it is, including the two long times, so
	 * firstInstallTime 0 is written as "firstInstallTime":"0" and an unset string field as "null"
	 * inside quotes; channel comes last and closes the object.
	 */
	public String toJson(){
		StringBuffer buf = new StringBuffer();
		buf.append("{");
		buf.append("\"appName\":\"").append(appName).append("\",");
		buf.append("\"packageName\":\"").append(packageName).append("\",");
		buf.append("\"version\":\"").append(version).append("\",");
		buf.append("\"firstInstallTime\":\"").append(firstInstallTime).append("\",");
		buf.append("\"lastUpdateTime\":\"").append(lastUpdateTime).append("\",");
		buf.append("\"channel\":\"").append(channel).append("\"}");
		return buf.toString();
	}
	
	public void setFirstInstallTime(long firstInstallTime) {
		this.firstInstallTime = firstInstallTime;
	}
	
	public void setAppName(String appName) {
		this.appName = appName;
	}
	
	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
	
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	
	public void setVersion(String version) {
		this.version = version;
	}
	
	public void setChannel(String channel) {
		this.channel = channel;
	}
}

/*
 * Records one page action with its session id, time, duration, page and action, and toData writes
 * it as a JSON object whose values are all quoted strings.
 */
package com.welrozo.statistics.data;

import com.welrozo.statistics.utils.MySharedPrefsMgr;

public class Terminate {
	private String sessionId;
	private long time;
	private String page;
	private String action;
	private long duration;

	public Terminate() {
		// 设置sessionId和采集时间
		setSessionId(MySharedPrefsMgr.getString("session_id", ""));
		setTime(System.currentTimeMillis());
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * The name accessors read and write the page field, and the value accessors below read and
	 * write action; toData writes them under "page" and "action".
	 */
	public String getName() {
		return page;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void setName(String page) {
		this.page = page;
	}

	public String getValue() {
		return action;
	}

	public void setValue(String action) {
		this.action = action;
	}

	/**
	 * Values are not escaped; an unset page or action is written as "null" inside quotes and an
	 * unset duration as "duration":"0".
	 */
	public String toData() {
		StringBuffer buf = new StringBuffer();
		buf.append("{");
		buf.append("\"session_id\":\"").append(sessionId).append("\",");
		buf.append("\"time\":\"").append(time).append("\",");
		buf.append("\"page\":\"").append(page).append("\",");
		buf.append("\"action\":\"").append(action).append("\",");
		buf.append("\"duration\":\"").append(duration).append("\"}");
		return buf.toString();
	}

}

/*
 * Describes one reported error: the session id stored in shared preferences, the creation time and
 * a detail text, written to JSON by toJson.
 */
package com.welrozo.statistics.data;

import com.welrozo.statistics.utils.MySharedPrefsMgr;

public class ErrorInfo {
	
	String sessionId;
	long time;
	/**详细的异常 描述信息**/
	String context;
	
	/**
	 * The session id is empty when none is stored and the time is in milliseconds, so only the
	 * detail has to be set.
	 */
	public ErrorInfo(){
		setSessionId(MySharedPrefsMgr.getString("session_id",""));
		setTime(System.currentTimeMillis());
	}
	
	public String toJson(){
		StringBuffer buf = new StringBuffer();
		buf.append("{");
		buf.append("\"").append("session_id").append("\":\"").append(sessionId).append("\",");
		buf.append("\"time\":\"").append(time).append("\",");
		// The detail is inserted between quotes as it is, so it must already be JSON-escaped.
		buf.append("\"context\":\"").append(context).append("\"}");
		return buf.toString();
	}
	
	public void setTime(long time) {
		this.time = time;
	}
	
	public void setContext(String context) {
		this.context = context;
	}
	
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
}

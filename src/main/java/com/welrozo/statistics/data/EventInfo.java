/*
 * Represents one tracked event (session id, time, duration, tag, label and an optional map of
 * string parameters) that toData turns into JSON and parseObject rebuilds from such JSON. The
 * constructor stamps the stored session id and current time; parseObject then overwrites them from
 * the JSON, so a round trip keeps the original values. Tag, label and body entries pass through
 * JSONObject.quote and are escaped; the other values are not.
 */
package com.welrozo.statistics.data;

import com.welrozo.statistics.utils.MySharedPrefsMgr;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EventInfo {

	String sessionId;
	long time;
	long duration;
	String tag;
	String label;
	Map body;

	public EventInfo() {
		setSessionId(MySharedPrefsMgr.getString("session_id", ""));
		setTime(System.currentTimeMillis());
	}

	/**
	 * Missing keys become "" or 0 through the opt getters; a malformed string throws in the
	 * JSONObject constructor, so the result keeps only the constructor's session id and time.
	 */
	public static EventInfo parseObject(String json) {
		EventInfo info = new EventInfo();
		try {
			JSONObject object = new JSONObject(json);
			info.sessionId = object.optString("session_id");
			info.time = object.optLong("time");
			info.label = object.optString("label");
			info.tag = object.optString("tag");
			info.duration = object.optLong("duration");
			Map map = new HashMap();
			object = object.optJSONObject("body");
			if (object != null) {

				Iterator keys = object.keys();
				while (keys.hasNext()) {
					String key = (String) keys.next();
					// Values are read with optString, so a nested number or object comes back as
					// its string form.
					map.put(key, object.optString(key));
				}
				// Body stays null when there is no body object, which toData also omits.
				info.body = map;
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return info;
	}

	public long getTime() {
		return time;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setParams(Map body) {
		this.body = body;
	}

	public String toData() {
		StringBuffer buf = new StringBuffer();
		buf.append("{");
		buf.append("\"session_id\":\"").append(sessionId).append("\",");
		buf.append("\"time\":\"").append(time).append("\",");
		buf.append("\"tag\":").append(quote(tag)).append(",");
		buf.append("\"label\":").append(quote(label)).append(",");
		buf.append("\"duration\":\"").append(duration).append("\"");
		// A null or empty map leaves out the body key entirely.
		if (body != null && body.size() > 0) {
			buf.append(",");
			buf.append("\"body\":{");
			Set keys = body.keySet();
			for (Object key : keys) {
				// Values are cast to String, so the map must hold only String values; keys may be
				// any object because quote uses String.valueOf.
				buf.append(quote(key)).append(":").append(quote((String) body.get(key))).append(",");
			}
			// Removes the comma after the last pair; the map has at least one entry here, so the
			// comma exists: {"a":"1","b":"2", becomes {"a":"1","b":"2"}.
			buf.deleteCharAt(buf.length() - 1).append("}");

		}
		buf.append("}");
		return buf.toString();
	}

	private static String quote(Object value) {
		// A null value becomes the JSON string "null", not a JSON null.
		return JSONObject.quote(String.valueOf(value));
	}

	public void setTime(long time) {
		this.time = time;
	}

	/**
	 * The event id is kept as tag and written under "tag".
	 */
	public void setEventId(String tag) {
		this.tag = tag;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}

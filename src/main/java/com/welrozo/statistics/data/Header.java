/*
 * Builds the common header of a statistics upload. The constructor copies device, app, OS, locale,
 * location and user values from MySharedPrefsMgr once, and toJson writes them as one flat JSON
 * object. Only the sign comes from the caller; every other value is a snapshot, so a Header built
 * before the preferences are filled holds empty strings or zero. Values are placed between quotes
 * without escaping.
 */
package com.welrozo.statistics.data;

import android.text.TextUtils;

import com.welrozo.statistics.utils.MySharedPrefsMgr;

public class Header {

	private String os;
	private String cpu;
	private String packageName;
	private String access;
	private String frequency;
	private String appKey;
	private String appChannel;
	private String sign;
	private String sdkVersion;
	private String appVersion;
	private String deviceId;
	private String deviceModel;
	private String resolution;

	private int appVersionCode;

	private int osCode;
	private String osVersionCode;
	private String osRelease;
	private String timezoneId;
	private String timezoneName;
	private String macAddress;
	private String language;
	private String latitude;
	private String longitude;
	private String countryName;
	private String adminArea;
	private String locality;
	private String subLocality;
	private String userId;
	private String userName;
	private String telephone;

	/**
	 * Each string preference defaults to "" and each int preference to 0, so a missing key never
	 * leaves a field null; only sign can be null.
	 */
	public Header(String sign) {
		this.sign = sign;

		// Several preference keys differ from the JSON names they end up under: android_id goes to
		// device_id, cpu_frequency to frequency, hupu_tjval to app_key, hupu_channel to
		// app_channel and device_name to device_model.
		this.deviceId = MySharedPrefsMgr.getString("android_id", "");
		// The OS name is fixed rather than read from preferences.
		this.os = "Android";
		this.cpu = MySharedPrefsMgr.getString("cpu", "");
		this.packageName = MySharedPrefsMgr.getString("package_name", "");
		this.access = MySharedPrefsMgr.getString("access", "");
		this.frequency = MySharedPrefsMgr.getString("cpu_frequency", "");
		this.appKey = MySharedPrefsMgr.getString("hupu_tjval", "");
		this.appChannel = MySharedPrefsMgr.getString("hupu_channel", "");
		this.sdkVersion = MySharedPrefsMgr.getString("sdk_version", "");
		this.appVersion = MySharedPrefsMgr.getString("app_version", "");
		this.deviceModel = MySharedPrefsMgr.getString("device_name", "");
		this.resolution = MySharedPrefsMgr.getString("resolution", "");

		appVersionCode = MySharedPrefsMgr.getInt("app_version_code", 0);

		osCode = MySharedPrefsMgr.getInt("os_code", 0);
		osVersionCode = MySharedPrefsMgr.getString("os_version_code", "");
		osRelease = MySharedPrefsMgr.getString("os_release", "");
		timezoneId = MySharedPrefsMgr.getString("timezone_id", "");
		timezoneName = MySharedPrefsMgr.getString("timezone_name", "");
		// Read under the key "mac_aaddress" as spelled and written as mac_address; the key must
		// match the one the writer uses.
		macAddress = MySharedPrefsMgr.getString("mac_aaddress", "");
		language = MySharedPrefsMgr.getString("language", "");
		latitude = MySharedPrefsMgr.getString("latitude", "");
		longitude = MySharedPrefsMgr.getString("longitude", "");
		countryName = MySharedPrefsMgr.getString("country_name", "");
		adminArea = MySharedPrefsMgr.getString("adminarea", "");
		locality = MySharedPrefsMgr.getString("locality", "");
		subLocality = MySharedPrefsMgr.getString("sub_locality", "");
		userId = MySharedPrefsMgr.getString("user_id", "");
		userName = MySharedPrefsMgr.getString("user_name", "");
		// Read under "telphone" and written as "phone".
		telephone = MySharedPrefsMgr.getString("telphone", "");
	}

	/**
	 * Every value, including the int codes, is written as a quoted string, so an appVersionCode of
	 * 12 becomes "app_version_code":"12".
	 */
	public String toJson() {
		StringBuffer buf = new StringBuffer();
		buf.append("{");
		buf.append("\"os\":\"").append(os).append("\",");
		buf.append("\"cpu\":\"").append(cpu).append("\",");
		buf.append("\"package\":\"").append(packageName).append("\",");
		buf.append("\"access\":\"").append(access).append("\",");
		buf.append("\"frequency\":\"").append(frequency).append("\",");
		buf.append("\"app_key\":\"").append(appKey).append("\",");
		buf.append("\"app_channel\":\"").append(appChannel).append("\",");
		// The only value supplied by the caller rather than read from preferences.
		buf.append("\"sign\":\"").append(sign).append("\",");
		buf.append("\"sdk_version\":\"").append(sdkVersion).append("\",");
		buf.append("\"app_version\":\"").append(appVersion).append("\",");
		buf.append("\"device_id\":\"").append(deviceId).append("\",");
		buf.append("\"device_model\":\"").append(deviceModel).append("\",");
		buf.append("\"resolution\":\"").append(resolution).append("\",");

		buf.append("\"app_version_code\":\"").append(appVersionCode).append("\",");

		buf.append("\"os_code\":\"").append(osCode).append("\",");
		buf.append("\"os_version_code\":\"").append(osVersionCode).append("\",");
		buf.append("\"os_release\":\"").append(osRelease).append("\",");
		buf.append("\"timezone_id\":\"").append(timezoneId).append("\",");
		buf.append("\"timezone_name\":\"").append(timezoneName).append("\",");
		buf.append("\"mac_address\":\"").append(macAddress).append("\",");
		buf.append("\"language\":\"").append(language).append("\",");
		// Latitude and longitude are each written only when non-empty, independently, so with no
		// stored location both keys are absent rather than empty.
		if (!TextUtils.isEmpty(latitude)) {
			buf.append("\"latitude\":\"").append(latitude).append("\",");
		}
		if (!TextUtils.isEmpty(longitude)) {
			buf.append("\"longitude\":\"").append(longitude).append("\",");
		}
		buf.append("\"user_id\":\"").append(userId).append("\",");
		buf.append("\"phone\":\"").append(telephone).append("\",");
		// The last entry carries no trailing comma and closes the object; a field added after it
		// must take over the comma.
		buf.append("\"user_name\":\"").append(userName).append("\"");

		buf.append("}");

		return buf.toString();
	}
}

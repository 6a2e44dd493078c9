/*
 * Reads, writes and removes String values in named private SharedPreferences files, opening the
 * file through the application singleton on every call.
 */
package com.weltevex.basket.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.weltevex.basket.VitalityApplication;

public class PreferenceStore {
	public static String getPreference(String preferenceName, String preferenceKey, String defaultValue) {
		SharedPreferences sp = VitalityApplication.getInstance()
				.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
		// Returns defaultValue when the key is absent.
		return sp.getString(preferenceKey, defaultValue);
	}
	
	public static void putPreference(String preferenceName, String preferenceKey,
			String value) {
		SharedPreferences sp = VitalityApplication.getInstance()
				.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
		// commit() writes synchronously, blocking the calling thread until the write finishes.
		sp.edit().putString(preferenceKey, value).commit();
	}
	
	public static void removePreference(String preferenceName, String preferenceKey) {
		SharedPreferences sp = VitalityApplication.getInstance()
				.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
		sp.edit().remove(preferenceKey).commit();
	}
}

/*
 * Every instance reads and writes one private preferences file, so values stored through one
 * instance can be read through any other. Each put opens its own editor and applies a single
 * change.
 */
package com.selnedor.lib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared preferences of the app and the library, one file for both.
 */
public final class Preferences {
	private final SharedPreferences prefs;

	public Preferences(Context context) {
		prefs = context.getSharedPreferences("selnedor_prefs", Context.MODE_PRIVATE);
	}

	/** 0 when the key is absent. */
	public int getInt(String key) {
		return prefs.getInt(key, 0);
	}

	/** 0 when the key is absent. */
	public long getLong(String key) {
		return prefs.getLong(key, 0);
	}

	public String getString(String key, String def) {
		return prefs.getString(key, def);
	}

	public boolean getBoolean(String key, boolean def) {
		return prefs.getBoolean(key, def);
	}

	public void putInt(String key, int value) {
		// apply updates the in-memory values at once and writes to disk later, without reporting a
		// failed write.
		prefs.edit().putInt(key, value).apply();
	}

	public void putLong(String key, long value) {
		prefs.edit().putLong(key, value).apply();
	}

	public void putString(String key, String value) {
		prefs.edit().putString(key, value).apply();
	}

	public void putBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).apply();
	}

	/**
	 * Overloads that only forward to putString and putInt.
	 */
	public void put(String key, String value) {
		putString(key, value);
	}

	public void put(String key, int value) {
		putInt(key, value);
	}
}

/*
 * Every method passes its message straight to the system log; none buffers, filters or formats it.
 */
package com.selnedor.lib;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log with the library's tag.
 */
public final class Logger {
	static final String TAG = "selnedor";

	public static void log(String msg) {
		Log.i(TAG, msg);
	}

	/**
	 * The only method that logs under the caller's tag instead of TAG.
	 */
	public static void log(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void debug(String msg) {
		Log.d(TAG, msg);
	}

	public static void error(String msg) {
		Log.e(TAG, msg);
	}
}

package com.velraria.tester.main;

import android.content.Context;
import android.os.Handler;

import com.selnedor.lib.Logger;
import com.selnedor.lib.Preferences;

public final class RateHelper {
	public static String KEY_ASK_RATE = "ask_rate";
	public static String KEY_RATED = "rated";
	public static boolean askEnabled = true;

	/**
	 * Shows the rate dialog after a short delay, unless asking is turned off
	 * or the app has already been rated.
	 */
	public static void askRate(Context context, Handler handler) {

		try {
			Logger.log("askRate");
			Preferences prefs = new Preferences(context);

			// Both defaults let a fresh install be asked. RateNowListener flips both keys, and
			// after that this returns early.
			if (!prefs.getBoolean(KEY_ASK_RATE, true) || prefs.getBoolean(KEY_RATED, false))
				return;

			// The dialog is built 2000 ms later on handler's thread. Exceptions here are only
			// printed.
			handler.postDelayed(new RateDialogTask(context, prefs), 2000);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

package com.selnedor.lib;

import android.app.Activity;
import android.os.Handler;

import com.selnedor.lib.ads.AdsConfig;
import com.selnedor.lib.ads.AdsConfigRunnable;

/**
 * Library start-up: loads the ads config on a new thread and scans the installed apps.
 */
public final class LibInitializer {

	public static void init(Activity activity, Handler handler) {
		AdsConfig.appContext = activity.getApplicationContext();
		AdsConfig config = new AdsConfig();
		config.store = new Preferences(activity);
		new Thread(new AdsConfigRunnable(config)).start();
		DataLoader.refresh(activity);
	}
}

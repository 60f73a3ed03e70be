package com.velraria.tester.screen;

import com.google.android.gms.ads.AdListener;
import com.selnedor.lib.AdsConfigKeys;
import com.selnedor.lib.Preferences;

final class AdTimestampListener extends AdListener {
	private final Preferences preferences;
	final ScreenColorActivity activity;

	AdTimestampListener(ScreenColorActivity screencolorActivity,
			Preferences prefs) {
		activity = screencolorActivity;
		preferences = prefs;
	}

	@Override
	public final void a() {
		super.a();
	}

	/**
	 * Records the current time as lastAdTime. ScreenColorActivity.onResume compares this against
	 * interAdIntervalMs before showing again.
	 */
	@Override
	public final void b() {
		super.b();
		preferences.putLong(AdsConfigKeys.lastAdTime, System.currentTimeMillis());
	}
}

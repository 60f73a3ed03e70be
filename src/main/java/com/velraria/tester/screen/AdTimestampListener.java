/*
 * Records when the color screen's interstitial ad is dismissed, so that
 * ScreenColorActivity.onResume can space out later ads.
 */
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
	public final void onAdLoaded() {
		super.onAdLoaded();
	}

	@Override
	public final void onAdClosed() {
		super.onAdClosed();
		// This stores wall-clock millis; onResume subtracts it from the current time and shows no
		// ad until the gap exceeds interAdIntervalMs.
		preferences.putLong(AdsConfigKeys.lastAdTime, System.currentTimeMillis());
	}
}

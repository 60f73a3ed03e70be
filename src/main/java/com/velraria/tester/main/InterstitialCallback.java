/*
 * Ad listener that BaseAdActivity.showInterstitial attaches after showing; when the ad closes it
 * stores the current time as KEY_LAST_INTER_TIME, which starts the interval before
 * showInterstitial shows another.
 */
package com.velraria.tester.main;

import com.google.android.gms.ads.AdListener;
import com.selnedor.lib.AdsConfigKeys;
import com.selnedor.lib.Preferences;

final class InterstitialCallback extends AdListener {
	final BaseAdActivity activity;
	private final Preferences prefs;

	InterstitialCallback(BaseAdActivity activity, Preferences prefs) {
		this.activity = activity;
		this.prefs = prefs;
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
	}

	@Override
	public final void onAdClosed() {
		super.onAdClosed();
		prefs.putLong(AdsConfigKeys.KEY_LAST_INTER_TIME, System.currentTimeMillis());
	}
}

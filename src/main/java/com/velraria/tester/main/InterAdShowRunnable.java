/*
 * Shows the startup interstitial through the activity's InterstitialAds only when the stored
 * KEY_INTER_COUNT is above 1; a count of 0 or 1 shows nothing.
 */
package com.velraria.tester.main;

import com.velraria.tester.ads.InterAdsActivity;
import com.selnedor.lib.AdsConfigKeys;

 final class InterAdShowRunnable implements Runnable {
	 final InterAdDelayRunnable owner;

	 InterAdShowRunnable(InterAdDelayRunnable owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		if (owner.activity.prefs.getInt(AdsConfigKeys.KEY_INTER_COUNT) > 1)
			owner.activity.interAds.showInterstitial(InterAdsActivity.class);
	}
}

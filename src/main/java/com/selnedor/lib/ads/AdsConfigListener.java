/*
 * Parses a raw ads config string into the AdsConfig this listener was built with, then copies
 * every ad unit id, display mode, the interstitial interval and the start delay into that object's
 * store under the matching AdsConfigKeys. Null input or input of ten characters or fewer is
 * dropped silently, and a failed parse is only logged.
 */
package com.selnedor.lib.ads;

import com.selnedor.lib.AdsConfigKeys;
import com.selnedor.lib.ConfigListener;
import com.selnedor.lib.ConfigParser;
import com.selnedor.lib.Logger;

/**
 * Parses the loaded ads config and saves its values in the config's store.
 */
public final class AdsConfigListener implements ConfigListener {
	/**
	 * The AdsConfig whose config field and store this listener writes into; it is shared with
	 * whoever created the listener.
	 */
	final AdsConfig loader;

	public AdsConfigListener(AdsConfig config) {
		loader = config;
	}

	@Override
	public final void onCompleted(String config) {
		// A string of length 10 or less leaves both the parsed config and the store exactly as
		// they were.
		if ((config != null) && (config.length() > 10)) {
			// The field is assigned before the null check, so a failed parse replaces any earlier
			// parsed config with null while the store keeps its earlier values.
			loader.config = ConfigParser.parse(config);
			if (loader.config != null) {

				loader.store.put(AdsConfigKeys.APP_ID, loader.config.appId);
				loader.store.put(AdsConfigKeys.BANNER_ID, loader.config.bannerId);
				loader.store.put(AdsConfigKeys.INTERSTITIAL_ID, loader.config.interstitialId);
				loader.store.put(AdsConfigKeys.NATIVE_ID, loader.config.nativeId);
				loader.store.put(AdsConfigKeys.REWARDED_ID, loader.config.rewardedId);
				loader.store.put(AdsConfigKeys.OPEN_AD_ID, loader.config.openAdId);

				loader.store.put(AdsConfigKeys.BANNER_MODE, loader.config.bannerMode);
				loader.store.put(AdsConfigKeys.INTERSTITIAL_MODE, loader.config.interstitialMode);
				loader.store.put(AdsConfigKeys.NATIVE_MODE, loader.config.nativeMode);
				loader.store.put(AdsConfigKeys.REWARDED_MODE, loader.config.rewardedMode);

				loader.store.put(AdsConfigKeys.INTERSTITIAL_INTERVAL, loader.config.interstitialInterval);
				loader.store.put(AdsConfigKeys.START_DELAY, loader.config.startDelay);

				Logger.debug("!!!!!!!!!!!!!!!!!!!!!!!!!!!! OnLoadAdsConfigListener !!!!!!!!!!!!!!!!!!!!!!");
				Logger.debug(loader.config.toString());
				Logger.debug("!!!!!!!!!!!!!!!!!!!!!!!!!!!! OnLoadAdsConfigListener !!!!!!!!!!!!!!!!!!!!!!");
			} else {
				Logger.error("Load app config failed");
			}
		}
	}
}

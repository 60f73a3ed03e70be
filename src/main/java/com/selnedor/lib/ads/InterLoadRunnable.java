package com.selnedor.lib.ads;

import com.selnedor.lib.Downloader;
import com.selnedor.lib.Logger;

/**
 * Downloads the interstitial config for the owner's appType, which is appended directly to the
 * server path, and passes the result to an InterLoadListener. The InterstitialAds constructor
 * starts it on a new thread.
 */
final class InterLoadRunnable implements Runnable {
	final InterstitialAds owner;

	InterLoadRunnable(InterstitialAds interstitialAds) {
		this.owner = interstitialAds;
	}

	public final void run() {
		try {
			Downloader downloader = new Downloader();
			String path = com.selnedor.lib.AdsConfigKeys.serverUrl + com.selnedor.lib.AdsConfigKeys.interAdsPath + this.owner.appType;
			Logger.log("Inter: path:" + path);
			downloader.download(path, new InterLoadListener(this.owner));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}

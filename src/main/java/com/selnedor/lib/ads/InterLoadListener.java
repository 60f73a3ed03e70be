package com.selnedor.lib.ads;

import com.selnedor.lib.ConfigListener;
import com.selnedor.lib.Logger;

import java.util.Calendar;

/**
 * Stores a freshly downloaded interstitial config in the owner's preferences and records today's
 * day of year, so that later InterstitialAds constructions reuse the cache that day. It then
 * parses the config through loadAds.
 */
public final class InterLoadListener implements ConfigListener {
    
    final InterstitialAds owner;
    
    public InterLoadListener (InterstitialAds owner) {
        this.owner = owner;
    }

	@Override
	public final void onCompleted(String data) {
		Logger.log("Inter:OnLoadIconAdsCompletedListener:" + data);
		// Payloads of 10 characters or fewer are only logged; nothing is stored, so the next
		// construction downloads again.
		if (data.length() > 10) {
    		owner.interJson = data;
    		owner.store.putString(owner.dataKey, owner.interJson);
    		int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    		owner.store.putInt(owner.loadedDayKey, dayOfYear);
    		owner.loadAds();
    	} else {
    		Logger.log("InterAds---Download data null");
    	}
	}
}

/*
 * Full-screen color test: builds a ViewPager of solid color pages in code, loads an interstitial
 * ad when Play Services is available, and shows it on resume once enough time has passed since the
 * last dismissal. The static interstitialAd carries the ad from onCreate to onResume.
 */
package com.velraria.tester.screen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.velraria.tester.main.AppConstants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.selnedor.lib.AdsConfigKeys;
import com.selnedor.lib.Preferences;

public class ScreenColorActivity extends FragmentActivity {

	public static InterstitialAd interstitialAd;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		ViewPager pager = new ViewPager(getApplicationContext());
		// FragmentPagerAdapter needs a container id to attach and tag its fragments; the string's
		// hash gives a fixed id.
		pager.setId(("VP").hashCode());
		
		ColorPagerAdapter adapter = new ColorPagerAdapter(this,getSupportFragmentManager());
		pager.setAdapter(adapter);

		this.setContentView(pager);
		pager.setOnPageChangeListener(new PageChangeListener(this));
		pager.setCurrentItem(0);
		
		// Ad setup failures are caught and printed so that they do not stop the color pages from
		// showing.
		try {
			if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext()) == ConnectionResult.SUCCESS) {
				interstitialAd = new InterstitialAd(this);
		    	interstitialAd.setAdUnitId(AppConstants.interAdUnitId);
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onDestroy() {
		// When autoTestRunning is set, closing this screen opens the contrast screen next.
		if(AppConstants.autoTestRunning){
			startActivity(new Intent(getApplicationContext(),ScreenContrastActivity.class));
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Preferences prefs = new Preferences(this);
		// An ad shows only when three gates pass: more than interAdIntervalMs since the saved
		// close time, Play Services present, and an ad created in onCreate. For example, with an
		// interval of 30000 ms, a close 10000 ms ago gives 10000 > 30000, which is false, so
		// nothing shows.
		if(System.currentTimeMillis() - prefs.getLong(AdsConfigKeys.lastAdTime) > AppConstants.interAdIntervalMs && GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext()) == ConnectionResult.SUCCESS && interstitialAd != null){
			if(interstitialAd.isLoaded()){
				interstitialAd.show();
				// Reloading right after show means a later resume can find a loaded ad; the
				// listener set next writes the close time when this ad is dismissed.
				interstitialAd.loadAd(new AdRequest.Builder().build());
				interstitialAd.setAdListener(new AdTimestampListener(this, prefs));
			}
		}
	}
	
}

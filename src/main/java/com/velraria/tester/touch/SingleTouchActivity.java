/*
 * Shows a LineDrawView for the single-touch drawing test, sets up ads with no banner container,
 * and shows an interstitial on each resume. During an automatic test run, closing this screen
 * opens the multi-touch test, which then leads on to pinch zoom.
 */
package com.velraria.tester.touch;

import android.content.Intent;
import android.os.Bundle;

import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.BaseAdActivity;

public class SingleTouchActivity extends BaseAdActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new LineDrawView(this));
		setupAds(AppConstants.bannerAdUnitId, AppConstants.interAdUnitId, null);
	}

	@Override
	protected void onDestroy() {
		if (AppConstants.autoTestRunning)
			startActivity(new Intent(getApplicationContext(), MultitouchActivity.class));
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		showInterstitial();
	}
}

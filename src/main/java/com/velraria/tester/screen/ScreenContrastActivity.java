/*
 * Contrast test screen laid out from a resource, with base-class ad setup that passes no container
 * and an interstitial attempt on each resume; in auto-test mode, closing it opens the single-touch
 * test.
 */
package com.velraria.tester.screen;

import android.content.Intent;
import android.os.Bundle;

import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.BaseAdActivity;
import com.velraria.tester.touch.SingleTouchActivity;
import com.tool.device.tester.pro.R;

public class ScreenContrastActivity extends BaseAdActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_screen_contrast);
		setupAds(AppConstants.bannerAdUnitId,AppConstants.interAdUnitId, null);
	}
		
	@Override
	protected void onDestroy() {
		// When autoTestRunning is set, closing this screen continues to the single-touch test.
		if(AppConstants.autoTestRunning){
			startActivity(new Intent(getApplicationContext(),SingleTouchActivity.class));
		}
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// This runs on every resume, including the first one after onCreate.
		showInterstitial();
	}
}

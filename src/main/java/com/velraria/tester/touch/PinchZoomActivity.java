/*
 * Uses a ScaleIconView as the whole screen for the pinch-zoom test, sets up ads with no banner
 * container, and shows an interstitial on each resume. During an automatic test run, closing this
 * screen opens the camera options screen.
 */
package com.velraria.tester.touch;

import android.content.Intent;
import android.os.Bundle;

import com.velraria.tester.camera.CameraOptionActivity;
import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.BaseAdActivity;

public class PinchZoomActivity extends BaseAdActivity {
	@Override
	public void onCreate (Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		setContentView(new ScaleIconView(this)); 
		setupAds(AppConstants.bannerAdUnitId, AppConstants.interAdUnitId, null);
	}
	
	@Override
	protected void onDestroy() {
		if (AppConstants.autoTestRunning)
			startActivity(new Intent(getApplicationContext(), CameraOptionActivity.class));
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		showInterstitial();
	}
}

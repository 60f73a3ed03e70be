/*
 * Hosts the multi-touch test layout, sizes the touch circles from the screen density, and shows an
 * interstitial ad on each resume. During an automatic test run, closing this screen opens the
 * pinch-zoom test next.
 */
package com.velraria.tester.touch;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.BaseAdActivity;
import com.tool.device.tester.pro.R;

public class MultitouchActivity extends BaseAdActivity {
	/**
	 * Shared with MultiTouchEventView, which reads it on every draw; being static, the last value
	 * set stays for the whole process.
	 */
	public static int circleRadius = 150;
	public static int density;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_multitouch_test);
		setupAds(AppConstants.bannerAdUnitId, AppConstants.interAdUnitId, null);

		DisplayMetrics metrics = new DisplayMetrics ();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		density = metrics.densityDpi;
		// The thresholds are checked in order and the first match wins; for example, densityDpi
		// 240 (high) passes the low, 60 and TV checks and gets a radius of 80.
		if (density <= DisplayMetrics.DENSITY_LOW)
			circleRadius = 50;
		else if (density <= 60)
			circleRadius = 100;
		else if (density <= DisplayMetrics.DENSITY_TV)
			circleRadius = 70;
		else if (density <= DisplayMetrics.DENSITY_HIGH)
			circleRadius = 80;
		else if (density <= DisplayMetrics.DENSITY_XHIGH)
			circleRadius = 120;
		else
			circleRadius = 150;
	}
	
	@Override
	protected void onDestroy() {
		// Starting the next screen here, before super.onDestroy, chains the automatic test
		// sequence.
		if (AppConstants.autoTestRunning)
			startActivity(new Intent(getApplicationContext(), PinchZoomActivity.class));
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		showInterstitial();
	}
}

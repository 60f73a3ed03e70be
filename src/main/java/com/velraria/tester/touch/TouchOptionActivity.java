/*
 * Menu screen for the touch tests. Each of its three buttons gets a small listener class that
 * holds this activity and starts the single-touch, multi-touch or pinch-zoom screen. It also sets
 * up banner and interstitial ads in the layout's ad container and shows an interstitial on each
 * resume.
 */
package com.velraria.tester.touch;

import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.BaseAdActivity;
import com.tool.device.tester.pro.R;

public class TouchOptionActivity extends BaseAdActivity {
	Button singleTouchButton, multiTouchButton;
	Button pinchZoomButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_touch_option);
		singleTouchButton = (Button) findViewById(R.id.btnSingleTouch);
		multiTouchButton = (Button) findViewById(R.id.btnMultiTouch);
		pinchZoomButton = (Button) findViewById(R.id.btnPinchZoomTouch);
		
		// Listeners are attached only after setContentView, because the buttons found before the
		// layout exists would be null.
		singleTouchButton.setOnClickListener(new SingleTouchClickListener(this));
		multiTouchButton.setOnClickListener(new MultiTouchClickListener(this));
		pinchZoomButton.setOnClickListener(new PinchZoomClickListener(this));
		
		RelativeLayout adsRelativeLayout = (RelativeLayout) findViewById (R.id.adsRelativeLayout);
		setupAds (AppConstants.bannerAdUnitId, AppConstants.interAdUnitId, adsRelativeLayout);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		showInterstitial();
	}
}

/*
 * Runs a vibration test. A fixed on/off pattern plays once when the screen opens and on each
 * resume, and stops on pause. Tapping the image starts or cancels the pattern, and the done button
 * finishes the screen. During an automatic test run, closing this screen opens the network options
 * screen.
 */
package com.velraria.tester.vibration;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.BaseAdActivity;
import com.velraria.tester.network.NetworkOptionActivity;
import com.tool.device.tester.pro.R;

public class VibrationActivity extends BaseAdActivity implements View.OnClickListener {
	
	Button doneButton;
	ImageView toggleView;
	Vibrator vibrator;
	/**
	 * Starts true because onCreate starts the pattern at once; each tap on the image flips it
	 * together with starting or cancelling the vibration.
	 */
	boolean vibrating = true;

	int shortOn = 250, longOn = 550;
	int shortOff = 250, longOff = 550;
	int pauseMs = 1200;
	/**
	 * Field initialisers run in order, so the durations above are set before this array reads
	 * them. Index 0 is the start delay, then entries alternate on and off in ms: three 250 ms
	 * pulses, three 550 ms pulses, three 250 ms pulses, then a 1200 ms pause, about 6.95 s in all.
	 */
	long[] pattern = { 0,
			this.shortOn, this.shortOff, 
			this.shortOn, this.shortOff, 
			this.shortOn, this.longOff, 
			this.longOn, this.shortOff, 
			this.longOn, this.shortOff, 
			this.longOn, this.longOff, 
			this.shortOn, this.shortOff,
			this.shortOn, this.shortOff,
			this.shortOn,
			this.pauseMs};
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnVibrationDone:
			vibrating = false;
			finish();
			break;
		case R.id.ivVibrationToggle:
			if (vibrating) {
				vibrator.cancel();
				vibrating = false;
			} else {
				// A repeat index of -1 plays the pattern once instead of looping.
				vibrator.vibrate(pattern, -1);
				vibrating = true;
			}
		default:
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vibration_test);
		doneButton = (Button) findViewById(R.id.btnVibrationDone);
		toggleView = (ImageView) findViewById(R.id.ivVibrationToggle);
		
		doneButton.setOnClickListener(this);
		toggleView.setOnClickListener(this);
		// Obtained before the first vibrate call; onResume then uses it without a null check,
		// relying on onCreate having run first.
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vibrator.vibrate(pattern, -1);
		
		RelativeLayout adsRelativeLayout = (RelativeLayout) findViewById (R.id.adsRelativeLayout);
		setupAds (AppConstants.bannerAdUnitId, AppConstants.interAdUnitId, adsRelativeLayout);
	}

	@Override
	protected void onDestroy() {
		if (AppConstants.autoTestRunning)
			startActivity(new Intent(getApplicationContext(), NetworkOptionActivity.class));
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Stops vibration when the screen leaves the foreground; onResume restarts the pattern
		// from the beginning.
		if (vibrator != null)
			vibrator.cancel();
		super.onPause();
	}

	@Override
	protected void onResume() {
		vibrator.vibrate(pattern, -1);
		vibrating = true;
		super.onResume();
		showInterstitial();
	}
}

/*
 * Runs the proximity test. The proximity sensor is looked up once in onCreate and listened to
 * between onResume and onPause. Each reading switches the status text between near and far and
 * enlarges or restores the image. The Done button finishes the activity, after which onDestroy may
 * start the magnetic test.
 */
package com.velraria.tester.sensor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.BaseAdActivity;
import com.tool.device.tester.pro.R;

public class ProximitySensor extends BaseAdActivity implements SensorEventListener {

	private SensorManager sensorManager;
	/**
	 * Kept so each onResume re-registers the same sensor.
	 */
	private Sensor proximitySensor;

	ImageView proximityImage;
	TextView statusText;

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sensor_proximity);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
		proximityImage = (ImageView) findViewById(R.id.imvProximity);
		statusText = (TextView) findViewById(R.id.tvStatusProximity);
		findViewById(R.id.btnProximityDone).setOnClickListener(new ProximityDoneListener(this));
		
		final RelativeLayout adsRelativeLayout = (RelativeLayout) findViewById(R.id.adsRelativeLayout);
		setupAds(AppConstants.bannerAdUnitId, AppConstants.interAdUnitId, adsRelativeLayout);
	}

	@Override
	protected void onDestroy() {
		if (AppConstants.autoTestRunning) {
			// Closing this test opens the magnetic test, only while AppConstants.autoTestRunning is set.
			Intent intent = new Intent(getApplicationContext(), MagneticSensor.class);
			startActivity(intent);
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this, proximitySensor,
				SensorManager.SENSOR_DELAY_NORMAL);
		showInterstitial();
	}

	/**
	 * The lint suppression covers setScaleX and setScaleY, which the version checks below reach
	 * only on Honeycomb or later.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onSensorChanged(SensorEvent event) {
		// Only an exact 0 counts as near, and any other reading, such as 5, takes the far branch.
		// No event type check is needed because this activity registers only the proximity sensor.
		if (event.values[0] == 0) {
			statusText.setText(getString(R.string.status_near));
			// Before Honeycomb the view cannot be scaled, so cropping the image to fill its bounds
			// stands in for the 1.5 times zoom; the far branch undoes either one.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				proximityImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			} else {
				proximityImage.setScaleX(1.5f);
				proximityImage.setScaleY(1.5f);
			}
		} else {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				proximityImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			} else {
				proximityImage.setScaleX(1f);
				proximityImage.setScaleY(1f);
			}
			statusText.setText(getString(R.string.status_far));
		}
	}
}

/*
 * Shows a compass while the screen is resumed. Each orientation reading updates the heading text
 * and turns the compass image to match, and the Done button finishes the activity. currentAzimuth
 * carries the image's last angle between events, so each animation starts where the previous one
 * ended.
 */
package com.velraria.tester.sensor;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.BaseAdActivity;
import com.tool.device.tester.pro.R;

public class DirectionSensor extends BaseAdActivity implements SensorEventListener {

	private ImageView compassImage;
	TextView headingText;

	private SensorManager sensorManager;

	/**
	 * Rotation of the compass image in degrees, the negated last heading; it starts at 0, so the
	 * first animation begins from no rotation.
	 */
	private float currentAzimuth = 0f;

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sensor_direction_test);
		compassImage = (ImageView) findViewById(R.id.imvCompass);
		headingText = (TextView) findViewById(R.id.tvCompassHeading);
		findViewById(R.id.btnSensorCompassDone).setOnClickListener(new DirectionDoneListener(this));
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		
		final RelativeLayout adsRelativeLayout = (RelativeLayout) findViewById(R.id.adsRelativeLayout);
		setupAds(AppConstants.bannerAdUnitId, AppConstants.interAdUnitId, adsRelativeLayout);
	}

	@Override
	protected void onDestroy() {
		// Closing this test opens the proximity test, only while AppConstants.autoTestRunning is set.
		if (AppConstants.autoTestRunning) {
			Intent intent = new Intent(getApplicationContext(), ProximitySensor.class);
			startActivity(intent);
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onResume() {
		super.onResume();
		// Uses the deprecated orientation sensor, whose first value is the azimuth in degrees;
		// SENSOR_DELAY_GAME delivers events faster than the normal rate the other tests use.
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
				SensorManager.SENSOR_DELAY_GAME);
		showInterstitial();
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Math.round gives a whole number, so the text reads like Heading: 90.0 degrees.
		float azimuthInDegrees = Math.round(event.values[0]);
		headingText.setText("Heading: " + Float.toString(azimuthInDegrees) + " degrees");
		// The image turns opposite to the heading around its centre. Going from heading 30 to 90
		// animates from -30 to -90 over 210 ms, and fillAfter holds it at -90 until the next
		// event.
		RotateAnimation ra = new RotateAnimation(currentAzimuth, -azimuthInDegrees,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		ra.setDuration(210);
		ra.setFillAfter(true);
		compassImage.startAnimation(ra);
		currentAzimuth = -azimuthInDegrees;
	}
}

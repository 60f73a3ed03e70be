/*
 * Runs the magnetic field test. The field sensor is looked up once in onCreate and listened to
 * between onResume and onPause. Each reading updates the X, Y and Z texts and gives a detected or
 * normal verdict based on the total field strength. The Done button finishes the activity, after
 * which onDestroy may start the light test.
 */
package com.velraria.tester.sensor;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.BaseAdActivity;
import com.tool.device.tester.pro.R;

public class MagneticSensor extends BaseAdActivity implements SensorEventListener {

	private SensorManager sensorManager;
	/**
	 * Looked up once so each onResume registers the same sensor again.
	 */
	private Sensor magneticSensor;

	ImageView magneticImage;
	TextView contentText;

	TextView xAxisText, yAxisText, zAxisText, resultText;
	Button doneButton;

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sensor_magnetic_test);

		magneticImage = (ImageView) findViewById(R.id.imvMagnetic);
		contentText = (TextView) findViewById(R.id.tvSensorMagneticContentTest);
		xAxisText = (TextView) findViewById(R.id.tvMagneticAxisX);
		yAxisText = (TextView) findViewById(R.id.tvMagneticAxisY);
		zAxisText = (TextView) findViewById(R.id.tvMagneticAxisZ);
		resultText = (TextView) findViewById(R.id.tvResultMagneticDetected);
		doneButton = (Button) findViewById(R.id.btnMagneticDone);
		doneButton.setOnClickListener(new MagneticDoneListener(this));
		contentText.setText(getString(R.string.content_sensor_acceleration_test));
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
		
		final RelativeLayout adsRelativeLayout = (RelativeLayout) findViewById(R.id.adsRelativeLayout);
		setupAds(AppConstants.bannerAdUnitId, AppConstants.interAdUnitId, adsRelativeLayout);
	}

	@Override
	protected void onDestroy() {
		// Closing this test opens the light test, only while AppConstants.autoTestRunning is set.
		if (AppConstants.autoTestRunning) {
			Intent intent = new Intent(getApplicationContext(), LightSensor.class);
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
		sensorManager.registerListener(this, magneticSensor,
				SensorManager.SENSOR_DELAY_NORMAL);
		showInterstitial();
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
			float x = event.values[0];
			float y = event.values[1];
			float z = event.values[2];
			// Same two-decimal truncation as the acceleration test: 23.479 becomes 2347, then
			// 23.47.
			xAxisText.setText(getString(R.string.x_axis_value) + (float) ((int) (x * 100)) / 100.0);
			yAxisText.setText(getString(R.string.y_axis_value) + (float) ((int) (y * 100)) / 100.0);
			zAxisText.setText(getString(R.string.z_axis_value) + (float) ((int) (z * 100)) / 100.0);
			// Field strength in microtesla; a reading of (3, 4, 0) gives 5.
			double fieldStrength = Math.sqrt(x * x + y * y + z * z);
			// Only a strength from 4.5 to 10.5, both ends included, counts as normal. A reading of
			// (20, 0, 0) gives 20 and (2, 2, 1) gives 3, and both show detected.
			if (fieldStrength > 10.5 || fieldStrength < 4.5) {
				// The verdict is rewritten on every event, so it follows the latest reading rather
				// than latching.
				resultText.setText(getString(R.string.detected));
			} else {
				resultText.setText(getString(R.string.normal));
			}
		}
	}

}

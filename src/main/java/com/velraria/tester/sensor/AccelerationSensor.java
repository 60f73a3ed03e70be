/*
 * Runs the three-step accelerometer test. onCreate shows the X step, and each Next press in
 * onClick advances the shared AppConstants.accelerationStep. onSensorChanged prints live X, Y and
 * Z readings and reveals the result text when a shake passes the threshold. The listener is
 * registered in onResume and removed in onPause, so readings arrive only while the screen is in
 * front. The last step finishes the activity, and its onDestroy can hand over to the direction
 * test.
 */
package com.velraria.tester.sensor;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.BaseAdActivity;
import com.tool.device.tester.pro.R;

public class AccelerationSensor extends BaseAdActivity implements
		SensorEventListener, View.OnClickListener {

	private SensorManager sensorManager;
	/**
	 * Time of the last accepted shake in milliseconds; onCreate seeds it so the 100 ms gap also
	 * applies to the first shake.
	 */
	private long lastShakeTime;

	ImageView sensorImage;
	TextView instructionText, xAxisLabel;

	TextView xAxisText, yAxisText, zAxisText, resultText;
	Button nextButton;

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btnSensorNext:
				// accelerationStep is a static step counter: 2 shows the Y step, 3 shows Z and relabels
				// the button, 4 resets it to 1 and finishes.
				AppConstants.accelerationStep += 1;
				// Each step starts with bare axis labels and a hidden result, so a shake seen on
				// the previous axis does not carry over; the next sensor event fills the values in
				// again.
				xAxisText.setText(getString(R.string.x_axis_value));
				yAxisText.setText(getString(R.string.y_axis_value));
				zAxisText.setText(getString(R.string.z_axis_value));
				resultText.setVisibility(View.GONE);
				switch (AppConstants.accelerationStep) {
					case 2:
						sensorImage.setImageResource(R.drawable.acceleration_y);
						instructionText
								.setText(getString(R.string.content_sensor_acceleration_test));
						xAxisLabel.setText(getString(R.string.y_axis));
						break;
					case 3:
						sensorImage.setImageResource(R.drawable.acceleration_z);
						instructionText
								.setText(getString(R.string.content_sensor_acceleration_test));
						xAxisLabel.setText(getString(R.string.z_axis));
						nextButton.setText(getString(R.string.lablel_done));
						break;
					case 4:
						// Pressing Done on the Z step lands here; resetting to 1 before finish
						// leaves the counter ready for the next run.
						AppConstants.accelerationStep = 1;
						finish();
						break;
				}
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sensor_acceleration_test);

		sensorImage = (ImageView) findViewById(R.id.imvSensorPhone);
		instructionText = (TextView) findViewById(R.id.tvSensorContentIns);
		xAxisLabel = (TextView) findViewById(R.id.tvXAxis);
		xAxisText = (TextView) findViewById(R.id.tvAxisX);
		yAxisText = (TextView) findViewById(R.id.tvAxisY);
		zAxisText = (TextView) findViewById(R.id.tvAxisZ);
		resultText = (TextView) findViewById(R.id.tvResultTest);
		nextButton = (Button) findViewById(R.id.btnSensorNext);
		nextButton.setOnClickListener(this);
		// The first screen is always the X step, so the step counter starts again there too, also
		// when the test was left half-way.
		AppConstants.accelerationStep = 1;
		sensorImage.setImageResource(R.drawable.acceleration_x);
		instructionText.setText(getString(R.string.content_sensor_acceleration_test));
		xAxisLabel.setText(getString(R.string.x_axis));

		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

		lastShakeTime = System.currentTimeMillis();
		
		final RelativeLayout adsRelativeLayout = (RelativeLayout) findViewById(R.id.adsRelativeLayout);
		setupAds(AppConstants.bannerAdUnitId, AppConstants.interAdUnitId, adsRelativeLayout);
	}

	@Override
	protected void onDestroy() {
		// Closing this test opens the direction test, only while AppConstants.autoTestRunning is set.
		if (AppConstants.autoTestRunning) {
			Intent intent = new Intent(getApplicationContext(), DirectionSensor.class);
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
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_NORMAL);
		showInterstitial();
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			float x = event.values[0];
			float y = event.values[1];
			float z = event.values[2];
			// Values are cut, not rounded, to two decimals: 9.816 becomes 981, then 9.81, and
			// -0.567 becomes -0.56; dividing by 100.0 makes the shown number a double.
			xAxisText.setText(getString(R.string.x_axis_value) + (float) ((int) (x * 100)) / 100.0);
			yAxisText.setText(getString(R.string.y_axis_value) + (float) ((int) (y * 100)) / 100.0);
			zAxisText.setText(getString(R.string.z_axis_value) + (float) ((int) (z * 100)) / 100.0);
			long curTime = System.currentTimeMillis();
			// squared magnitude relative to g squared
			float acceleration = (x * x + y * y + z * z)
					/ (SensorManager.GRAVITY_EARTH * SensorManager.GRAVITY_EARTH);
			// A ratio of 2 means a magnitude of about 1.41 g, roughly 13.9 m/s², while a phone at
			// rest reads about 1. A shake less than 100 ms after the last accepted one is ignored,
			// and once shown the result stays until Next hides it.
			if (acceleration >= 2.0f
					&& curTime - lastShakeTime >= 100) {
				lastShakeTime = curTime;
				resultText.setVisibility(View.VISIBLE);
			}
		}
	}
}

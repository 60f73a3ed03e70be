/*
 * Shows the ambient light reading. The light sensor is looked up once in onCreate, registered in
 * onResume and removed in onPause, and each event rewrites the intensity text. The Done button
 * finishes the activity, and onDestroy may then open the button test.
 */
package com.velraria.tester.sensor;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velraria.tester.button.ButtonTesterActivity;
import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.BaseAdActivity;
import com.tool.device.tester.pro.R;

public class LightSensor extends BaseAdActivity implements SensorEventListener {
	private SensorManager sensorManager;
	private Button doneButton;
	private Sensor lightSensor;

	TextView lightText;

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sensor_light_test);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		// Kept in a field so onResume can register the same sensor each time the screen returns.
		lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
		lightText = (TextView) findViewById(R.id.tvLightIntensity);
		doneButton = (Button) findViewById(R.id.btnSensorLightDone);
		doneButton.setOnClickListener(new LightDoneListener(this));
		
		final RelativeLayout adsRelativeLayout = (RelativeLayout) findViewById(R.id.adsRelativeLayout);
		setupAds(AppConstants.bannerAdUnitId, AppConstants.interAdUnitId, adsRelativeLayout);
	}

	@Override
	protected void onDestroy() {
		// Closing this test opens the button test, only while AppConstants.autoTestRunning is set.
		if (AppConstants.autoTestRunning) {
			Intent intent = new Intent(getApplicationContext(), ButtonTesterActivity.class);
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
		// Readings arrive at the normal rate and only between onResume and onPause.
		sensorManager.registerListener(this, lightSensor,
				SensorManager.SENSOR_DELAY_NORMAL);
		showInterstitial();
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Only light events change the text; the first value is printed as delivered, without
		// rounding, followed by a percent sign.
		if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
			lightText
					.setText(getString(R.string.brightness_intensity) + event.values[0] + "%");
		}
	}

}

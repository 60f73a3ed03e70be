/*
 * Sensor test menu. onCreate binds five buttons, gives each its own option listener that opens the
 * matching test, and sets up the ad banner. Each resume, including a return from a test, calls
 * showInterstitial.
 */
package com.velraria.tester.sensor;

import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.BaseAdActivity;
import com.tool.device.tester.pro.R;

public class SensorOptionActivity extends BaseAdActivity {

	Button accelerationButton, directionButton, proximityButton, magneticButton, lightButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sensor_option);

		// These ids must exist in activity_sensor_option; a missing one makes findViewById return
		// null and the setOnClickListener calls below throw.
		accelerationButton = (Button) findViewById(R.id.btnSensorAcceleration);
		directionButton = (Button) findViewById(R.id.btnSensorDirection);
		lightButton = (Button) findViewById(R.id.btnSensorLight);
		magneticButton = (Button) findViewById(R.id.btnSensorMagnetic);
		proximityButton = (Button) findViewById(R.id.btnSensorProximity);

		// The listeners set AppConstants.selectedSensor before opening: 1 acceleration, 2 direction,
		// 3 proximity, 4 magnetic, 5 light.
		accelerationButton.setOnClickListener(new AccelerationOptionListener(this));
		directionButton.setOnClickListener(new DirectionOptionListener(this));
		lightButton.setOnClickListener(new LightOptionListener(this));
		magneticButton.setOnClickListener(new MagneticOptionListener(this));
		proximityButton.setOnClickListener(new ProximityOptionListener(this));
		
		final RelativeLayout adsRelativeLayout = (RelativeLayout) findViewById(R.id.adsRelativeLayout);
		// Every screen in this package sets up ads the same way, with the shared unit ids from
		// AppConstants and the layout's adsRelativeLayout container.
		setupAds(AppConstants.bannerAdUnitId, AppConstants.interAdUnitId, adsRelativeLayout);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		showInterstitial();
	}
	
}

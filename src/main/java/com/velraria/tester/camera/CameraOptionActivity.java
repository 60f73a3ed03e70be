package com.velraria.tester.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.BaseAdActivity;
import com.velraria.tester.sensor.AccelerationSensor;
import com.tool.device.tester.pro.R;

/**
 * Camera test menu: back camera, front camera or flashlight, each shown by CameraLightActivity.
 */
public class CameraOptionActivity extends BaseAdActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_camera_option);
		findViewById(R.id.btnCameraBack).setOnClickListener(this);
		findViewById(R.id.btnCameraFront).setOnClickListener(this);
		findViewById(R.id.btnFlashlight).setOnClickListener(this);

		RelativeLayout adsRelativeLayout = (RelativeLayout) findViewById(R.id.adsRelativeLayout);
		setupAds(AppConstants.bannerAdUnitId, AppConstants.interAdUnitId, adsRelativeLayout);
	}

	/**
	 * CameraType 1 is the back camera and 2 the front one; Flash asks for the torch.
	 */
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this, CameraLightActivity.class);
		intent.putExtra("CameraType", view.getId() == R.id.btnCameraFront ? 2 : 1);
		intent.putExtra("Flash", view.getId() == R.id.btnFlashlight);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		// When the flag is set, closing this screen opens the acceleration test next.
		if (AppConstants.autoTestRunning)
			startActivity(new Intent(getApplicationContext(), AccelerationSensor.class));
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		showInterstitial();
	}
}

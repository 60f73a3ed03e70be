/*
 * Menu click handler for the light test: it stores 5 in the shared AppConstants.selectedSensor,
 * then starts LightSensor from the menu activity it holds.
 */
package com.velraria.tester.sensor;

import android.content.Intent;
import android.view.View;

import com.velraria.tester.main.AppConstants;

final class LightOptionListener implements View.OnClickListener {

	final SensorOptionActivity activity;

	LightOptionListener(SensorOptionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		AppConstants.selectedSensor = 5;
		Intent intent = new Intent(activity.getApplicationContext(), LightSensor.class);
		activity.startActivity(intent);
	}

}

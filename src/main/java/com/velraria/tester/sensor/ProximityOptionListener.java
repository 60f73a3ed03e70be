/*
 * Menu click handler for the proximity test: it stores 3 in the shared AppConstants.selectedSensor
 * and then starts ProximitySensor from the menu activity it holds.
 */
package com.velraria.tester.sensor;

import android.content.Intent;
import android.view.View;

import com.velraria.tester.main.AppConstants;

final class ProximityOptionListener implements View.OnClickListener {

	final SensorOptionActivity activity;

	ProximityOptionListener(SensorOptionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		AppConstants.selectedSensor = 3;
		Intent intent = new Intent(activity.getApplicationContext(), ProximitySensor.class);
		activity.startActivity(intent);
	}

}

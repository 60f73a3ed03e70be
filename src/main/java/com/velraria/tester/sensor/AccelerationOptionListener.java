/*
 * Click handler for the acceleration choice on the sensor menu: it records sensor number 1 in the
 * shared AppConstants.selectedSensor, then starts AccelerationSensor from the menu activity it
 * holds.
 */
package com.velraria.tester.sensor;

import android.content.Intent;
import android.view.View;

import com.velraria.tester.main.AppConstants;

final class AccelerationOptionListener implements View.OnClickListener {

	final SensorOptionActivity activity;

	AccelerationOptionListener(SensorOptionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		AppConstants.selectedSensor = 1;
		Intent intent = new Intent(activity.getApplicationContext(), AccelerationSensor.class);
		activity.startActivity(intent);
	}

}

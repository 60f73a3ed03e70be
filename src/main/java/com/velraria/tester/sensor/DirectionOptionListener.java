/*
 * Menu click handler for the direction test: it stores 2 in the shared AppConstants.selectedSensor
 * and then starts DirectionSensor through the menu activity it was built with.
 */
package com.velraria.tester.sensor;

import android.content.Intent;
import android.view.View;

import com.velraria.tester.main.AppConstants;

final class DirectionOptionListener implements View.OnClickListener {

	final SensorOptionActivity activity;

	DirectionOptionListener(SensorOptionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		AppConstants.selectedSensor = 2;
		Intent intent = new Intent(activity.getApplicationContext(), DirectionSensor.class);
		activity.startActivity(intent);
	}

}

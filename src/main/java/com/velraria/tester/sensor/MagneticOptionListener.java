/*
 * Menu click handler for the magnetic test: it stores 4 in the shared AppConstants.selectedSensor
 * and then starts MagneticSensor through the menu activity it was given.
 */
package com.velraria.tester.sensor;

import android.content.Intent;
import android.view.View;

import com.velraria.tester.main.AppConstants;

final class MagneticOptionListener implements View.OnClickListener {

	final SensorOptionActivity activity;

	MagneticOptionListener(SensorOptionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		AppConstants.selectedSensor = 4;
		Intent intent = new Intent(activity.getApplicationContext(), MagneticSensor.class);
		activity.startActivity(intent);
	}

}

/*
 * Done handler for the magnetic screen; finishing MagneticSensor lets its onDestroy start the
 * light test in automatic mode.
 */
package com.velraria.tester.sensor;

import android.view.View;

final class MagneticDoneListener implements View.OnClickListener {

	final MagneticSensor activity;

	MagneticDoneListener(MagneticSensor activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}

}

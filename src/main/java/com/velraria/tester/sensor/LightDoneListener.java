/*
 * Done handler for the light screen; finishing LightSensor runs its onDestroy, which may start the
 * button test.
 */
package com.velraria.tester.sensor;

import android.view.View;

final class LightDoneListener implements View.OnClickListener {

	final LightSensor activity;

	LightDoneListener(LightSensor activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}

}

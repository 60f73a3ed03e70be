/*
 * Done button handler for the compass screen; finishing DirectionSensor runs its onDestroy, which
 * may open the proximity test.
 */
package com.velraria.tester.sensor;

import android.view.View;

final class DirectionDoneListener implements View.OnClickListener {

	final DirectionSensor activity;

	DirectionDoneListener(DirectionSensor activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}

}

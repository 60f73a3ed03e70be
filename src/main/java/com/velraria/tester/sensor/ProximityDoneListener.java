/*
 * Done handler for the proximity screen; finishing ProximitySensor lets its onDestroy start the
 * magnetic test in automatic mode.
 */
package com.velraria.tester.sensor;

import android.view.View;

final class ProximityDoneListener implements View.OnClickListener {

	final ProximitySensor activity;

	ProximityDoneListener(ProximitySensor activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}

}

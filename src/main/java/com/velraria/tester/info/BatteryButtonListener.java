/*
 * Click handler that ignores the clicked view and asks BatteryInfo to show its stored battery
 * details.
 */
package com.velraria.tester.info;

import android.view.View;

final class BatteryButtonListener implements View.OnClickListener {
	final BatteryInfo battery;

	BatteryButtonListener(BatteryInfo battery) {
		this.battery = battery;
	}

	public final void onClick(View v) {
		BatteryInfo.showDetails();
	}
}

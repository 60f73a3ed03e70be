/*
 * Broadcast receiver that turns a battery-status intent into display text. It reads the battery
 * extras, stores the temperature in a static BatteryInfo field, and computes a percentage level.
 * When a battery is present, it writes a details string and fills the owning BatteryInfo's text
 * views. When the present flag is false or missing, it sets only a not-present message as the
 * details.
 */
package com.velraria.tester.info;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

final class BatteryReceiver extends BroadcastReceiver {
	final BatteryInfo battery;
	BatteryReceiver(BatteryInfo battery) {
		this.battery = battery;
	}

	public final void onReceive(Context context, Intent intent) {
		int level = 0;
		boolean isPresent = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
		String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
		int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
		int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
		int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
		int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
		int rawlevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
		// The temperature extra is in tenths of a degree, and integer division truncates: 253
		// becomes 25, and a missing extra (-1) becomes 0.
		BatteryInfo.temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) / 10;
		int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
		Bundle bundle = intent.getExtras();
		// The same bundle text is logged here and appended after a blank gap at the end of the
		// details string.
		Log.i("BatteryLevel", bundle.toString());
		if (isPresent) {
			// The level is scaled only when both extras are usable; for example, raw 45 of scale
			// 50 gives 4500 / 50 = 90. Otherwise the level stays 0.
			if (rawlevel >= 0 && scale > 0) {
				level = (rawlevel * 100) / scale;
			}
			BatteryInfo.setDetails("Battery Level: " + level + "%\n"
					+ "Technology: " + technology + "\n"
					+ "Plugged: " + BatteryInfo.getPluggedText(plugged) + "\n"
					+ "Health: " + BatteryInfo.getHealthText(health) + "\n"
					+ "Status: " + BatteryInfo.getStatusText(status) + "\n"
					+ "\n\n" + bundle.toString());
			this.battery.healthView.setText(BatteryInfo.getHealthText(health));
			this.battery.pluggedView.setText(BatteryInfo.getPluggedText(plugged));
			this.battery.technologyView.setText(technology);
			BatteryInfo.temperatureView.setText(String.valueOf(BatteryInfo.temperature));
			this.battery.statusView.setText(BatteryInfo.getStatusText(status));
			this.battery.voltageView.setText(String.valueOf(voltage));
			this.battery.levelView.setText(String.valueOf(level) + "%");
			this.battery.updateStatus(status);
			this.battery.updateLevel(level);
			return;
		}
		BatteryInfo.setDetails("Battery not present!!!");
	}
}

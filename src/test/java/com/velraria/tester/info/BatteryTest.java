/*
 * Tests the battery screen with Robolectric. Each case broadcasts a battery-changed intent with
 * fixed extras and idles the looper so the screen's receiver runs. It then compares one joined
 * string of the view contents and, through the details button, the message of the latest alert
 * dialog.
 */
package com.velraria.tester.info;

import static android.os.BatteryManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.tool.device.tester.pro.R;
import com.velraria.tester.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BatteryTest {

	/**
	 * Level is always 45, so the shown percent is 45 × 100 / scale: a scale of 50 gives 90%.
	 * Temperature 287 is in tenths of a degree and is expected to appear as 28.
	 */
	private static void send(BatteryInfo screen, boolean present, int scale, int status) {
		screen.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("present", present)
				.putExtra("level", 45).putExtra("scale", scale).putExtra("status", status)
				.putExtra("health", BATTERY_HEALTH_GOOD).putExtra("plugged", BATTERY_PLUGGED_USB)
				.putExtra("technology", "Li-ion").putExtra("voltage", 4100).putExtra("temperature", 287));
		Screens.idle();
	}

	/**
	 * Joins text, progress and the charging view's visibility constant with spaces, so one
	 * assertion checks every field in order.
	 */
	private static String shown(BatteryInfo b) {
		return b.levelView.getText() + " " + b.levelBar.getProgress() + " " + b.statusView.getText() + " "
				+ b.chargingView.getVisibility() + " " + b.healthView.getText() + " " + b.pluggedView.getText() + " "
				+ b.technologyView.getText() + " " + b.voltageView.getText() + " " + BatteryInfo.temperatureView.getText();
	}

	private static String details(BatteryInfo b) {
		b.findViewById(R.id.btnBatteryDetails).performClick();
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void showsEachReadingAndItsDetails() throws Exception {
		BatteryInfo screen = Screens.openTile(10);
		send(screen, true, 50, BATTERY_STATUS_CHARGING);
		// A charging status makes the charging view VISIBLE.
		assertEquals("90% 90 Charging " + View.VISIBLE + " Good USB Li-ion 4100 28", shown(screen));
		assertTrue(details(screen).startsWith("Battery Level: 90%\nTechnology: Li-ion\nPlugged: USB\nHealth: Good\nStatus: Charging\n"));
	}

	@Test
	public void missingScaleGivesZeroAndAbsentBatteryKeepsTheViews() throws Exception {
		BatteryInfo screen = Screens.openTile(10);
		// A scale of -1 is expected to show 0% and progress 0, with the charging view INVISIBLE
		// while discharging.
		send(screen, true, -1, BATTERY_STATUS_DISCHARGING);
		String zero = "0% 0 Discharging " + View.INVISIBLE + " Good USB Li-ion 4100 28";
		assertEquals(zero, shown(screen));
		// With present false the views keep the previous reading and only the details dialog
		// changes.
		send(screen, false, 50, BATTERY_STATUS_FULL);
		assertEquals(zero, shown(screen));
		assertEquals("Battery not present!!!", details(screen));
	}
}

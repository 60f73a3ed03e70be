/*
 * Drives the GPS screen through its provider states with Robolectric: the test switches the
 * provider and injects a fix through the shadow location manager, idles the main looper after each
 * step so the screen's listeners run, and then reads back the status and location text views.
 */
package com.velraria.tester.gps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.*;
import android.widget.TextView;

import com.tool.device.tester.pro.R;
import com.velraria.tester.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class GpsTest {
	/**
	 * Shadow of the application's location manager, used to switch the GPS provider on and off and
	 * to inject fixes.
	 */
	private final ShadowLocationManager gps = shadowOf((LocationManager) RuntimeEnvironment.getApplication()
			.getSystemService(Context.LOCATION_SERVICE));

	private void gpsOn(boolean on) {
		gps.setProviderEnabled(LocationManager.GPS_PROVIDER, on);
		// Idling lets the screen handle the provider change before the status text is checked.
		Screens.idle();
	}

	@Test
	public void showsEachFixAndSaysWhenGpsIsOff() throws Exception {
		gpsOn(false);
		GPSTrackingActivity screen = Screens.openTile(8);
		TextView status = (TextView) screen.findViewById(R.id.tvGpsStatus);
		TextView where = (TextView) screen.findViewById(R.id.tvGpsLocation);
		assertEquals(screen.getString(R.string.gps_off), status.getText().toString());
		gpsOn(true);
		assertEquals(screen.getString(R.string.gps_waiting), status.getText().toString());
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(52.5);
		location.setLongitude(13.25);
		location.setAccuracy(4.5f);
		gps.simulateLocation(location);
		Screens.idle();
		assertEquals(screen.getString(R.string.gps_fix), status.getText().toString());
		// Expected format: coordinates with six decimals (52.5 becomes 52.500000) and accuracy
		// with one decimal plus " m".
		assertEquals("Latitude: 52.500000\nLongitude: 13.250000\nAccuracy: 4.5 m", where.getText().toString());
		gpsOn(false);
		assertEquals(screen.getString(R.string.gps_off), status.getText().toString());
	}
}

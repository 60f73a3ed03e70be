/*
 * Drives a GPS test screen through the activity life cycle. onResume sets the status from whether
 * the GPS provider is on and asks for updates, and onPause removes them. The listener callbacks
 * rewrite the status and location texts. onDestroy clears the shared auto-test flag that earlier
 * screens check before opening the next test.
 */
package com.velraria.tester.gps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.BaseAdActivity;
import com.tool.device.tester.pro.R;

/**
 * GPS test: shows each fix of the GPS provider (latitude, longitude, accuracy) and says when GPS
 * is off. Last screen of the auto test.
 */
public class GPSTrackingActivity extends BaseAdActivity implements LocationListener {

	LocationManager locationManager;
	TextView statusText, locationText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gps);
		statusText = (TextView) findViewById(R.id.tvGpsStatus);
		locationText = (TextView) findViewById(R.id.tvGpsLocation);
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

		RelativeLayout adsRelativeLayout = (RelativeLayout) findViewById(R.id.adsRelativeLayout);
		setupAds(AppConstants.bannerAdUnitId, AppConstants.interAdUnitId, adsRelativeLayout);
	}

	@Override
	public void onLocationChanged(Location location) {
		statusText.setText(R.string.gps_fix);
		locationText.setText(getString(R.string.gps_location, location.getLatitude(),
				location.getLongitude(), location.getAccuracy()));
	}

	@Override
	public void onProviderEnabled(String provider) {
		statusText.setText(R.string.gps_waiting);
	}

	@Override
	public void onProviderDisabled(String provider) {
		statusText.setText(R.string.gps_off);
	}

	@Override
	protected void onResume() {
		super.onResume();
		showInterstitial();
		// Set before requesting updates, so the screen shows a state before the first callback
		// arrives.
		statusText.setText(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				? R.string.gps_waiting : R.string.gps_off);
		try {
			// Interval 1000 ms and distance 0 m ask for a fix every second whether or not the
			// device moves; a missing permission throws SecurityException, caught below.
			locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
		} catch (SecurityException e) {
			// Location permission not granted.
			statusText.setText(R.string.gps_no_permission);
		}
	}

	@Override
	protected void onPause() {
		// Paired with the request in onResume, so updates stop while the screen is hidden and
		// start again on return.
		locationManager.removeUpdates(this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// The auto test ends here: the flag is cleared so no further screen opens.
		AppConstants.autoTestRunning = false;
		super.onDestroy();
	}
}

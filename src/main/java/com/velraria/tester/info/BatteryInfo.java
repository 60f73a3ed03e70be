/*
 * Battery screen whose views are filled by a receiver registered in onResume and removed in
 * onPause, so readings arrive only while the screen is in front. The static temperature,
 * temperatureView and details fields hold the latest values for code outside the instance.
 * showDetails uses temperatureView's context, so onCreate must have run first. The three text
 * helpers turn BatteryManager constants into labels, with a fallback for any other value.
 */
package com.velraria.tester.info;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.BaseAdActivity;
import com.tool.device.tester.pro.R;

/**
 * Battery screen. BatteryReceiver fills the views on every battery change while the screen is in
 * front; the details button shows the full last reading.
 */
public class BatteryInfo extends BaseAdActivity {
	/**
	 * Whole degrees Celsius of the last reading.
	 */
	public static int temperature = 0;
	/**
	 * Static so showDetails can find a context; set in onCreate and replaced by each new instance.
	 */
	public static TextView temperatureView;
	/**
	 * Empty until setDetails is first called.
	 */
	private static String details = "";

	TextView healthView, pluggedView, technologyView, statusView, voltageView, levelView;
	ProgressBar levelBar;
	ImageView chargingView;
	/**
	 * Created with this activity; the same object is registered in onResume and unregistered in
	 * onPause.
	 */
	private BatteryReceiver receiver = new BatteryReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_battery);
		healthView = (TextView) findViewById(R.id.tvBatteryHealth);
		pluggedView = (TextView) findViewById(R.id.tvBatteryPlugged);
		technologyView = (TextView) findViewById(R.id.tvBatteryTechnology);
		temperatureView = (TextView) findViewById(R.id.tvBatteryTemperature);
		statusView = (TextView) findViewById(R.id.tvBatteryStatus);
		voltageView = (TextView) findViewById(R.id.tvBatteryVoltage);
		levelView = (TextView) findViewById(R.id.tvBatteryLevel);
		levelBar = (ProgressBar) findViewById(R.id.pbBatteryLevel);
		chargingView = (ImageView) findViewById(R.id.ivBatteryCharging);
		findViewById(R.id.btnBatteryDetails).setOnClickListener(new BatteryButtonListener(this));

		RelativeLayout adsRelativeLayout = (RelativeLayout) findViewById(R.id.adsRelativeLayout);
		setupAds(AppConstants.bannerAdUnitId, AppConstants.interAdUnitId, adsRelativeLayout);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// ACTION_BATTERY_CHANGED is sticky, so registering delivers the current reading at once,
		// not only at the next change.
		registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		showInterstitial();
	}

	@Override
	protected void onPause() {
		// Must match the register in onResume; unregistering a receiver that is not registered
		// throws IllegalArgumentException.
		unregisterReceiver(receiver);
		super.onPause();
	}

	public static void setDetails(String text) {
		details = text;
	}

	/**
	 * Shows the last details text in a dialog over the screen that holds temperatureView.
	 */
	public static void showDetails() {
		new AlertDialog.Builder(temperatureView.getContext()).setTitle(R.string.battery_details)
				.setMessage(details).setPositiveButton(android.R.string.ok, null).show();
	}

	public static String getPluggedText(int plugged) {
		switch (plugged) {
		case BatteryManager.BATTERY_PLUGGED_AC:
			return "AC";
		case BatteryManager.BATTERY_PLUGGED_USB:
			return "USB";
		case BatteryManager.BATTERY_PLUGGED_WIRELESS:
			return "Wireless";
		// Any other value, including 0 when running on battery, gives Unplugged.
		default:
			return "Unplugged";
		}
	}

	public static String getHealthText(int health) {
		switch (health) {
		case BatteryManager.BATTERY_HEALTH_GOOD:
			return "Good";
		case BatteryManager.BATTERY_HEALTH_OVERHEAT:
			return "Overheat";
		case BatteryManager.BATTERY_HEALTH_DEAD:
			return "Dead";
		case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
			return "Over voltage";
		case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
			return "Failure";
		case BatteryManager.BATTERY_HEALTH_COLD:
			return "Cold";
		// Unknown covers BATTERY_HEALTH_UNKNOWN and any code not listed.
		default:
			return "Unknown";
		}
	}

	public static String getStatusText(int status) {
		switch (status) {
		case BatteryManager.BATTERY_STATUS_CHARGING:
			return "Charging";
		case BatteryManager.BATTERY_STATUS_DISCHARGING:
			return "Discharging";
		case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
			return "Not charging";
		case BatteryManager.BATTERY_STATUS_FULL:
			return "Full";
		default:
			return "Unknown";
		}
	}

	/**
	 * The charging icon shows while charging or full.
	 */
	final void updateStatus(int status) {
		// Discharging, not-charging and unknown statuses hide the icon but keep its space, since
		// INVISIBLE is used rather than GONE.
		chargingView.setVisibility(status == BatteryManager.BATTERY_STATUS_CHARGING
				|| status == BatteryManager.BATTERY_STATUS_FULL ? View.VISIBLE : View.INVISIBLE);
	}

	final void updateLevel(int level) {
		// No scaling happens here; level becomes the bar's progress as given.
		levelBar.setProgress(level);
	}
}

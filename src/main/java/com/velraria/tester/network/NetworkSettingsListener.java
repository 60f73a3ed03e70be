/*
 * Opens the system network operator settings screen from the 3G button on the network options
 * screen.
 */
package com.velraria.tester.network;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tool.device.tester.pro.R;

final class NetworkSettingsListener implements View.OnClickListener { // listener
	private final NetworkOptionActivity activity;

	NetworkSettingsListener(NetworkOptionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// startActivity throws when no activity can handle this settings action; any exception is
		// caught and a short "not supported" toast is shown instead.
		try {
			activity.startActivity(new Intent(
					android.provider.Settings.ACTION_NETWORK_OPERATOR_SETTINGS));
		} catch (Exception e) {
			Toast.makeText(activity, R.string.not_supported, Toast.LENGTH_SHORT)
					.show();
		}
	}
}

/*
 * Opens the system NFC sharing settings screen from the NFC button on the network options screen.
 */
package com.velraria.tester.network;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.tool.device.tester.pro.R;

final class NfcSettingsListener implements View.OnClickListener { // listener
	private final NetworkOptionActivity activity;

	NfcSettingsListener(NetworkOptionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// startActivity throws when no activity can handle this settings action; any exception is
		// caught and a short "not supported" toast is shown instead.
		try {
			activity.startActivity(new Intent(Settings.ACTION_NFCSHARING_SETTINGS));
		} catch (Exception e) {
			Toast.makeText(activity, R.string.not_supported, Toast.LENGTH_SHORT)
					.show();
		}
	}
}

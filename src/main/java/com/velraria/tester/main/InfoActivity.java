/*
 * Shows the app name and its version name in tvInfoVersion, reading the version from the package
 * manager's entry for the app's own package.
 */
package com.velraria.tester.main;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.tool.device.tester.pro.R;

/**
 * Info screen of the options menu: app name, version and what the tests do.
 */
public class InfoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info);
		// Stays empty when the lookup throws, so the label then reads the app name followed by a
		// single space.
		String version = "";
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		((TextView) findViewById(R.id.tvInfoVersion)).setText(getString(R.string.app_name) + " " + version);
	}
}

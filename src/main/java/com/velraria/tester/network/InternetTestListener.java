/*
 * Starts InternetTestActivity through an explicit intent when the internet test button on the
 * network options screen is tapped.
 */
package com.velraria.tester.network;

import android.content.Intent;
import android.view.View;

final class InternetTestListener implements View.OnClickListener { // listener
	private final NetworkOptionActivity activity;

	InternetTestListener(NetworkOptionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, InternetTestActivity.class);
		activity.startActivity(intent);
	}
}

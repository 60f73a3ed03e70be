/*
 * Routes the done button's tap through InternetTestActivity's own back handling, so it leaves the
 * screen as the back key would.
 */
package com.velraria.tester.network;

import android.view.View;

final class BackButtonListener implements View.OnClickListener { // listener
	private final InternetTestActivity activity;

	BackButtonListener(InternetTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}

/*
 * Click listener for the header config button that opens the activity's options menu 200 ms later,
 * through a Handler on the clicking thread.
 */
package com.velraria.tester.main;

import android.os.Handler;
import android.view.View;

final class ConfigClickListener implements View.OnClickListener {
	final BaseAdActivity activity;

	ConfigClickListener(BaseAdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		Handler handler = new Handler();
		handler.postDelayed(new OpenOptionsMenuRunnable(this), 200);
	}
}

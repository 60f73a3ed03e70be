/*
 * Click handler that starts the single-touch drawing screen from the touch options screen it
 * holds.
 */
package com.velraria.tester.touch;

import android.content.Intent;
import android.view.View;

final class SingleTouchClickListener implements View.OnClickListener {
	final TouchOptionActivity activity;
	SingleTouchClickListener (TouchOptionActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.startActivity (new Intent (activity.getApplicationContext(), SingleTouchActivity.class));
	}
}

/*
 * Click handler that starts the multi-touch test screen from the touch options screen it holds.
 */
package com.velraria.tester.touch;

import android.content.Intent;
import android.view.View;

final class MultiTouchClickListener implements View.OnClickListener {
	final TouchOptionActivity activity;
	MultiTouchClickListener (TouchOptionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.startActivity (new Intent (activity.getApplicationContext(), MultitouchActivity.class));
	}
}

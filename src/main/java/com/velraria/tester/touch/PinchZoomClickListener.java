/*
 * Click handler that starts the pinch-zoom test screen from the touch options screen it holds.
 */
package com.velraria.tester.touch;

import android.content.Intent;
import android.view.View;

final class PinchZoomClickListener implements View.OnClickListener {
	final TouchOptionActivity activity;
	PinchZoomClickListener (TouchOptionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.startActivity (new Intent (activity.getApplicationContext(), PinchZoomActivity.class));
	}
}

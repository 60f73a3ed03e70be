/*
 * Click handler on the screen options page that starts the contrast test screen, using the held
 * activity both as the Intent context and to launch it.
 */
package com.velraria.tester.screen;

import android.content.Intent;
import android.view.View;

final class ContrastClickListener implements View.OnClickListener {
	final ScreenOptionActivity activity;

	ContrastClickListener(ScreenOptionActivity screenoptionActivity) {
		activity = screenoptionActivity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity,
				ScreenContrastActivity.class);
		activity.startActivity(intent);
	}
}

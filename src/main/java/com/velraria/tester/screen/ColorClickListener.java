/*
 * Click handler on the screen options page that opens the full-screen color test, using the held
 * activity both as the Intent context and to start it.
 */
package com.velraria.tester.screen;

import android.content.Intent;
import android.view.View;

final class ColorClickListener implements View.OnClickListener {
	final ScreenOptionActivity activity;

	ColorClickListener(ScreenOptionActivity screenoptionActivity) {
		activity = screenoptionActivity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity,
				ScreenColorActivity.class);
		activity.startActivity(intent);
	}
}

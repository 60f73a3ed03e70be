/*
 * Click handler for the dead-pixel button on the screen options page; it starts the single-touch
 * test, using the held activity both as the Intent context and to launch it.
 */
package com.velraria.tester.screen;

import android.content.Intent;
import android.view.View;

import com.velraria.tester.touch.SingleTouchActivity;

final class TouchClickListener implements View.OnClickListener {
    final ScreenOptionActivity activity;
    
    TouchClickListener(ScreenOptionActivity screenoptionActivity) {
    	activity = screenoptionActivity;
    }

    @Override
    public final void onClick(View view) {
    	Intent intent = new Intent(activity, SingleTouchActivity.class);
		activity.startActivity(intent);
    }
}

/*
 * Click listener that hands a click on the header back button to the owning activity's
 * onBackPressed.
 */
package com.velraria.tester.main;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
	final BaseAdActivity activity;

	BackClickListener(BaseAdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		activity.onBackPressed();
	}

}

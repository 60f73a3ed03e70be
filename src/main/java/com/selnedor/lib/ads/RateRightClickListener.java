/*
 * Opens this app's own store page, through the application context, when the right rate button in
 * AdsActivity is tapped.
 */
package com.selnedor.lib.ads;

import android.view.View;

import com.selnedor.lib.AppActions;

final class RateRightClickListener implements View.OnClickListener {
	final AdsActivity activity;
	RateRightClickListener (AdsActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		AppActions.openStorePage(this.activity.getApplicationContext(),
				this.activity.getPackageName());
	}
}

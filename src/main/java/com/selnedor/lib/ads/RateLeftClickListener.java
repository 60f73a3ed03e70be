/*
 * Opens this app's own store page, through the application context, when the left rate button in
 * AdsActivity is tapped.
 */
package com.selnedor.lib.ads;

import android.view.View;

import com.selnedor.lib.AppActions;

final class RateLeftClickListener implements View.OnClickListener {
	final AdsActivity activity;
	RateLeftClickListener (AdsActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		AppActions.openStorePage(this.activity.getApplicationContext(), 
				this.activity.getPackageName());
	}

}

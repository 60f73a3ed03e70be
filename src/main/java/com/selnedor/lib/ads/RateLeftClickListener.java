package com.selnedor.lib.ads;

import android.view.View;

import com.selnedor.lib.MarketUtils;

/**
 * Opens the store page of this app itself, using its own package name.
 */
final class RateLeftClickListener implements View.OnClickListener {
	final AdsActivity activity;
	RateLeftClickListener (AdsActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		MarketUtils.openMarket(this.activity.getApplicationContext(), 
				this.activity.getPackageName());
	}

}

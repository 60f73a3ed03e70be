package com.selnedor.lib.ads;

import android.view.View;

import com.selnedor.lib.MarketUtils;

/**
 * Same action as RateLeftClickListener: opens this app's own store page.
 */
final class RateRightClickListener implements View.OnClickListener {
	final AdsActivity activity;
	RateRightClickListener (AdsActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		MarketUtils.openMarket(this.activity.getApplicationContext(),
				this.activity.getPackageName());
	}
}

/*
 * Forwards a tapped row's functionId from AppMenuAdapter to the adapter's FunctionSelectListener.
 */
package com.velraria.tester.main;

import android.view.View;

final class FunctionItemClickListener implements View.OnClickListener { // listener

	final AppMenuAdapter adapter;
	private final FunctionItem item;

	FunctionItemClickListener(AppMenuAdapter adapter, FunctionItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// The listener is looked up on each click, so rows bound before
		// setOnFunctionSelectListener still report; while none is set, taps are ignored.
		if (this.adapter.functionSelectListener != null) {
			this.adapter.functionSelectListener.onFunctionSelected(item.functionId);
		}
	}
}

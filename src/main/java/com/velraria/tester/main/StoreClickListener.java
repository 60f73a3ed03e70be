/*
 * Opens the library's more-apps listing with the owning fragment's activity when the right menu's
 * store button is tapped.
 */
package com.velraria.tester.main;

import android.view.View;

import com.selnedor.lib.AppActions;

final class StoreClickListener implements View.OnClickListener {
	private final RightMenuFragment fragment;

	StoreClickListener(RightMenuFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		AppActions.openMoreApps(fragment.getActivity());
	}

}

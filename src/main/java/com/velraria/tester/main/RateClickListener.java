/*
 * Opens the store page for this app itself, using the package name from the activity's
 * ApplicationInfo, when the right menu's rate button is tapped.
 */
package com.velraria.tester.main;

import android.view.View;

import com.selnedor.lib.AppActions;

final class RateClickListener implements View.OnClickListener {
	private final RightMenuFragment fragment;

	RateClickListener(RightMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		AppActions.openStorePage(fragment.getActivity(), fragment.getActivity().getApplicationInfo().packageName);
	}

}

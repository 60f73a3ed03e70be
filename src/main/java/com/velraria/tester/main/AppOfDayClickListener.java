/*
 * Opens the store page of the fragment's current app of the day when its image is tapped; appOfDay
 * is read at click time, so it follows the latest pickAppOfDay result.
 */
package com.velraria.tester.main;

import android.view.View;

import com.selnedor.lib.AppActions;

final class AppOfDayClickListener implements View.OnClickListener {
	private final RightMenuFragment fragment;

	AppOfDayClickListener(RightMenuFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		AppActions.openStorePage(fragment.getActivity(), fragment.appOfDay.packageName);
	}

}

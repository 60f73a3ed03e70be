/*
 * Calls the library's share action with the owning fragment's activity when the right menu's share
 * button is tapped.
 */
package com.velraria.tester.main;

import android.view.View;

import com.selnedor.lib.AppActions;

final class ShareClickListener implements View.OnClickListener {
	private final RightMenuFragment fragment;

	ShareClickListener(RightMenuFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		AppActions.shareApp(fragment.getActivity());
	}

}

/*
 * Starts the library's feedback action with the owning fragment's activity and an empty string
 * when the right menu's feedback button is tapped.
 */
package com.velraria.tester.main;

import android.view.View;

import com.selnedor.lib.AppActions;

final class FeedbackClickListener implements View.OnClickListener {
	private final RightMenuFragment fragment;
	FeedbackClickListener(RightMenuFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		AppActions.sendFeedback(fragment.getActivity(), "");
	}

}

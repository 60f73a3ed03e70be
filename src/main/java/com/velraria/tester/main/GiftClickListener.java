/*
 * Click listener attached to the right menu's gift button; it keeps the owning fragment, and its
 * onClick body is empty.
 */
package com.velraria.tester.main;

import android.view.View;

final class GiftClickListener implements View.OnClickListener {
	private final RightMenuFragment fragment;

	GiftClickListener(RightMenuFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
	}

}

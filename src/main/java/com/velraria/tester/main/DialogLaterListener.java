/*
 * Click listener for the later button of BaseAdActivity's auto-test dialog; it only dismisses the
 * dialog and starts nothing.
 */
package com.velraria.tester.main;

import android.app.Dialog;
import android.view.View;

final class DialogLaterListener implements View.OnClickListener {
	final BaseAdActivity activity;
	private final Dialog dialog;

	DialogLaterListener(BaseAdActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}

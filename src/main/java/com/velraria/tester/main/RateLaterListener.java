/*
 * Later button of the rate dialog: it only dismisses it, leaving ask_rate and rated unchanged, so
 * a later resume can prompt again.
 */
package com.velraria.tester.main;

import android.app.Dialog;
import android.view.View;

 final class RateLaterListener implements View.OnClickListener {
	 final RateDialogTask task;
	private final Dialog dialog;

	 RateLaterListener(RateDialogTask task, Dialog dialog) {
		this.task = task;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}

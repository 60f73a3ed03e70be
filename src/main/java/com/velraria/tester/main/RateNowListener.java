/*
 * Rate button of the rate dialog: it writes ask_rate false and rated true before calling
 * AppActions.rate, so every later RateHelper.askRate returns early, then dismisses the dialog.
 */
package com.velraria.tester.main;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.selnedor.lib.AppActions;
import com.selnedor.lib.Preferences;

 final class RateNowListener implements View.OnClickListener {
	 final RateDialogTask task;
	private final Preferences prefs;
	private final Context context;
	private final Dialog dialog;

	 RateNowListener(RateDialogTask task, Preferences prefs, Context context,
			Dialog dialog) {
		this.task = task;
		this.prefs = prefs;
		this.context = context;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		prefs.putBoolean(RateHelper.KEY_ASK_RATE, false);
		prefs.putBoolean(RateHelper.KEY_RATED, true);

		AppActions.rate(context, context.getPackageName());
		dialog.dismiss();
	}
}

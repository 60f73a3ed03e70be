package com.selnedor.lib;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog and opens the developer's apps with AppActions.context.
 */
public final class MoreAppsClickListener implements View.OnClickListener {
	private final Dialog dialog;

	public MoreAppsClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		AppActions.openMoreApps(AppActions.context);
	}
}

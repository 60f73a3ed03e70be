/*
 * Click handler that dismisses the one dialog given to its constructor, whichever view was
 * clicked.
 */
package com.selnedor.lib;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog.
 */
public final class DismissClickListener implements View.OnClickListener {
	private final Dialog dialog;

	public DismissClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}

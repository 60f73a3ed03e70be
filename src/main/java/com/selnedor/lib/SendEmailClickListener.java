package com.selnedor.lib;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog and opens a feedback e-mail with the text, through AppActions.context.
 */
public final class SendEmailClickListener implements View.OnClickListener {
	private final Dialog dialog;
	private final String text;

	public SendEmailClickListener(Dialog dialog, String text) {
		this.dialog = dialog;
		this.text = text;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		AppActions.sendFeedback(AppActions.context, text);
	}
}

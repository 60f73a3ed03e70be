/*
 * Builds and shows the rate dialog when RateHelper's handler runs it. The later button only
 * dismisses the dialog, while the rate button goes through RateNowListener, which records the
 * choice and calls AppActions.rate.
 */
package com.velraria.tester.main;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.selnedor.lib.Preferences;
import com.tool.device.tester.pro.R;

final class RateDialogTask implements Runnable {
	private final Context context;
	private final Preferences prefs;
	private final String message;

	RateDialogTask(Context context, Preferences prefs) {
		this.context = context;
		this.message = null;
		this.prefs = prefs;
	}

	@Override
	public final void run() {

		// Any exception while building or showing the dialog is printed, and no dialog appears.
		try {
			final Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
			// The title feature is requested before setContentView, as Android requires.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.device_rate);
			dialog.findViewById(R.id.btn_dialog_rate_later)
					.setOnClickListener(new RateLaterListener(this, dialog));
			dialog.findViewById(R.id.btn_dialog_rate_rate)
					.setOnClickListener(
							new RateNowListener(this, prefs, context, dialog));

			if (message != null) {
				TextView tvMsg = (TextView) dialog
						.findViewById(R.id.tv_dialog_rate_smg);
				tvMsg.setText(message);
			}
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

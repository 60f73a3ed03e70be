/*
 * Click listener for the later button of DeviceDoctorActivity's auto-test dialog; it only
 * dismisses the dialog and starts nothing.
 */
package com.velraria.tester.main;

import android.app.Dialog;
import android.view.View;

final class DoctorLaterListener implements View.OnClickListener {
	final DeviceDoctorActivity activity;
	private final Dialog dialog;

	DoctorLaterListener(DeviceDoctorActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}

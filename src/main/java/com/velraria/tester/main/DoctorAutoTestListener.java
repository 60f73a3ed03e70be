package com.velraria.tester.main;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velraria.tester.screen.ScreenColorActivity;
import com.tool.device.tester.pro.R;

final class DoctorAutoTestListener implements View.OnClickListener {
	final DeviceDoctorActivity activity;
	private final Dialog dialog;

	DoctorAutoTestListener(DeviceDoctorActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {

		dialog.dismiss();

		// Setting autoTestRunning blocks the resume rate prompt and makes later setupAds calls show the
		// back_next toast, for the rest of the process.
		AppConstants.autoTestRunning = true;

		Intent i = new Intent(activity, ScreenColorActivity.class);
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.slide_up_dialog,
				R.anim.slide_out_down);
	}
}

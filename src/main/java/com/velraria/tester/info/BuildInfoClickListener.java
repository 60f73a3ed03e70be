/*
 * Click handler that opens CpuActivity from the BuildInfoActivity it was built with; the clicked
 * view is not used.
 */
package com.velraria.tester.info;

import android.content.Intent;
import android.view.View;

final class BuildInfoClickListener implements View.OnClickListener {
	final BuildInfoActivity activity;

	BuildInfoClickListener(BuildInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		Intent cpuintent = new Intent(this.activity, CpuActivity.class);
		this.activity.startActivity(cpuintent);
	}
}

/*
 * Posted through runOnUiThread at startup, it schedules InterAdShowRunnable on the activity's
 * handler two seconds later.
 */
package com.velraria.tester.main;

 final class InterAdDelayRunnable implements Runnable {
	 final DeviceDoctorActivity activity;

	 InterAdDelayRunnable(DeviceDoctorActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.handler.postDelayed(new InterAdShowRunnable(this), 2000);
	}
}

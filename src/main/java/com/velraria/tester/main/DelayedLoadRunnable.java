/*
 * Started on a background thread, it only posts a LoadRunnable to the activity's handler, so the
 * loading runs there.
 */
package com.velraria.tester.main;

final class DelayedLoadRunnable implements Runnable {
	final DeviceDoctorActivity activity;

	DelayedLoadRunnable(DeviceDoctorActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.handler.post(new LoadRunnable(this));
	}
}

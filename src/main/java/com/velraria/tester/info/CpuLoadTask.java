/*
 * Background task that rereads the CPU time-in-state table through the CpuActivity's monitor. It
 * raises the activity's isRefreshing flag before the work and clears it afterwards, then asks the
 * activity to redraw. A read failure is only printed, so the redraw still runs.
 */
package com.velraria.tester.info;

import android.os.AsyncTask;

public final class CpuLoadTask extends AsyncTask {
	final CpuActivity cpuActivity;

	protected CpuLoadTask(CpuActivity cpuActivity) {
		this.cpuActivity = cpuActivity;
	}

	private Void loadStates() {
		CpuTimeInState timeinstate = cpuActivity.monitor.getTimeInState();
		try {
			timeinstate.readTimeInState();
		} catch (TimeInStateException ttex) {
			ttex.printStackTrace();
		}
		return null;
	}

	protected final Object doInBackground(Object... params) {
		return this.loadStates();
	}

	protected final void onPreExecute() {
		this.cpuActivity.isRefreshing = true;
	}

	protected final void onPostExecute(Object result) {
		this.cpuActivity.isRefreshing = false;
		this.cpuActivity.updateView();
	}
}

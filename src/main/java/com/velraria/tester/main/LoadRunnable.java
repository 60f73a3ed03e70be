/*
 * Runs on the activity's handler and passes the activity's context and dataFilePath to
 * DataLoader.load, then calls DataLoader.refresh.
 */
package com.velraria.tester.main;

import com.selnedor.lib.DataLoader;

 final class LoadRunnable implements Runnable {
	 final DelayedLoadRunnable owner;

	 LoadRunnable(DelayedLoadRunnable owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		 DataLoader.load(owner.activity.context, "", AppConstants.dataFilePath);
		 DataLoader.refresh(owner.activity.context);
	}
}

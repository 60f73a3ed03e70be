/*
 * Delayed task that opens the options menu of the activity whose config button was clicked.
 */
package com.velraria.tester.main;

final class OpenOptionsMenuRunnable implements Runnable {
	final ConfigClickListener owner;

	OpenOptionsMenuRunnable(ConfigClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.activity.openOptionsMenu();
	}
}

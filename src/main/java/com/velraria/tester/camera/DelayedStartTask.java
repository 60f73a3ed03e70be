package com.velraria.tester.camera;

/**
 * Posted 1 s after CameraLightActivity is created; sets the torch to the activity's active state.
 */
final class DelayedStartTask implements Runnable {
	final CameraLightActivity activity;

	DelayedStartTask(CameraLightActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.setTorch(activity.active);
	}
}

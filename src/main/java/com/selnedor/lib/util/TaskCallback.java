package com.selnedor.lib.util;

/**
 * Result of a BaseTask, delivered on the UI thread.
 */
public interface TaskCallback {
	void onTaskCompleted(Object result);

	void onTaskFailed(Throwable t);
}

package com.selnedor.lib.util;

import android.os.AsyncTask;

/**
 * Runs runTask off the UI thread; its result, or what it threw, goes to the callback on the UI
 * thread.
 */
public abstract class BaseTask extends AsyncTask<Object, Void, Object> {
	private final TaskCallback callback;
	private Throwable error;

	protected BaseTask(TaskCallback callback) {
		this.callback = callback;
	}

	protected abstract Object runTask(Object... params);

	@Override
	protected final Object doInBackground(Object... params) {
		try {
			return runTask(params);
		} catch (Throwable t) {
			error = t;
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object result) {
		if (error != null) {
			onError(error);
		} else {
			callback.onTaskCompleted(result);
		}
	}

	protected void onError(Throwable t) {
		callback.onTaskFailed(t);
	}
}

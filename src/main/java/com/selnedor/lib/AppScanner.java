package com.selnedor.lib;

import com.selnedor.lib.util.AppInfo;
import com.selnedor.lib.util.TaskCallback;

import java.util.List;

/**
 * Keeps the installed apps found by the last InstalledAppsTask (see DataLoader.refresh).
 */
public final class AppScanner implements TaskCallback {
	private static List<AppInfo> installedApps;

	/** Null until the first scan has finished. */
	public static List<AppInfo> getInstalledApps() {
		return installedApps;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onTaskCompleted(Object result) {
		installedApps = (List<AppInfo>) result;
	}

	@Override
	public void onTaskFailed(Throwable t) {
		Logger.error("App scan failed: " + t);
	}
}

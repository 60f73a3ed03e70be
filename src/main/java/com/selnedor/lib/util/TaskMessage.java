package com.selnedor.lib.util;

/**
 * Parameters of InstalledAppsTask: mode 0 lists the apps; showOldSdkApps keeps old-SDK apps.
 */
public final class TaskMessage {
	public int mode;
	public boolean showOldSdkApps;
}

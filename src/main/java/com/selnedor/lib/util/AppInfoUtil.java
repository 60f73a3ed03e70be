package com.selnedor.lib.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class AppInfoUtil {

	/** True for apps that target an SDK older than Android 2.3. */
	public static boolean isOldSdkApp(PackageInfo info) {
		return info.applicationInfo != null && info.applicationInfo.targetSdkVersion < Build.VERSION_CODES.GINGERBREAD;
	}

	/** The package name and label of an installed package (the label is the package name when it has no application info). */
	public static AppInfo toAppInfo(PackageManager pm, PackageInfo info) {
		AppInfo app = new AppInfo();
		app.packageName = info.packageName;
		app.name = info.applicationInfo != null ? info.applicationInfo.loadLabel(pm).toString() : info.packageName;
		return app;
	}
}

/*
 * Builds, off the calling thread through BaseTask, a list of app-info entries for the installed
 * packages and returns it from runTask. The PackageManager is taken from the Context once at
 * construction; each run reads its mode and old-SDK flag from the first TaskMessage passed in.
 */
package com.selnedor.lib.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.selnedor.lib.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Task for loading installed apps in background.
 */
public final class InstalledAppsTask extends BaseTask {
	
	private PackageManager packageManager;

    public InstalledAppsTask(Context context, TaskCallback callback) {
        super(callback);
        
		packageManager = context.getPackageManager();      
        
        Logger.debug("LoadAppsTask()");
    }

    /**
     * Collects the installed packages; apps skipped by their SDK version are
     * left out unless the message asks for them. Only mode 0 fills the list.
     */
    @Override
    protected final Object runTask(Object... params) {
        // Assumes params is really a TaskMessage array with at least one element; anything else
        // throws here.
        TaskMessage data = ((TaskMessage[]) params)[0];
        final int mode = data.mode;
        final boolean showOldSDKApp = data.showOldSdkApps;

        // Stays null when the package manager returns no packages, so a null result means nothing
        // was found rather than an empty list.
        ArrayList result = null;

        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(PackageManager.GET_META_DATA);

        if (installedPackages != null && installedPackages.size() > 0) {
            // For any mode other than 0, an empty list sized to the package count is returned;
            // with 40 packages and mode 1 the result is an empty list of capacity 40.
            result = new ArrayList<>(installedPackages.size());
            if (mode == 0) {
                for (PackageInfo packageInfo : installedPackages) {
                    // Packages that AppInfoUtil marks as old-SDK are left out unless the message's
                    // showOldSdkApps flag is true.
                    if (!showOldSDKApp && AppInfoUtil.isOldSdkApp(packageInfo)) {
                        continue;
                    }
                    result.add(AppInfoUtil.toAppInfo(packageManager, packageInfo));
                }
            }
        }
        return result;
    }

    @Override
    protected final void onError(Throwable t) {
        super.onError(t);
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }
}

/*
 * Handles the OK button of the ad screen. It adds the advertised package to the activity's
 * ignoredApps string, saves it under IGNORED_APPS, and closes the ad through onBackPressed. It
 * then opens that package's store page, or the more-apps page when adInfo is null.
 */
package com.velraria.tester.ads;

import android.view.View;

import com.selnedor.lib.AdsConfigKeys;
import com.selnedor.lib.Logger;
import com.selnedor.lib.AppActions;

final class OkAdListener implements View.OnClickListener {
    final InterAdsActivity activity;

    OkAdListener(InterAdsActivity interAdsActivity) {
        this.activity = interAdsActivity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.adInfo != null) {
            if (this.activity.ignoredApps == null) {
                this.activity.ignoredApps = "";
            }
            // The package is appended and saved only when it is not already present, so repeated
            // taps do not grow the list.
            if (!this.activity.ignoredApps.contains(this.activity.adInfo.packageName)) {
                this.activity.ignoredApps += "," + this.activity.adInfo.packageName;
                this.activity.prefs.putString(AdsConfigKeys.IGNORED_APPS, this.activity.ignoredApps);
            }
            Logger.log("Ignore App: " + this.activity.adInfo.packageName);
            Logger.log("Never show InterAds for app " + this.activity.ignoredApps);
        }
        this.activity.onBackPressed();
        // A failure during the store launch is printed and swallowed, so it does not escape the
        // click handler.
        try {
            if (this.activity.adInfo != null) {
                AppActions.openStorePage(this.activity.getApplicationContext(), this.activity.adInfo.packageName);
            } else {
                AppActions.openMoreApps(this.activity.getApplicationContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

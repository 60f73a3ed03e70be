/*
 * Handles a tap on the ad image. It adds the advertised package to the activity's shared
 * ignoredApps string and saves it to preferences, closes the ad screen, and then opens that
 * package's store page, or the more-apps page when there is no ad data.
 */
package com.velraria.tester.ads;

import android.view.View;

import com.selnedor.lib.AdsConfigKeys;
import com.selnedor.lib.Logger;
import com.selnedor.lib.AppActions;

final class AdImageClickListener implements View.OnClickListener {
    final InterAdsActivity activity;

    AdImageClickListener(InterAdsActivity interAdsActivity) {
        this.activity = interAdsActivity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.adInfo != null) {
            if (this.activity.ignoredApps == null) {
                this.activity.ignoredApps = "";
            }
            if (!this.activity.ignoredApps.contains(this.activity.adInfo.packageName)) {
                // Each entry gets a leading comma: starting from "", adding a.b gives ",a.b", and
                // then adding c.d gives ",a.b,c.d".
                this.activity.ignoredApps += "," + this.activity.adInfo.packageName;
                this.activity.prefs.putString(AdsConfigKeys.IGNORED_APPS, this.activity.ignoredApps);
            }
            Logger.log("Ignore App: " + this.activity.adInfo.packageName);
            Logger.log("Never show InterAds for app " + this.activity.ignoredApps);
        }
        // This runs before the store launch, which uses the application context so it still works
        // after the ad activity finishes.
        this.activity.onBackPressed();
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

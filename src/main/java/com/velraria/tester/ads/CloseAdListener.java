/*
 * Handles the close button of the ad screen. It marks the advertised package as ignored in the
 * activity's shared ignoredApps string, stores that string under IGNORED_APPS, and leaves the
 * screen without opening a store page.
 */
package com.velraria.tester.ads;

import android.view.View;

import com.selnedor.lib.AdsConfigKeys;
import com.selnedor.lib.Logger;

final class CloseAdListener implements View.OnClickListener {
    final InterAdsActivity activity;

    CloseAdListener(InterAdsActivity interAdsActivity) {
        this.activity = interAdsActivity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.adInfo != null) {
            // A null list is reset to "" so that the contains check and the append below have a
            // string to work on.
            if (this.activity.ignoredApps == null) {
                this.activity.ignoredApps = "";
            }
            if (!this.activity.ignoredApps.contains(this.activity.adInfo.packageName)) {
                this.activity.ignoredApps += "," + this.activity.adInfo.packageName;
                this.activity.prefs.putString(AdsConfigKeys.IGNORED_APPS, this.activity.ignoredApps);
            }
            Logger.log("Ignore App: " + this.activity.adInfo.packageName);
            Logger.log("Never show InterAds for app " + this.activity.ignoredApps);
        }
        this.activity.onBackPressed();
    }
}

/*
 * Opens the store page for this app's own package when the left rate button on the free-apps
 * screen is tapped.
 */
package com.velraria.tester.ads;

import android.view.View;

import com.selnedor.lib.AppActions;

final class RateLeftListener implements View.OnClickListener {
    final DeviceFreeApp app;

    RateLeftListener(DeviceFreeApp deviceFreeApp) {
        this.app = deviceFreeApp;
    }

    @Override
    public final void onClick(View v) {
        AppActions.openStorePage(this.app.getApplicationContext(), this.app.getPackageName());
    }
}

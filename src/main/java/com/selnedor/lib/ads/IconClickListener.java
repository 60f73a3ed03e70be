/*
 * Opens the store page of the ad shown in the icon once one has been picked, and the general
 * more-apps page before that. IconAds.application must be set first, and IconAds.start does this.
 * Failures are printed.
 */
package com.selnedor.lib.ads;

import android.view.View;

import com.selnedor.lib.AppActions;

final class IconClickListener implements View.OnClickListener {
	
	final IconAds owner;

	IconClickListener (IconAds owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		try {
			if (owner.selectedApp != null) {
				AppActions.openStorePage(IconAds.application.getApplicationContext(),
						this.owner.selectedApp.packageName);
			} else {
				AppActions.openMoreApps (IconAds.application.getApplicationContext());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

}

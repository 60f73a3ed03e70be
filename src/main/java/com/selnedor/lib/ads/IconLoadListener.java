/*
 * Receives the downloaded icon-ad config and parses it into AdItem objects, then drops ads for
 * installed apps, except the host app's own package. It picks one ad at random and, on the view's
 * thread, shows its image with an animation in the owner's ImageView. The pick is stored in
 * owner.selectedApp, which IconClickListener reads to decide what a tap opens.
 */
package com.selnedor.lib.ads;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.androidquery.AQuery;
import com.selnedor.R;
import com.selnedor.lib.AppScanner;
import com.selnedor.lib.ConfigListener;
import com.selnedor.lib.ConfigParser;
import com.selnedor.lib.util.AppInfo;
import com.selnedor.lib.model.AdItem;

import java.util.List;
import java.util.Random;

public final class IconLoadListener implements ConfigListener {
    
    final IconAds owner;
    
    public IconLoadListener (IconAds owner) {
        this.owner = owner;
    }

	@Override
	public final void onCompleted(String data) {
		List appsComp;
        List rsFiltered;
        List<AppInfo> installedApps;
		
		// Payloads of 10 characters or fewer are ignored, so the owner's previous apps and pick
		// stay.
		if (data.length() > 10) {
			owner.apps = ConfigParser.parseAds(data);
			appsComp = owner.apps;
			installedApps = AppScanner.getInstalledApps();
        	rsFiltered = appsComp;
        	if (owner.apps != null && owner.apps.size() > 0 && installedApps != null && installedApps.size() > 0) {
        		rsFiltered = appsComp;
        		// For each installed app, at most one matching ad is removed because of the break,
        		// and an ad for the host's own package is kept and may still be picked.
        		for (int i=0; i<installedApps.size(); i++) {
	        		for(int j=0; j<rsFiltered.size(); j++) {
	        			if ( ((AdItem)rsFiltered.get(j)).packageName.equalsIgnoreCase(installedApps.get(i).packageName) )
	        			{
	        				if (!((AdItem)rsFiltered.get(j)).packageName.equalsIgnoreCase(IconAds.application.getApplicationInfo().packageName)) {
	        					rsFiltered.remove(j);
	        					break;
	        				}
	        			}
	        		}
	        	}
        	}
        	owner.apps = rsFiltered;
			if (owner.apps != null && owner.apps.size() > 0) {
				try {
					Random random = new Random();
					// The index falls in [0, size); with 4 ads, nextInt(4) yields 0 to 3.
					owner.selectedApp = (AdItem) owner.apps.get(random.nextInt(owner.apps.size()));
					// The loader and the animation are prepared here and captured by the posted
					// task.
					AQuery query = new AQuery(IconAds.application).id(owner.imageView);
					Animation animation = AnimationUtils.loadAnimation(IconAds.application, R.anim.show_iconapp);
					// This runs on the download thread; the image is set and the animation started on the UI thread.
					owner.imageView.post(() -> { query.image(owner.selectedApp.image); owner.imageView.startAnimation(animation); });
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}

}

/*
 * Builds the icon-ad XML URL for this app and downloads it, handing the result to an
 * IconLoadListener. It runs on the thread that IconAds.start creates, after start has set
 * IconAds.application.
 */
package com.selnedor.lib.ads;

import com.selnedor.lib.AdsConfigKeys;
import com.selnedor.lib.AppCatalog;
import com.selnedor.lib.Downloader;
import com.selnedor.lib.model.AppItem;

final class IconLoadRunnable implements Runnable {

	final IconAds owner;

	IconLoadRunnable(IconAds owner) {
		this.owner = owner;
	}

	public final void run() {
		try {
			Downloader downloader = new Downloader();
			StringBuilder path = new StringBuilder ();
			path.append(AdsConfigKeys.serverUrl).append(AdsConfigKeys.iconAdsPath);

			// the file name gets the code of every catalog app matching this package
			String fileName = "iconads";
			String appPackage = IconAds.application.getApplicationInfo().packageName;
			// The catalog is loaded on demand when it is empty.
			if (AppCatalog.apps.size() == 0) AppCatalog.load();
			for (int i=0; i<AppCatalog.apps.size(); i++) {
	    		if(appPackage.equalsIgnoreCase( ((AppItem)AppCatalog.apps.get(i)).packageName )) {
	    			// Example: two catalog entries for this package with codes 3 and 7 give
	    			// "iconads_3_7.xml"; with none, the name stays "iconads.xml".
	    			fileName += "_" + ((AppItem)AppCatalog.apps.get(i)).code;
	    		}
			}
			path.append(fileName).append(".xml");

			downloader.download(path.toString(), new IconLoadListener(this.owner));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}

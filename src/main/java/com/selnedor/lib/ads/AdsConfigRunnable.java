/*
 * Builds the URL of this app's ad-config XML under the server's adsConfig/ folder and passes it to
 * a Downloader, together with an AdsConfigListener bound to the owner. AdsConfig.appContext must
 * be set before run, because the package name is read from it.
 */
package com.selnedor.lib.ads;

import com.selnedor.lib.AdsConfigKeys;
import com.selnedor.lib.AppCatalog;
import com.selnedor.lib.Downloader;
import com.selnedor.lib.model.AppItem;

public final class AdsConfigRunnable implements Runnable {

    final AdsConfig owner;

    public AdsConfigRunnable(AdsConfig owner) {
        this.owner = owner;
    }

    public final void run() {
        try {
            Downloader downloader = new Downloader();
            StringBuilder path = new StringBuilder ();
			path.append(AdsConfigKeys.serverUrl).append("adsConfig/");

			// the file name gets the code of the first catalog app matching this package
			String fileName = "adsConfig";
			String appPackage = AdsConfig.appContext.getApplicationInfo().packageName;
			// The catalog is loaded on demand when it is still empty.
			if (AppCatalog.apps.size() == 0) AppCatalog.load();
			for (int i=0; i<AppCatalog.apps.size(); i++) {
	    		if(appPackage.equalsIgnoreCase( ((AppItem)AppCatalog.apps.get(i)).packageName )) {
	    			// Example: if this package matches a catalog entry whose code is 12, the file
	    			// is "adsConfig_12.xml"; with no match it stays "adsConfig.xml".
	    			fileName += "_" + ((AppItem)AppCatalog.apps.get(i)).code;
	    			break;
	    		}
			}
			path.append(fileName).append(".xml");

            downloader.download(path.toString(), new AdsConfigListener(this.owner));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

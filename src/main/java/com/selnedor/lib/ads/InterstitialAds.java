/*
 * Loads interstitial ads at most once per day of year. The constructor either starts an
 * InterLoadRunnable download or reuses the JSON cached in preferences, and both paths end in
 * loadAds. loadAds parses the ads, drops those for installed apps or already listed as displayed,
 * and preloads their images. showInterstitial then launches a given activity with the first
 * remaining ad in its extras. interJson is static, so every instance sees the data loaded last.
 */
package com.selnedor.lib.ads;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.androidquery.AQuery;
import com.selnedor.lib.AdsConfigKeys;
import com.selnedor.lib.AppScanner;
import com.selnedor.lib.ConfigParser;
import com.selnedor.lib.Logger;
import com.selnedor.lib.Preferences;
import com.selnedor.lib.util.AppInfo;
import com.selnedor.lib.model.AdItem;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

@SuppressWarnings("rawtypes")
public final class InterstitialAds {

    /**
     * Preference key for the day of year of the last download; dataKey holds the downloaded text
     * itself.
     */
    String loadedDayKey = "key_load_inter";
    String dataKey = "key_inter_data";
    Context context;
    Preferences store;
    public static String interJson = "";
    List ads;
    AdItem selectedAd;
    String appType;

    public InterstitialAds () {}

    public InterstitialAds (Context context, String appType)
    {
        try {
            Logger.log("Init Inter");
            this.context = context;
            this.appType = appType;
            this.store = new Preferences(context);
            int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            // Example: if the stored day is 45 and today is 46, a download starts; on day 45 the
            // cached string is parsed with no network call.
            if (dayOfYear != this.store.getInt(this.loadedDayKey)) {
                Thread thread = new Thread (new InterLoadRunnable(this));
                thread.start();
            } else {
                interJson = this.store.getString(this.dataKey, "");
                Logger.log("Downloaded Inter Ads: " + interJson);
                loadAds();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Called from the constructor or from InterLoadListener after a download; it needs store and
     * context, which only the two-argument constructor sets.
     */
    final void loadAds() {
        try {
            // Same 10-character threshold as InterLoadListener.
            if (interJson != null && interJson.length() > 10) {
                ads = ConfigParser.parseAds(interJson);
                
                List appsComp= ads;
                List rsFiltered = appsComp;
                List<AppInfo> installedApps = AppScanner.getInstalledApps();
        		
        		if (appsComp != null && appsComp.size() > 0 && installedApps != null && installedApps.size() > 0) {
        			rsFiltered = appsComp;
        			
        			// Drops ads whose package matches an installed app's package, ignoring case.
        			for (int i=0; i<installedApps.size(); i++) {
    	        		for(int j=0; j<rsFiltered.size(); j++) {
    	        			if ( ((AdItem)rsFiltered.get(j)).packageName.equalsIgnoreCase(installedApps.get(i).packageName) )
    	        			{
    	        				rsFiltered.remove(j);
    	        				if (j>0) j--;
    	        				
    	        			}
    	        		}
    	        	}
        		}
                ads = rsFiltered;
                
                // Copies are taken after the installed-app filter, so if the displayed filter
                // empties the list, the whole filtered set can be restored.
                List adsBak = new LinkedList ();
                for (int i = 0; i < ads.size(); i ++) {
                    adsBak.add(new AdItem ((AdItem)ads.get(i)));
                }
                
                String adsLastDisplay = store.getString(AdsConfigKeys.interDisplayedPackages, "");

                if (ads != null && ads.size() > 0) {
                    for (int k = 0; k < ads.size(); k++) {
                        // The stored value is searched as plain text with contains, so any package
                        // name found inside it counts as displayed.
                        if (adsLastDisplay.contains(((AdItem)ads.get(k)).packageName)) {
                            Logger.log("InterAds---Filter:remove displayed app:" + 
                                    ((AdItem)ads.get(k)).packageName);
                            ads.remove(k);
                            k--;
                        }
                    }
                    // Example: 3 ads that were all displayed leave an empty list; the record is
                    // cleared and all 3 copies come back.
                    if (ads == null || ads.size() == 0) {
                        store.putString(AdsConfigKeys.interDisplayedPackages, "");
                        ads = adsBak;
                    }
                    
                    loadIcons();
                }
            }
        } catch (Exception ex) {ex.printStackTrace();}
    }
    
    /**
     * Preloads each ad image into a throwaway ImageView with memory and file caching on, so a
     * later display can come from the cache.
     */
    private void loadIcons() {
        try {
            if (ads != null && ads.size() > 0) {
                AQuery imageLoader = new AQuery(context);
                for (final AdItem ad : (List<AdItem>)ads) {
                    ImageView iv = new ImageView(context);
                    AQuery query = imageLoader.id(iv);
                    query.image(ad.image, true, true, 0, 0, new InterImageListener(this));
                }
                    
            }
        } catch (Exception ex) {ex.printStackTrace();}
    }

    /**
     * Records the show time under lastShowPubAdsKey and always takes the first ad. The given
     * activity gets its package, image, type and developer as extras. NEW_TASK lets the start work
     * when context is not an Activity.
     */
    public final void showInterstitial (Class activity) {
        try {
            if (ads != null && ads.size() > 0) {
                this.store.putLong(AdsConfigKeys.lastShowPubAdsKey, 
                        System.currentTimeMillis());
                selectedAd = (AdItem)ads.get(0);
                Intent intent = new Intent (context, activity);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("PACKAGE", selectedAd.packageName);
                intent.putExtra("IMAGE", selectedAd.image);
                intent.putExtra("TYPE", selectedAd.type);
                intent.putExtra("DEVELOPER", selectedAd.developer);
                context.startActivity(intent);
            }
            else {
                Logger.log("InterAds---List ads empty after filter");
            }
        } catch (Exception ex) {ex.printStackTrace();}
    }

}

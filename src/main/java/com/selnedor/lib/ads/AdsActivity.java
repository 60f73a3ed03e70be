/*
 * Shows a grid of promoted apps, taken from saved config or else the defaults. The apps of a
 * requested type come first, and apps already installed are removed. Intent extras decide how Back
 * behaves and which type to favour. The resulting list is kept in static fields and handed to a
 * FreeAppAdapter, and two rate buttons open this app's own store page.
 */
package com.selnedor.lib.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;

import com.google.android.gms.ads.AdView;
import com.selnedor.R;
import com.selnedor.lib.AppScanner;
import com.selnedor.lib.ConfigParser;
import com.selnedor.lib.model.AppItem;
import com.selnedor.lib.util.AppInfo;
import com.selnedor.lib.adapter.FreeAppAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdsActivity extends Activity {

    Context context;
    /**
     * Extra key; when its value is 0 (also the default when missing), Back sends the user to the
     * home screen instead of doing normal back navigation.
     */
    public static String exitOnBackExtra = "exitOnBack";
    int exitOnBack;

    public static String showAdmobExtra = "showAdmob";
    int showAdmob;
    
    public static String showStarappExtra = "showStarappAds";
    int showStarapp;

    AdView adView;

    /**
     * Static, so these lists outlive the activity and are replaced on each onCreate.
     */
    private static List cachedApps;
    private static List displayedApps;
    /**
     * Extra key for the type to list first; "-1" keeps the saved order. If the extra is missing,
     * getStringExtra returns null and overwrites the "-1" default.
     */
    public static String appTypeExtra = "BK_APPType";
    String appType = "-1";

    FreeAppAdapter adapter;

    public AdsActivity() {
        super();
    }
    
    /**
     * Removes, in place, each item whose packageName equals an installed app's package, ignoring
     * case, and returns the same list; null or empty input comes back untouched. The j-- re-checks
     * the index the next item shifted into, so with [a, a, b] and a installed, both a entries go.
     */
    public static List removeInstalledApps(List items) {
    	List result = null;
    	List<AppInfo> installedApps = AppScanner.getInstalledApps();
		
		if (items != null && items.size() > 0 && installedApps != null && installedApps.size() > 0) {
			result = items;
			
			for (int i=0; i<installedApps.size(); i++) {
	    		for(int j=0; j<result.size(); j++) {
	    			if ( ((AppItem)result.get(j)).packageName.equalsIgnoreCase(installedApps.get(i).packageName) )
	    			{
	    				result.remove(j);
	    				j--;
	    				
	    			}
	    		}
	    	}
		}
		else {
			result = items;
		}
		return result;
    }

    @Override
    public void onBackPressed () {
        if (exitOnBack == 0) {
            Log.i("", "exit self ads");
            // The home intent with NEW_TASK, followed by finish, leaves the user at the launcher
            // rather than on a previous screen.
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(homeIntent);
            finish();
        } else {
            // If the default back handling throws, the activity just finishes.
            try {
                super.onBackPressed();
            } catch(Exception e) {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If reading the extras fails, fields not yet assigned keep their defaults of 0 and "-1".
        try {
            Intent intent = getIntent();
            exitOnBack = intent.getIntExtra(exitOnBackExtra, 0);
            showAdmob = intent.getIntExtra(showAdmobExtra, 0);
            showStarapp = intent.getIntExtra(showStarappExtra, 0);
            appType = intent.getStringExtra(appTypeExtra);
        } catch (Exception e) {
            System.out.println(e);
        }
        if (showAdmob == 0)
            setContentView(R.layout.activity_ads_1_);
        else {
            setContentView(R.layout.activity_ads_1_);
            Log.i("ads", "off admob");
        }
        context = this;
        // Saved apps are preferred; the defaults are used only when the saved list is null or
        // empty.
        cachedApps = ConfigParser.getSavedApps(context);
        if (cachedApps == null || cachedApps.size() == 0)
        	cachedApps = ConfigParser.getDefaultApps(context);
        if (cachedApps != null && cachedApps.size() != 0) {
            String kind = appType;
            List items = cachedApps;
            List result = new ArrayList();
            // Example: kind "game" with [A game, B tool, C game] gives [A, C, B], keeping order
            // within each group. A null kind matches no type, so every item lands in otherKind and
            // the saved order stays.
            if (kind != null && kind.equalsIgnoreCase("-1"))
            {
                for (int i=0; i<items.size(); i++) {
                    result.add((AppItem)items.get(i));
                }
            }
            else
            {
                List otherKind = new ArrayList();
                for (int i=0; i<items.size(); i++) {
                    if (((AppItem)items.get(i)).type.equalsIgnoreCase(kind)) result.add((AppItem)items.get(i));
                    else otherKind.add((AppItem)items.get(i));
                }
                result.addAll(otherKind);
            }
            displayedApps = result;
            // The filter edits result, a new list, so cachedApps keeps its entries.
            displayedApps = removeInstalledApps(displayedApps);
            adapter = new FreeAppAdapter(context, displayedApps);
            GridView grid = (GridView) findViewById(R.id.grid);
            grid.setAdapter(adapter);
        } else {
            // With nothing to show, the Back handling runs, which by default sends the user home.
            onBackPressed();
        }

        findViewById(R.id.nav_freeapp_rate_l).setOnClickListener(new RateLeftClickListener(this));

        findViewById(R.id.nav_freeapp_rate_r).setOnClickListener(new RateRightClickListener(this));
    }

    @Override
    protected void onDestroy() {
        try {
            // A failure in destroy is logged so that super.onDestroy still runs.
            if (adView != null) adView.destroy();
        } catch (Exception e) {
            com.selnedor.lib.Logger.log("", e.toString());
        }
        super.onDestroy();
    }

}

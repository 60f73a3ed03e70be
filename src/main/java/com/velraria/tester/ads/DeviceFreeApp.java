/*
 * Shows a grid of other apps. It reads the saved app list, falls back to the default list when
 * that is null or empty, and can move entries matching filterPackage to the front. The list then
 * goes through AdsActivity.removeInstalledApps and into a FreeAppAdapter. With no apps at all it
 * backs out of the screen, and the two rate buttons open this app's own store page.
 */
package com.velraria.tester.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.GridView;

import com.selnedor.lib.ConfigParser;
import com.selnedor.lib.adapter.FreeAppAdapter;
import com.selnedor.lib.ads.AdsActivity;
import com.selnedor.lib.model.AppItem;
import com.tool.device.tester.pro.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceFreeApp extends Activity {
    /**
     * These lists are static, so every instance shares them and each onCreate replaces them.
     */
    private static List apps;
    private static List sortedApps;
    Context context;
    FreeAppAdapter adapter;
    String filterPackage = "-1";

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freeapp);
        context = this;
        apps = ConfigParser.getSavedApps(context);
        if (apps == null || apps.size() == 0) {
            apps = ConfigParser.getDefaultApps(context);
        }
        // This check repeats after the fallback because the default list may also be null or
        // empty.
        if (apps != null && apps.size() != 0) {
            String pkg = this.filterPackage;
            List orderedApps = new ArrayList();
            // "-1" means no filter; otherwise matching apps are moved to the front
            if (pkg == null || !pkg.equalsIgnoreCase("-1")) {
                List otherApps = new ArrayList();
                for (int i = 0; i < apps.size(); i++) {
                    // With filter "x" and apps [a, x, b], this loop builds [x] and [a, b], which
                    // are joined below as [x, a, b]. The match ignores case, and a null filter
                    // matches nothing, so the order stays as it was.
                    if (((AppItem) apps.get(i)).packageName.equalsIgnoreCase(pkg)) {
                        orderedApps.add(apps.get(i));
                    } else {
                        otherApps.add(apps.get(i));
                    }
                }
                orderedApps.addAll(otherApps);
            } else {
                // With the initial filter "-1", this branch copies the apps in their saved order.
                for (int i = 0; i < apps.size(); i++) {
                    orderedApps.add(apps.get(i));
                }
            }
            sortedApps = orderedApps;
            sortedApps = AdsActivity.removeInstalledApps(sortedApps);
            this.adapter = new FreeAppAdapter(context, sortedApps);
            ((GridView) findViewById(R.id.grid_free)).setAdapter(this.adapter);
        } else {
            onBackPressed();
        }
        findViewById(R.id.nav_freeapp_rate_l).setOnClickListener(new RateLeftListener(this));
        findViewById(R.id.nav_freeapp_rate_r).setOnClickListener(new RateRightListener(this));
    }
}

/*
 * Shared state for loading the ad config; AdsConfigRunnable reads the static appContext and must
 * not run before it is set.
 */
package com.selnedor.lib.ads;

import android.content.Context;

import com.selnedor.lib.Preferences;
import com.selnedor.lib.model.AdsConfigData;

public final class AdsConfig {

	public static Context appContext;
    public Preferences store;
    AdsConfigData config;
}

package com.selnedor.lib.ads;

import android.content.Context;

import com.selnedor.lib.Preferences;

public final class AdsConfig {

	/**
	 * Static; AdsConfigRunnable reads the package name from it.
	 */
	public static Context appContext;
    public Preferences store;
    com.selnedor.lib.model.AdsConfigData config;
}

package com.selnedor.lib;

import android.content.Context;

import com.selnedor.R;
import com.selnedor.lib.model.AdItem;
import com.selnedor.lib.model.AdsConfigData;
import com.selnedor.lib.model.AppItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the server's JSON payloads: the ads config, ad lists and app lists.
 */
public final class ConfigParser {
	/** Name of the data file's main app list, and its saved key. */
	static final String APPS_KEY = "apps";

	/** The ads config object, or null when it does not parse. */
	public static AdsConfigData parse(String json) {
		try {
			JSONObject o = new JSONObject(json);
			AdsConfigData c = new AdsConfigData();
			c.appId = o.optString("appId");
			c.bannerId = o.optString("bannerId");
			c.interstitialId = o.optString("interstitialId");
			c.nativeId = o.optString("nativeId");
			c.rewardedId = o.optString("rewardedId");
			c.openAdId = o.optString("openAdId");
			c.bannerMode = o.optString("bannerMode");
			c.interstitialMode = o.optString("interstitialMode");
			c.nativeMode = o.optString("nativeMode");
			c.rewardedMode = o.optString("rewardedMode");
			c.interstitialInterval = o.optInt("interstitialInterval");
			c.startDelay = o.optInt("startDelay");
			return c;
		} catch (JSONException e) {
			Logger.error("Bad ads config: " + e);
			return null;
		}
	}

	/** A JSON array of ads as AdItems; empty when it does not parse. */
	public static List parseAds(String json) {
		List ads = new ArrayList();
		try {
			JSONArray a = new JSONArray(json);
			for (int i = 0; i < a.length(); i++) {
				JSONObject o = a.getJSONObject(i);
				AdItem ad = new AdItem();
				ad.packageName = o.getString("packageName");
				ad.image = o.optString("image");
				ad.type = o.optInt("type");
				ad.developer = o.optString("developer", null);
				ads.add(ad);
			}
		} catch (JSONException e) {
			Logger.error("Bad ads list: " + e);
		}
		return ads;
	}

	/** A JSON array of apps as AppItems; empty when it does not parse. */
	static List parseApps(String json) {
		List apps = new ArrayList();
		try {
			JSONArray a = new JSONArray(json);
			for (int i = 0; i < a.length(); i++) {
				JSONObject o = a.getJSONObject(i);
				AppItem app = new AppItem();
				app.name = o.optString("name");
				app.description = o.optString("description");
				app.iconUrl = o.optString("iconUrl");
				app.link = o.optString("link");
				app.packageName = o.getString("packageName");
				app.type = o.optString("type", "0");
				app.code = o.optString("code");
				apps.add(app);
			}
		} catch (JSONException e) {
			Logger.error("Bad app list: " + e);
		}
		return apps;
	}

	/** The main app list DataLoader saved last; empty when none is saved. */
	public static List getSavedApps(Context context) {
		return getAppsFor(context, APPS_KEY);
	}

	/** The saved app list of that name; empty when none is saved. */
	public static List getAppsFor(Context context, String key) {
		return parseApps(new Preferences(context).getString(key, "[]"));
	}

	/** The app list shipped in the app's resources (raw/default_apps.json). */
	public static List getDefaultApps(Context context) {
		try (InputStream in = context.getResources().openRawResource(R.raw.default_apps)) {
			return parseApps(new String(in.readAllBytes(), "UTF-8"));
		} catch (Exception e) {
			Logger.error("No default apps: " + e);
			return new ArrayList();
		}
	}
}

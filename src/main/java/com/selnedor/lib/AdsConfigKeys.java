package com.selnedor.lib;

/**
 * Preference keys and the promotion server's address and paths. Paths are relative to serverUrl.
 */
public final class AdsConfigKeys {
	/** The promotion server; the system property selnedor.server overrides the default. */
	public static String serverUrl = System.getProperty("selnedor.server", "http://localhost:8765/");
	public static String BASE_PATH = "data/";
	public static String SUB_PATH = "popup/";
	public static String iconAdsPath = "iconads/";
	public static String interAdsPath = "inter/";

	public static String APP_ID = "key_app_id";
	public static String BANNER_ID = "key_banner_id";
	public static String INTERSTITIAL_ID = "key_interstitial_id";
	public static String NATIVE_ID = "key_native_id";
	public static String REWARDED_ID = "key_rewarded_id";
	public static String OPEN_AD_ID = "key_open_ad_id";
	public static String BANNER_MODE = "key_banner_mode";
	public static String INTERSTITIAL_MODE = "key_interstitial_mode";
	public static String NATIVE_MODE = "key_native_mode";
	public static String REWARDED_MODE = "key_rewarded_mode";
	public static String INTERSTITIAL_INTERVAL = "key_interstitial_interval";
	public static String START_DELAY = "key_start_delay";

	public static String showIconAds = "key_show_icon_ads";
	public static String KEY_INTER_ON_START = "key_inter_on_start";
	/** Home-screen starts, counted by DataLoader.load. */
	public static String KEY_INTER_COUNT = "key_inter_count";
	public static String KEY_LAST_INTER_TIME = "key_last_inter_time";
	public static String lastAdTime = "key_last_ad_time";
	public static String lastShowPubAdsKey = "key_last_show_pub_ads";
	/** Packages the user asked never to see again; InterstitialAds skips them. */
	public static String IGNORED_APPS = "key_ignored_apps";
	public static String interDisplayedPackages = IGNORED_APPS;
}

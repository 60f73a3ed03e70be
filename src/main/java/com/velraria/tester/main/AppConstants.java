package com.velraria.tester.main;

import android.media.Ringtone;

import com.selnedor.lib.AdsConfigKeys;

/**
 * Process-wide mutable settings shared by the activities in this package.
 */
public final class AppConstants {

	public static int selectedSensor = 0;
	public static int accelerationStep = 1;
	
	public static Ringtone defaultRingtone = null;
	public static Ringtone notificationRingtone = null;
	public static Ringtone alarmRingtone = null;
	
	public static int selectedSound = 0;
	
	public static CharSequence alarmTitle = "";
	public static CharSequence notificationTitle = "";
	public static CharSequence ringtoneTitle = "";
	/**
	 * Set while the auto test runs: the buttons that start it set it, and the screens that end it
	 * clear it. It also suppresses the resume rate prompt and enables the back_next toast.
	 */
	public static boolean autoTestRunning = false;

	/**
	 * Preference key string. Changing it drops the stored last-prompt time.
	 */
	public static String KEY_LAST_RATE_PROMPT = "KEY_LAST_TIME_SHOW_RATE";

	public static String bannerAdUnitId = "ca-app-pub-0000000000000000/0000000000";
	public static String interAdUnitId = "ca-app-pub-0000000000000000/1111111111";
	
	public static String emptyString1 = "";
	public static String emptyString2 = "";
	
	public static String dataFilePath = AdsConfigKeys.BASE_PATH + "mdata_1.xml";
	public static String popupAdsFilePath = AdsConfigKeys.BASE_PATH + AdsConfigKeys.SUB_PATH + "popup_ads_abox.xml";
	public static String interFileName = "inter_tool.xml";
	/**
	 * Minimum gap between interstitials in showInterstitial. 70000 ms is 70 s.
	 */
	public static int interAdIntervalMs = 70000;
	public static String contactEmail = "developer@mail.example";
}

package com.selnedor.lib;

public final class LibConstants {
	/** Name of the app-of-day list in the data file, and its saved key. */
	public static String appOfDayKey = "appOfDay";
}

package com.selnedor.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * The maker's apps (AppItem with packageName and code), from the server's catalog.
 */
public final class AppCatalog implements ConfigListener {
	public static List apps = new ArrayList();

	/** Downloads the catalog in the calling thread; apps stays as it was on failure. */
	public static void load() {
		new Downloader().download(AdsConfigKeys.serverUrl + "catalog.xml", new AppCatalog());
	}

	@Override
	public void onCompleted(String data) {
		List loaded = ConfigParser.parseApps(data);
		if (loaded.size() > 0) apps = loaded;
	}
}

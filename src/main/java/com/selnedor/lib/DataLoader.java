package com.selnedor.lib;

import android.content.Context;

import com.selnedor.lib.util.InstalledAppsTask;
import com.selnedor.lib.util.TaskMessage;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Start-up load of the library: the data file's app lists and the installed apps.
 */
public final class DataLoader implements Runnable, ConfigListener {
	private final Preferences store;
	private final String key;
	private final String path;

	private DataLoader(Preferences store, String key, String path) {
		this.store = store;
		this.key = key;
		this.path = path;
	}

	/**
	 * Counts this home-screen start under KEY_INTER_COUNT, then downloads the data file (path is
	 * relative to the server) on a new thread. Each app list in it is saved under key + its name.
	 */
	public static void load(Context context, String key, String path) {
		Preferences store = new Preferences(context);
		store.putInt(AdsConfigKeys.KEY_INTER_COUNT, store.getInt(AdsConfigKeys.KEY_INTER_COUNT) + 1);
		new Thread(new DataLoader(store, key, path)).start();
	}

	/** Scans the installed apps in the background; AppScanner keeps the result. */
	public static void refresh(Context context) {
		TaskMessage message = new TaskMessage();
		message.showOldSdkApps = true;
		new InstalledAppsTask(context, new AppScanner()).execute(new TaskMessage[] {message});
	}

	@Override
	public void run() {
		new Downloader().download(AdsConfigKeys.serverUrl + path, this);
	}

	@Override
	public void onCompleted(String data) {
		try {
			JSONObject lists = new JSONObject(data);
			for (Iterator<String> names = lists.keys(); names.hasNext();) {
				String name = names.next();
				store.putString(key + name, lists.getJSONArray(name).toString());
			}
		} catch (Exception e) {
			Logger.error("Data file not loaded: " + e);
		}
	}
}

package com.selnedor.lib.util;

/**
 * One installed app.
 */
public final class AppInfo {
	public String packageName;
	public String name;
}

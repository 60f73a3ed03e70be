package com.selnedor.lib.model;

/**
 * One promoted app of the saved, default or catalog lists.
 */
public final class AppItem {
	public String name;
	public String description;
	public String iconUrl;
	public String link;
	public String packageName;
	public String type;
	public String code;
}

package com.selnedor.lib.model;

/**
 * One entry of the interstitial or icon ad lists. type 0 is an app, other values a game.
 */
public final class AdItem {
	public String packageName;
	public String image;
	public int type;
	public String developer;

	public AdItem() {}

	public AdItem(AdItem other) {
		packageName = other.packageName;
		image = other.image;
		type = other.type;
		developer = other.developer;
	}
}

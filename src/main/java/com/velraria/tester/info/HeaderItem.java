/*
 * Section-header entry; type 1 makes ItemAdapter draw it disabled with the header layout.
 */
package com.velraria.tester.info;

public final class HeaderItem implements ListItem {
	String text;

	public HeaderItem(String text) {
		this.text = text;
	}

	public final int getType() {
		return 1;
	}
}

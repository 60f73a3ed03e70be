/*
 * ArrayList of list entries with helpers that append a header or a string key/value entry at the
 * end.
 */
package com.velraria.tester.info;

import java.util.ArrayList;

public final class ItemList extends ArrayList {
	public final void addHeader(String text) {
		HeaderItem h = new HeaderItem(text);
		this.add(h);
	}

	public final void addItem(String key, String value) {
		this.add(new KeyValueItem(key, value));
	}
}
